package pellevel.ha.particulateforecaster.x_foreground_service.a_location

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process

import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.x_foreground_service.BaseForegroundService
import pellevel.ha.particulateforecaster.x_foreground_service.MiseForegroundServiceSetterAndCanceller

import io.reactivex.rxjava3.disposables.CompositeDisposable

class A_LocationForegroundService : BaseForegroundService(), LocationRepository.LastKnownLocationCompleteListener {

    /**
     * Used when the intent has no type extra; any value but the widget type starts both alarm and
     * widget services.
     */
    private var startServiceType = "START_ALL_SERVICE_TYPE"
    private var serviceLooper: Looper? = null    // Looper from a HandlerThread.
    private var serviceHandler: ServiceHandler? = null        // Handler that receives messages from the thread

    /**
     * Set in handleMessage before the location request; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPrevLastLocationFavorite: Favorite

    // Handler that receives messages from the thread
    inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {

            try {
                // A Handler made with no looper uses the current thread's looper, here the
                // HandlerThread, so stopSelf runs on that thread 10 seconds later.
                limitedStopServiceAfterTenSecondHandler = Handler()
                limitedStopServiceAfterTenSecondHandler?.postDelayed(limitedStopServiceRunnable, TEN_SEC)

                // 현재 content를 시작한 시점의 alarm을 현재 위치 정보 받아와서 처리하기위해 저장
                mPrevLastLocationFavorite =  FavoriteAPI.getGpsFavorite(applicationContext)

                // The listener callback compares the new location with the snapshot taken just
                // above, so the snapshot must be saved before this request.
                LocationRepository(applicationContext).getLastLocation(this@A_LocationForegroundService)
            } catch (e: InterruptedException) {
                // Restore interrupt status.
                Thread.currentThread().interrupt()
                stopSelf()
            }
        }
    }

    // Fires when a service is first initialized
    public override fun onCreate() {

        // Start up the thread running the service.  Note that we create a
        // separate thread because the service normally runs in the process's  main thread, which we don't want to block.
        val thread = HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        // Get the HandlerThread's Looper and use it for our Handler
        serviceLooper = thread.looper
        val looper = thread.looper
        // Start requests are handled one at a time, in order, on this background thread instead of
        // the main thread.
        serviceHandler = ServiceHandler(looper)
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLooper?.quitSafely()
    }

    // Fires when a service is started up
    // We can send multiple requests to this method, in complete cases, they are queued.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        compositeDisposable = CompositeDisposable()
        // Done before queuing the work, so the foreground deadline is met even if the handler
        // thread is busy.
        startForegroundNotification()
        setStartServiceType(intent)

        // send request to the ServiceHandler to run
        val msg = serviceHandler?.obtainMessage()
        msg?.arg1 = startId
        msg?.let { serviceHandler?.sendMessage(it) }

        // If we get killed, after returning from here, restart
        return Service.START_STICKY
    }

    private fun setStartServiceType(intent: Intent?) {
        // With START_STICKY a restart can deliver a null intent; then the previous or default type
        // is kept.
        intent?.extras?.let {
            it.getString("START_FOREGROUND_SERVICE_TYPE")?.let { startServiceType_ ->
                startServiceType = startServiceType_
            }
        }
    }

    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        when (startServiceType) {
            "START_WIDGET_SERVICE_TYPE" -> {
                MiseForegroundServiceSetterAndCanceller.startForegroundService_for_widgets(applicationContext)
            }
            else -> {
                MiseForegroundServiceSetterAndCanceller.startForegroundService_for_miseAlarm(applicationContext, mPrevLastLocationFavorite, gpsFavorite)
                MiseForegroundServiceSetterAndCanceller.startForegroundService_for_widgets(applicationContext)
            }
        }
        // Ends the service once follow-ups are started; the 10-second runnable covers the case
        // where this callback never runs.
        stopSelf()
    }
}
