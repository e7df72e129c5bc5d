/*
 * Handles widget broadcasts: a refresh action and an action that opens the data-saver settings
 * screen. A refresh is accepted only when SharedPreference_WidgetUpdateTime reports more than ten
 * seconds since the last update. An accepted refresh sets the click flag, records the update time
 * and schedules work through WorkManagerSetterAndCanceller; a rejected one only shows a toast.
 * Whatever the action, if any background-network restriction is active, the widget is also
 * refreshed directly through WidgetProvider with isClicked false.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetUpdateTime
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.Widget_ClickRefresh_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class WidgetActionBroadCastReceiver : BroadcastReceiver(){
    /**
     * Assigned at the start of onReceive; the private helpers read it, so calling any of them
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context


    override fun onReceive(context: Context?, intent: Intent?) {
        DLog.d("WidgetActionBroadCastReceiver : Start")

        if(context != null) {
            mContext = context

            // An unrecognised action matches no branch in the when but still reaches the
            // restriction check below.
            if (intent != null && intent.action != null) {

                DLog.d("WidgetActionBroadCastReceiver onReceive: getAction() = ${intent.action}")

                when ("${intent.action}") {
                    "pellevel.ha.particulateforecaster.MISEMISE_WIDGET_REFRESH" -> {
                        // Refresh only if the last update was more than ten seconds ago
                        if(SharedPreference_WidgetUpdateTime.hasBeenMoreThanTenSecondsSinceLastUpdate()) {
                            // Written with apply() before the workers are scheduled, so the stored
                            // flag already reads true when scheduling happens.
                            Widget_ClickRefresh_SharedPreference.setIsClicked(true)
                            startWidgetForegroundServiceAfterLocationForegroundService()
                        } else {
                            ToastAPI.showToast(context, "\ubbf8\uc138\ubbf8\uc138: \ubc29\uae08 \uc804 \uc0c8\ub85c\uc6b4 \uc815\ubcf4\ub97c \uac00\uc838\uc654\uc2b5\ub2c8\ub2e4. 10\ucd08 \ud6c4\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.")
                        }
                    }

                    "pellevel.ha.particulateforecaster.CUSTOM_IGNORE_DATA_SAVER_INTENT_NAME" -> {
                        ToastAPI.showLongToast(context, "'\ubc31\uadf8\ub77c\uc6b4\ub4dc \ub370\uc774\ud130 \uc0ac\uc6a9 \ud5c8\uc6a9' \ud639\uc740 '\ub370\uc774\ud130 \uc138\uc774\ubc84 \ubbf8\uc801\uc6a9 \uc571' \uc2a4\uc704\uce58\ub97c \ud65c\uc131\ud654 \ud574\uc8fc\uc138\uc694~!")
                        // Launches whatever settings intent DataSaverSettingAPI builds, right
                        // after the long toast.
                        context.startActivity(DataSaverSettingAPI.getIntentForAskUser__ignoreToDataSaverMode(context))
                    }
                }
            }

            // Runs after every action, including an accepted refresh, so a click under a
            // restriction both schedules the workers and starts a direct refresh.
            if(isRestrictBackground()) {
                sendUpdateWidget()
            }
        }
    }

    private fun startWidgetForegroundServiceAfterLocationForegroundService(){
        DLog.d("HanmoleeTest startWidgetForegroundServiceAfterLocationForegroundService")
        // Saving the time first means a second tap within ten seconds takes the toast branch
        // instead of scheduling again.
        SharedPreference_WidgetUpdateTime.saveLastUpdateTime()
        val workManagerSetterAndCanceller = WorkManagerSetterAndCanceller()
        workManagerSetterAndCanceller.startWorkManager_periodicWorker_forBackgroundAlarm(mContext)

        // A separate instance is used for the second call; each call receives the receiver's
        // context.
        val workManagerSetterAndCanceller2 = WorkManagerSetterAndCanceller()
        workManagerSetterAndCanceller2.scheduleLocationThenWidgetUpdateWorker(mContext)
    }

    private fun isRestrictBackground(): Boolean{
        val networkDisabledInTheBackgroundByBatteryManagementAPI =
            PowerManagemerAPI.isNetworkDisabledInTheBackground(mContext)
        val networkDisabledInTheBackgroundByDataSaverMode =
            DataSaverSettingAPI.isNetworkDisabledInTheBackground(mContext)
        val networkDisabledInTheBackgroundByRestrictBackground =
            RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(mContext)

        // All three checks are evaluated before this line, so each runs even when an earlier one
        // is already true; any single true result counts as restricted.
        return networkDisabledInTheBackgroundByBatteryManagementAPI || networkDisabledInTheBackgroundByDataSaverMode || networkDisabledInTheBackgroundByRestrictBackground
    }

    private fun sendUpdateWidget(){
        val appWidgetManager = AppWidgetManager.getInstance(mContext)
        val thisWidget2x1 = ComponentName(mContext, WidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget2x1)
        // With no 2x1 widgets placed the id array is empty and nothing is refreshed.
        if (appWidgetIds.isNotEmpty()) {
            WidgetProvider.startServiceToRefreshData(context = mContext, appWidgetManager = appWidgetManager, isClicked = false)
        }
    }
}
