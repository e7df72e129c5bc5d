/*
 * Refreshes the app's home-screen widgets during one foreground service run. It shows a progress
 * state, checks background network limits and GPS prerequisites, builds one Favorite request per
 * placed widget, fetches data, stores each response under its widget id, then redraws the widgets
 * and stops the service. update() must run first, because it sets the context, disposable
 * container and service that every other method reads. sendUpdateWidget(false) is the common exit:
 * it redraws the widgets and calls stopService, which raises mServiceStopped so that the callers
 * further up the stack return early.
 */
package pellevel.ha.particulateforecaster.x_foreground_service.c_widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import pellevel.ha.particulateforecaster.application.Constant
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
import pellevel.ha.particulateforecaster.`object`.data.MiseMiseData
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetProvider
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.WidgetDataFromServer_SharedPreference
import pellevel.ha.particulateforecaster.x_foreground_service.BaseForegroundService

import io.reactivex.rxjava3.disposables.CompositeDisposable

class B_WidgetUpdateManager {
    /**
     * Set by update(); calling stopService or any helper before update() throws
     * UninitializedPropertyAccessException from these lateinit fields.
     */
    private lateinit var mContext: Context
    /**
     * Rebuilt on each run by getRequestParam_widgetsOfFavorite. Entry i pairs a widget id with the
     * favorite sent at position i of the request, and updateWidgetData relies on that order to
     * match response i to the widget.
     */
    private lateinit var mWidgetDataList: ArrayList<WidgetData>
    /**
     * When this is null the network subscription is still made but is not tracked, so nothing
     * outside can dispose it.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private lateinit var mForegroundService: BaseForegroundService
    /**
     * stopSelf() only asks the service to stop and does not unwind the current call, so this flag
     * is how the methods further up learn that they must abandon the run.
     */
    private var mServiceStopped = false

    fun update(
        context: Context,
        compositeDisposable: CompositeDisposable?,
        widgetForegroundService: A_WidgetForegroundService
    ){
        this.mContext = context
        this.mCompositeDisposable = compositeDisposable
        this.mForegroundService = widgetForegroundService
        // The flag is reset so that a stop from an earlier run does not cut this run short.
        this.mServiceStopped = false

        try{
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-4. update Widgets start")
            // The run starts by showing the progress bar. Every path below ends in
            // sendUpdateWidget(false), either directly or after the network call.
            sendUpdateWidget(true)
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-5. widget show progressBar")

            // check background restrictions, then build request params
            batteryOptimize_or_dataSaver_or_restrictBackground_widget_fail()
            // The restriction check only records its outcome by stopping the service, so the flag
            // has to be read here before any request is built.
            if(mServiceStopped) return
            val requestParam_widgetsOfFavorite = getRequestParam_widgetsOfFavorite()
            if(mServiceStopped) return
            if(requestParam_widgetsOfFavorite != null){
                LogDataManager.reportNonFatalCrashylitics_toWidgets("3-7. widget param is not null")
                // In this path the service is stopped by the response callbacks, not by update()
                // itself.
                awaitResponseAndPopulateWidgets(requestParam_widgetsOfFavorite)
            }else{
                LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget param is empty stop service")
                sendUpdateWidget(false) // stop
            }
        }catch (e: java.lang.Exception) {
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget update Exception : $e")
            // Any exception from the steps above still redraws the widgets and stops the service,
            // so the progress bar is not left showing.
            sendUpdateWidget(false) // stop
        }
    }

    /////////////////////////////////////
    /** 1. get request param */
    /////////////////////////////////////
    private fun getRequestParam_widgetsOfFavorite(): ArrayList<Favorite>? {
        // If no widget ids are saved, the loop does not run, the list stays empty and the method
        // returns null, which makes update() stop the service.
        val allSavedWidgetIds_fromSystem = WidgetDataManager.getAllSavedWidgetIds_fromSystem()
        mWidgetDataList = ArrayList()
        val widgetFavoriteList = ArrayList<Favorite>()

        for(i in allSavedWidgetIds_fromSystem.indices){
            // 1. Get widgetData of each appWidgetId
            val appWidgetId = allSavedWidgetIds_fromSystem[i]
            val widgetData = WidgetDataManager.getWidgetData(appWidgetId)

            // 2. check gps permission and location service for gps widgets
            var widgetFavorite = widgetData.widgetFavorite
            DLog.d("tester Favorite : $widgetFavorite")

            // This call's only effect is to stop the service, which then ends the loop.
            widgetFavoriteIsGpsLocation__butDeviceGpsOff(widgetData)
            if(mServiceStopped) return null

            // 3. check whether widget is gps or fixed
            when{
                widgetFavorite == null ->{
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget favorite is null")
                    // A widget with no favorite stops the service and ends the loop.
                    sendUpdateWidget(false); return null // stop
                }
                // A GPS widget's stored favorite is replaced by the current GPS favorite, so the
                // request uses the device's present location.
                widgetFavorite.isGpsLocation ->{
                    widgetFavorite = FavoriteAPI.getGpsFavorite(mContext)
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget param is gps favorite")
                }
                // A non-GPS favorite whose latitude equals
                // Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS is handled the same way as a
                // GPS widget and is also resolved through getGpsFavorite.
                !widgetFavorite.isGpsLocation
                        && widgetFavorite.latitude == Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS ->{
                    widgetFavorite = FavoriteAPI.getGpsFavorite(mContext)
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget param is gps favorite")
                }
                !widgetFavorite.isGpsLocation -> LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6. widget param is fixed favorite")
            }

            widgetFavoriteList.add(widgetFavorite) // populate widget params
            // The original widget id and type are kept, but the resolved favorite replaces the
            // stored one.
            mWidgetDataList.add(WidgetData(allSavedWidgetIds_fromSystem[i], widgetFavorite, widgetData.widgetType))
        }

        return if(mWidgetDataList.isEmpty()) null else widgetFavoriteList
    }

