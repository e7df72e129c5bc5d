/*
 * Refreshes the app widgets from a foreground service built like the alarm service. onCreate
 * starts a background HandlerThread and binds a ServiceHandler to it. onStartCommand resets the
 * disposable container and the widget log, raises the notification and queues one message.
 * handleMessage then arms a delayed stop before handing the work to B_WidgetUpdateManager. Unlike
 * the alarm service, it passes the inherited CompositeDisposable to the manager and does not
 * report device status.
 */
package pellevel.ha.particulateforecaster.x_foreground_service.c_widget

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process

import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.x_foreground_service.BaseForegroundService

import io.reactivex.rxjava3.disposables.CompositeDisposable

@SuppressLint("Registered")
class A_WidgetForegroundService : BaseForegroundService() {

    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null

    @SuppressLint("CheckResult")
    override fun onCreate() {
        HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
            serviceLooper = this.looper
            serviceHandler = ServiceHandler(this.looper)
        }
    }

    inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            try {
                LogDataManager.reportNonFatalCrashylitics_toWidgets("3-3. handleMessage start")
                // A no-arg Handler binds to the HandlerThread's looper, so the timed stop is
                // posted to the background thread.
                limitedStopServiceAfterTenSecondHandler = Handler()
                limitedStopServiceAfterTenSecondHandler?.postDelayed(limitedStopServiceRunnable, TEN_SEC)
                // The instance passed is whichever one the field held when this message ran.
                B_WidgetUpdateManager().update(applicationContext, compositeDisposable, this@A_WidgetForegroundService)
            } catch (e: InterruptedException) {
                // Restore interrupt status.
                Thread.currentThread().interrupt()
                LogDataManager.reportNonFatalCrashylitics_toWidgets("3-3. handleMessage InterruptedException : $e")
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // It is re-created on every start, so a fresh container replaces the previous one in the
        // field.
        compositeDisposable = CompositeDisposable()
        LogDataManager.clearWidgetsLogData()
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-1. update widgets start")
        startForegroundNotification()
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-2. notify startForeground")
        // Hand the work over to the background thread; it stops the service after TEN_SEC at the latest.
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            serviceHandler?.sendMessage(msg)
        }

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // quit discards every pending message, including the delayed stop and any start message
        // not yet handled.
        serviceLooper?.quit()
    }
}
