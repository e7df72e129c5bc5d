/*
 * Refreshes home-screen widgets with fresh weather data for each widget's location. startWork
 * stops at once when no widgets exist. Otherwise it collects one favorite per widget, replacing
 * GPS-based ones with the current GPS favorite. If the timing check passes, it shows a progress
 * bar, requests weather for all favorites in one call, and stores each response for its widget.
 * sendUpdateWidget(false) is the common exit: it redraws every widget and completes the work with
 * success. Several checks can complete the work early while the flow continues; a completer
 * ignores any set call after the first.
 */
package pellevel.ha.particulateforecaster.work_manager.worker

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.hasLocationServiceDisabledAndGpsPermissionGranted
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.WidgetData
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetUpdateWorker_UpdateTime_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

import com.google.common.util.concurrent.ListenableFuture

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Calendar

class WidgetUpdateWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(context, workerParams) {

    /**
     * Set at the start of startWork; finishWorker completes it.
     */
    private var completer: CallbackToFutureAdapter.Completer<Result>? = null
    /**
     * Holds the "type" input, which decides whether the time check in isAvailableUpdateWidget
     * applies.
     */
    private var updateType: String? = null
    /**
     * Holds the weather request subscription so that finishWorker can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled in the same order as the favorites sent in the request; updateWidgetData pairs
     * response i with entry i.
     */
    private val widgetDataList = ArrayList<WidgetData>()

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completerGetWeatherData ->
            DLog.d("Mise Background Alarm Test - WidgetUpdateWorker startWork")

