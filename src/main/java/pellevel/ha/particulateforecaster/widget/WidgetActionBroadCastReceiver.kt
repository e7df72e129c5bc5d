/*
 * Handles broadcasts from the widget: a refresh request, or a request to leave data saver mode. A
 * refresh goes ahead only when more than ten seconds have passed since the last saved widget
 * update. It then marks the refresh as clicked, saves a new update time and schedules the periodic
 * worker and a location-then-widget-update worker. Otherwise a toast asks the user to retry. After
 * handling any action, including a null or unknown one, it redraws all widgets at once if
 * background network access is limited by power saving, data saver or background restriction.
 */
package pellevel.ha.particulateforecaster.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetUpdateTime
import pellevel.ha.particulateforecaster.widget.z_shared_preference.Widget_ClickRefresh_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class WidgetActionBroadCastReceiver : BroadcastReceiver() {

    /**
     * Assigned in onReceive before any helper runs; the helpers read it and would throw if it were
     * still unset.
     */
    private lateinit var mContext: Context

    override fun onReceive(context: Context?, intent: Intent?) {
        DLog.d("WidgetActionBroadCastReceiver : Start")
        if (context != null) {
            mContext = context
            if (intent != null && intent.action != null) {
                DLog.d("WidgetActionBroadCastReceiver onReceive: getAction() = " + intent.action!!)
                when (intent.action) {
                    "pellevel.ha.particulateforecaster.MISEMISE_WIDGET_REFRESH" -> {
                        // This is the throttle: a repeat tap within ten seconds of the saved
                        // update time only shows a toast.
                        if (SharedPreference_WidgetUpdateTime.hasBeenMoreThanTenSecondsSinceLastUpdate()) {
                            Widget_ClickRefresh_SharedPreference.setIsClicked(true)
                            startWidgetForegroundServiceAfterLocationForegroundService()
                        } else {
                            ToastAPI.showToast(
                                context,
                                context.getString(R.string.toast_widget_refresh_was_too_fast_try_again_10seconds)
                            )
                        }
                    }
                    "pellevel.ha.particulateforecaster.CUSTOM_IGNORE_DATA_SAVER_INTENT_NAME" -> {
                        ToastAPI.showLongToast(
                            context,
                            context.getString(R.string.toast_widget_please_enable_background_data_or_no_data_saver_app_turn_on_switch)
                        )
                        // The long toast first tells the user what to turn on, and then the
                        // settings screen from DataSaverSettingAPI is opened.
                        context.startActivity(DataSaverSettingAPI.getIntentForAskUser__ignoreToDataSaverMode(context))
                    }
                }
            }

            // 배터리 절약 설정을 확인한다.
            if (isRestrictBackground()) {
                // This check runs outside the action switch, so any broadcast reaching this point
                // redraws the widgets when any of the three restriction checks is true.
                sendUpdateWidget()
            }
        }
    }

    // 업데이트
    private fun startWidgetForegroundServiceAfterLocationForegroundService() {
        DLog.d("HanmoleeTest startWidgetForegroundServiceAfterLocationForegroundService")

        // Saving the time here opens the next ten-second throttle window before either worker has
        // run.
        SharedPreference_WidgetUpdateTime.saveLastUpdateTime()

        // 위치 서비스가 완료되었다면 위젯 업데이트를 한다.
        WorkManagerSetterAndCanceller().startWorkManager_periodicWorker_forBackgroundAlarm(mContext)
        // Two separate WorkManagerSetterAndCanceller instances are used; the periodic worker is
        // set up before the location-then-widget worker.
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(mContext)
    }

    // 백그라운드 네트워크가 제한되어 있는지 확인한다.
    private fun isRestrictBackground() =
        PowerManagemerAPI.isNetworkDisabledInTheBackground(mContext)
                || DataSaverSettingAPI.isNetworkDisabledInTheBackground(mContext)
                || RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(mContext)

    // 업데이트
    private fun sendUpdateWidget() {
        WidgetDataManager.updateAllWidgets(false)
    }
}