    private fun batteryOptimize_or_dataSaver_or_restrictBackground_widget_fail() {
        // A true result from any one of these three checks is enough to stop the service, which
        // update() then sees through mServiceStopped.
        val isBatteryOptimizationEnabled = PowerManagemerAPI.isNetworkDisabledInTheBackground(mContext)
        val isDataSaverEnabled = DataSaverSettingAPI.isNetworkDisabledInTheBackground(mContext)
        val isBackgroundRestrictionEnabled = RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(mContext)
        if(isBatteryOptimizationEnabled || isDataSaverEnabled || isBackgroundRestrictionEnabled){
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6-1. batteryOptimize_or_dataSaver_or_restrictBackground")
            sendUpdateWidget(false)
        }
    }

    private fun widgetFavoriteIsGpsLocation__butDeviceGpsOff(widgetData : WidgetData){
        widgetData.widgetFavorite?.let { favorite ->
            if(favorite.isGpsLocation){
                val hasGpsPermissionGranted = hasGpsPermissionGranted(mContext)
                val hasLocationServiceDisabled = hasLocationServiceDisabledAndGpsPermissionGranted(mContext)
                // The service stops when the permission is missing, or when the permission is
                // granted but the location service is off.
                if(!hasGpsPermissionGranted || hasLocationServiceDisabled){
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-6-1. widget allowed gps permission & denied location service")
                    sendUpdateWidget(false)
                }
            }
        }
    }
    /////////////////////////////////////
    /** 2. get response and populate views */
    /////////////////////////////////////
    private fun awaitResponseAndPopulateWidgets(widgetFavorites: ArrayList<Favorite>) {
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-8. widget start await response")
        val repository = MiseMiseRepository()
        val disposable = repository.getWeatherData(mContext,widgetFavorites,true)
            .subscribe(
                { data ->
                    val dataList: ArrayList<ResponseData> = data.body()!!.data
                    getResponseOfWidgetData_Success(dataList)
                },
                {
                    // On an error the response is discarded, and the widgets are redrawn from
                    // whatever data was stored before.
                    getResponseOfWidgetData_Fail()
                }
            )
        mCompositeDisposable?.add(disposable)
    }

    private fun getResponseOfWidgetData_Success(data: ArrayList<ResponseData>) {
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-9. widget response success")
        updateWidgetData(data) // show dust status and stop progress bar
    }

    private fun getResponseOfWidgetData_Fail() {
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-9. widget response fail")
        updateWidgetData(null) // stop
    }

    private fun updateWidgetData(data: ArrayList<ResponseData>?) {
        try {
            // For each widget, data[i] is saved under mWidgetDataList[i].appWidgetId. If the
            // response has fewer entries than there are widgets, the index throws, the catch below
            // logs it, and the entries saved before it are kept.
            for (i in mWidgetDataList.indices) { // save response
                val appWidgetId = mWidgetDataList[i].appWidgetId
                if(data != null) { // If error, data == null
                    LogDataManager.reportNonFatalCrashylitics_toWidgets("3-10. widget Data save sharedPreference")
                    WidgetDataFromServer_SharedPreference.addOrEditWidgetData(appWidgetId, data[i])
                }
            }
        }catch(e : Exception){
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-10-1. widgetData save sharedPreference exception : $e")
        }

        // Update Widget
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-11. start widget view populate")
        // This runs whether or not the save worked, so the widgets are always redrawn and the
        // service is stopped.
        sendUpdateWidget(false)
    }

    /////////////////////////////////////
    /** 3. update widgets and progressBar */
    /////////////////////////////////////
    private fun sendUpdateWidget(showProgressBar: Boolean) {
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(mContext)
        val componentName = ComponentName(mContext, WidgetProvider::class.java)
        // Only widgets of WidgetProvider are counted. If none are placed, no refresh is started,
        // but a false argument still stops the service.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        if(appWidgetIds.isNotEmpty()){
            // With true, the widgets show progress. With false, they show the saved data.
            WidgetProvider.startServiceToRefreshData(mContext, appWidgetManager, showProgressBar)
        }

        if (!showProgressBar) {
            LogDataManager.reportNonFatalCrashylitics_toWidgets("3-12. progress visible gone")
            stopService()
        }
    }


    /////////////////////////////////////
    /** 4. stop service */
    /////////////////////////////////////
    fun stopService(){
        LogDataManager.reportNonFatalCrashylitics_toWidgets("3-finish. stop service")
        mServiceStopped = true
        mForegroundService.stopSelf()
    }
}
