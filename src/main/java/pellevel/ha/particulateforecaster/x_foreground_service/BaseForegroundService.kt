/*
 * Base class for the app's foreground services, holding what they share. Subclasses call
 * startForegroundNotification on each start and may post limitedStopServiceRunnable on
 * limitedStopServiceAfterTenSecondHandler so the service stops itself after TEN_SEC. They collect
 * Rx subscriptions in compositeDisposable. onDestroy clears those subscriptions and removes the
 * pending stop. reportDeviceStatus records power, data-saver and background-restriction state as
 * Crashlytics string keys. Binding returns no binder.
 */
package pellevel.ha.particulateforecaster.x_foreground_service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager

import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.notification.MyNotificationManager
import pellevel.ha.particulateforecaster.sdk_tools.crashlytics.CrashlyticsAPI

import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseForegroundService : Service() {

    // service가 파괴될때 해제하기위해
    var compositeDisposable: CompositeDisposable? = null

    var limitedStopServiceAfterTenSecondHandler: Handler? = null    // 일정 시간 후 service를 종료시키는 handler

    /**
     * stopSelf() is called without a startId, so it stops the whole service, not just the latest
     * start request.
     */
    val limitedStopServiceRunnable = object: Runnable {
        override fun run() {
            stopSelf()
        }
    }
    /**
     * 10 * 1000 = 10,000 ms, the delay passed to postDelayed.
     */
    val TEN_SEC: Long = 10 * 1000


    /**
     * Posts the notification only on API 26+, which matches the startForegroundService path used
     * there. Older versions start the service with startService and skip promotion.
     */
    fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = MyNotificationManager.getForegroundServiceNotification(applicationContext)
            startForeground(notificationId, notification)
        }
    }

    /**
     * Each key is set only when the API level provides the value. Idle, power-save and
     * battery-optimization state need M (23), data saver needs N (24), and background restriction
     * needs P (28). Lower versions leave those keys unset.
     */
    fun reportDeviceStatus() {
        val powerManager: PowerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CrashlyticsAPI.setCrashlytics__stringKeyValue("isDeviceIdleMode", powerManager.isDeviceIdleMode.toString())
            CrashlyticsAPI.setCrashlytics__stringKeyValue("isPowerSaveMode", powerManager.isPowerSaveMode.toString())
            CrashlyticsAPI.setCrashlytics__stringKeyValue("isIgnoringBatteryOptimizations", powerManager.isIgnoringBatteryOptimizations(packageName).toString())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CrashlyticsAPI.setCrashlytics__stringKeyValue("DataSaverModeState", DataSaverSettingAPI.getDataSaverSettingToExplanation(applicationContext).toString())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activityManager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            CrashlyticsAPI.setCrashlytics__stringKeyValue("BackgroundRestrict", activityManager.isBackgroundRestricted.toString())
        }
    }

    override fun onDestroy() {
        compositeDisposable?.clear()
        super.onDestroy()
        // Stops a queued 10-second runnable from calling stopSelf after destruction. The call is
        // skipped when a subclass never created the handler.
        limitedStopServiceAfterTenSecondHandler?.removeCallbacks(limitedStopServiceRunnable)
    }

    override fun onBind(intent: Intent?): IBinder?  = null
    val notificationId: Int = 5

}