            updateType = inputData.getString("type")
            completer = completerGetWeatherData
            if (!isUsingWidgets())
                // With no widgets, the work completes with success without redrawing anything.
                finishWorker()
            else
                requestParamOfWidgetsFavorite()?.let { widgetFavorites ->

                    if (isAvailableUpdateWidget(widgetFavorites.first())) {
                        // The first favorite alone decides the timing for all widgets.
                        receivedResponseUpdateWidget(widgetFavorites)
                    }
                    else {
                        sendUpdateWidget(false)
                    }
                } ?: sendUpdateWidget(false)
        }
    }

    private fun isUsingWidgets(): Boolean {
        return WidgetDataManager.getAllSavedWidgetIds_fromSystem().isNotEmpty()
    }

    private fun requestParamOfWidgetsFavorite(): ArrayList<Favorite>? {
        // Every run that reaches this point schedules the next widget update worker first, even if
        // no request follows.
        WorkManagerSetterAndCanceller().scheduleJustWidgetUpdateWorker(context)
        val appWidgetIds = WidgetDataManager.getAllSavedWidgetIds_fromSystem()
        val widgetFavorites: ArrayList<Favorite> = ArrayList()
        for (i in appWidgetIds.indices) {
            val widgetData = WidgetDataManager.getWidgetData(appWidgetIds[i])
            var widgetFavorite = widgetData.widgetFavorite
            // This may complete the work when a GPS widget lacks permission or location service,
            // but the loop still goes on.
            finishWorkerDueToWidgetFavoriteIsGpsLocationButDeviceGpsOff(widgetData)

            // Both lists grow together so their indices match. A widget with no favorite is
            // skipped, and all widgets are redrawn.
            widgetFavorite?.let {
                if (it.isGpsLocation)
                    widgetFavorite = FavoriteAPI.getGpsFavorite(context)

                widgetFavorites.add(widgetFavorite)
                widgetDataList.add(WidgetData(appWidgetIds[i], widgetFavorite, widgetData.widgetType))
            } ?: WidgetDataManager.updateAllWidgets(false)
        }

        // A null return makes startWork redraw the widgets and finish without a request.
        if (widgetDataList.isEmpty())
            return null
        return widgetFavorites
    }

    private fun receivedResponseUpdateWidget(widgetFavorites: ArrayList<Favorite>) {
        // Passing true shows the progress bar and keeps the work running until the response is
        // handled.
        sendUpdateWidget(true)
        // This returns nothing, so the request below is still issued even when this call completes
        // the work.
        finishWorkerDueToRestrictions()
        val disposable = MiseMiseRepository().getWeatherData(context, widgetFavorites, true)
            .subscribe({ weatherWeatherData ->
                if (isPeriodicWidgetUpdate())
                    // Only periodic runs record the time that isAvailableUpdateWidget later
                    // compares against.
                    WidgetUpdateWorker_UpdateTime_SharedPreference.saveUpdateTime()
                // An empty body, like an error, saves nothing but still redraws the widgets and
                // finishes the work.
                weatherWeatherData.body()?.let {
                    updateWidgetData(it.data)
                } ?: updateWidgetData(null)
            }, {
                updateWidgetData(null)
            })

        compositeDisposable.add(disposable)
    }

    private fun isAvailableUpdateWidget(widgetFavorite: Favorite): Boolean {
        // One-off runs always update; only periodic runs are limited by time.
        if (!isPeriodicWidgetUpdate())
            return true

        val previousUpdatedTime = WidgetUpdateWorker_UpdateTime_SharedPreference.getUpdateTime()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = previousUpdatedTime

        val previousDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        val previousWidgetUpdateTime = calendar.get(Calendar.HOUR_OF_DAY)
        val previousWidgetUpdateMinute = calendar.get(Calendar.MINUTE)

        // The target minute is the first value getBackgroundUpdateTime returns for the first
        // favorite's name.
        val minute = AlarmSetterAndCanceller().getBackgroundUpdateTime(widgetFavorite.displayName).first()
        val currentCalendar = Calendar.getInstance()

        val currentWidgetUpdateTime = currentCalendar.get(Calendar.HOUR_OF_DAY)
        val currentWidgetUpdateMinute = currentCalendar.get(Calendar.MINUTE)
        val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)

        // Example: with the last update at 9:40 and the time now 10:20, a target minute of 15
        // gives true and 30 gives false. When the hour matches, only a different day, such as the
        // same hour yesterday, gives true.
        if (currentWidgetUpdateTime != previousWidgetUpdateTime) {
            if (minute.compareTo(currentWidgetUpdateMinute) < 0)
                return true
        }
        else if (previousDayOfYear != currentDayOfYear)
            return true
        return false
    }

    private fun updateWidgetData(data: ArrayList<ResponseData>?) {
        try {
            for (i in widgetDataList.indices) {
                val appWidgetId = widgetDataList[i].appWidgetId
                // A null list leaves the stored data unchanged.
                data?.let {
                    WidgetDataFromServer_SharedPreference.addOrEditWidgetData(appWidgetId, data[i])
                }
            }
        }
        catch (e: Exception) {
            // This also catches an index error when the response has fewer entries than
            // widgetDataList, so the work still finishes below.
            DLog.e("DevTest WidgetUpdateWorker widgetData save sharedPreference exception : $e")
        }

        sendUpdateWidget(false)
    }

    private fun finishWorkerDueToRestrictions() {
        val isBatteryOptimizations = PowerManagemerAPI.isNetworkDisabledInTheBackground(context)
        val isDataSaverStatus = DataSaverSettingAPI.isNetworkDisabledInTheBackground(context)
        val isRestrictBackgroundActivity = RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(context)

        // Any one of battery optimisation, data saver or background restriction is enough to
        // complete the work with success.
        if (isBatteryOptimizations || isDataSaverStatus || isRestrictBackgroundActivity) {
            DLog.e("DevTest WidgetUpdateWorker finishWorkerDueToRestrictions")
            DLog.e("DevTest WidgetUpdateWorker isBatteryOptimizations : ${isBatteryOptimizations}")
            DLog.e("DevTest WidgetUpdateWorker isDataSaverStatus : ${isDataSaverStatus}")
            DLog.e("DevTest WidgetUpdateWorker isRestrictBackgroundActivity : ${isRestrictBackgroundActivity}")
            sendUpdateWidget(false)
        }
    }

    private fun finishWorkerDueToWidgetFavoriteIsGpsLocationButDeviceGpsOff(widgetData: WidgetData) {
        widgetData.widgetFavorite?.let { widgetFavorite ->
            if (widgetFavorite.isGpsLocation) {
                val isGpsPermissionGranted = hasGpsPermissionGranted(context)
                val isLocationServiceOff = hasLocationServiceDisabledAndGpsPermissionGranted(context)

                // Missing GPS permission and disabled location service each count on their own.
                if (!isGpsPermissionGranted || isLocationServiceOff) {
                    DLog.e("DevTest WidgetUpdateWorker finishWorkerDueToWidgetFavoriteIsGpsLocationButDeviceGpsOff")
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6-1. widget allowed gps permission & denied location service")
                    sendUpdateWidget(false)
                }
            }
        }
    }


   /**
    * Passing true only redraws the widgets with a progress bar; false redraws them without it and
    * completes the work.
    */
   private fun sendUpdateWidget(showProgressBar: Boolean) {
        WidgetDataManager.updateAllWidgets(showProgressBar)
        if (!showProgressBar)
            finishWorker()
    }

    private fun finishWorker() {
        // clear disposes of any subscription already added, so its callbacks no longer run.
        compositeDisposable.clear()
        completer?.set(Result.success())
    }

    private fun isPeriodicWidgetUpdate(): Boolean {
        // A missing type gives null and counts as a one-off run.
        return updateType == WorkManagerSetterAndCanceller.JUST_WIDGET_UPDATE_WORKER
    }

}
