/*
 * Base AppWidgetProvider for the two-by-one widget. It handles the widget lifecycle and decides
 * which single status panel the widget shows. Deleting widgets clears their stored data and
 * refreshes the stored widget count. Enabling the first widget schedules the worker that fetches
 * location and then updates widgets, and disabling the last one clears all widget data. The
 * companion's showWarningDescriptionIfRestrictWidget checks device restrictions and the widget's
 * saved favorite in a fixed priority order. It then calls exactly one show function, and each of
 * those sets the visibility of all nine layout ids on the given RemoteViews. Callers still have to
 * push those RemoteViews to the widget themselves.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one

import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.hasLocationServiceDisabledAndGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.needToRequestBackgroundLocationPermission
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.Widget_ClickRefresh_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

/**
 * Abstract, so concrete widget sizes subclass it and inherit the lifecycle handling and the
 * companion's panel selection.
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    /**
     * Log tag used by onEnabled; it is a var, so subclasses may change it.
     */
    var TAG = "WidgetProvider"

    /**
     * Only logs after the default handling; widget data is not remapped from old ids to new ids
     * here.
     */
    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        DLog.d("LogDataManager widget onRestored")
    }

    /**
     * Removes stored data for each deleted id one at a time; an empty array deletes nothing but
     * still refreshes the count.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)

        // 삭제된 위젯들의 데이터를 지운다.
        for (appWidgetId in appWidgetIds) {
            WidgetDataManager.deleteWidgetData(appWidgetId)
        }

        // The count is refreshed after the data removal; NumberOfWidgets_SharedPreference.set
        // receives only the context.
        DLog.e("JaneDoeTest onDeleted: Starts")
        // 위젯 갯수를 업데이트 한다.
        NumberOfWidgets_SharedPreference().set(context)


    }

    override fun onEnabled(context: Context) {
        Log.d(TAG, "onEnabled: Starts")
        // onEnabled runs when the first instance of this provider is placed, so the worker is
        // scheduled at that point rather than on every update.
        super.onEnabled(context)
        // location 을 가지고 오고 위젯을 업데이트 하는 worker를 예약한다.
        WorkManagerSetterAndCanceller()
            .scheduleLocationThenWidgetUpdateWorker(context)

        DLog.e("JaneDoeTest onEnabled: Starts")

    }


    /**
     * onDisabled runs after the last instance is removed, so clearing all widget data here leaves
     * nothing for later ids.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetDataManager.clearWidgetData()
    }



    /**
     * Joins every element with a trailing separator. For example, [3, 7] becomes "3, 7, ", an
     * empty array becomes "" and null returns a fixed message.
     */
    fun intArrayToString(array: IntArray?): String {
        if (array == null) {
            return "Int array is null"
        }
        var result = ""
        for (i in array.indices) {
            result += array[i].toString() + ", "
        }
        return result
    }

    companion object {
        /**
         * Every condition is evaluated up front, and then the first true branch wins. For example,
         * if battery optimisation and data saver both restrict the network, only the battery panel
         * is shown.
         */
        fun showWarningDescriptionIfRestrictWidget(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews
        ) {
            // The three device-level restrictions come first, so they override any widget-specific
            // state.
            val isDisabledInTheBackground =
                PowerManagemerAPI.isNetworkDisabledInTheBackground(context)
            val isDataSaverModeEnabled =
                DataSaverSettingAPI.isNetworkDisabledInTheBackground(context)
            val isRestrictBackgroundEnabled =
                RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(context)
            // A widget with no saved favorite gets the add-again panel ahead of any location
            // check, because the location checks need a favorite.
            val isWidgetFavoriteNull =
                WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite == null
            val hasGpsPermissionGranted: Boolean = hasGpsPermissionGranted(context)
            val hasLocationServiceDisabledAndGpsPermissionGranted: Boolean =
                hasLocationServiceDisabledAndGpsPermissionGranted(context)
            // True only when a favorite exists and it tracks the GPS location; a null favorite
            // gives false without dereferencing it.
            val isGpsOn =
                WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite != null && WidgetDataManager.getWidgetData(
                    appWidgetId
                ).widgetFavorite!!.isGpsLocation
            // Example: the favorite uses GPS and permission is granted, but location service is
            // off. Then hasLocationServiceDisabledAndGpsPermissionGranted is true and the GPS
            // panel is shown. With permission missing the same panel is shown.
            if (isDisabledInTheBackground) {
                showBatteryOptimizationDescription(remoteViews)
            } else if (isDataSaverModeEnabled) {
                showDataSaverDescription(remoteViews)
            } else if (isRestrictBackgroundEnabled) {
                showRestrictBackgroundDescription(remoteViews)
            } else if (isWidgetFavoriteNull) {
                // 위젯 정보가 없는 widget 인 경우
                // 새로 위젯을 다시 추가 해 달라고 안내한다.
                showAddWidgetAgainDescription(remoteViews)
            } else if (isGpsOn && (!hasGpsPermissionGranted ||
                    hasLocationServiceDisabledAndGpsPermissionGranted)
            ) {
                // Gps Permission 이 없거나, Location Service 가 off되어 있으면
                // GPS 권한을 켜달라고 안내한다.
                showTurnOnGpsServiceDescription(remoteViews)
            } else if (needToBackgroundLocationPermission(context, appWidgetId)) {
                // Background Location Permission을 추가로 허가해야 하는 상황
                // 위젯을 클릭한 적에만 설명한다.
                showAllowBackgroundLocationPermissionDescription(context, remoteViews)
            } else {
                // Reached only when no restriction or missing-data condition applies, so the
                // air-quality values become visible.
                showNormalWidget(remoteViews)
            }
        }

        /**
         * Needs both a GPS-based favorite and the shared location check for a background
         * permission request; a fixed-place favorite always returns false.
         */
        fun needToBackgroundLocationPermission(context: Context, appWidgetId: Int): Boolean {
            val isWidgetFavoriteGPS =
                WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite != null && WidgetDataManager.getWidgetData(
                    appWidgetId
                ).widgetFavorite!!.isGpsLocation
            val needToRequestBackgroundLocationPermission: Boolean =
                needToRequestBackgroundLocationPermission(context)
            return isWidgetFavoriteGPS && needToRequestBackgroundLocationPermission
        }

        /**
         * Each show function sets all nine ids, so the result does not depend on what an earlier
         * update left visible. The progress bar is hidden in every one of them.
         */
        private fun showBatteryOptimizationDescription(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
        }

        private fun showDataSaverDescription(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
        }

        private fun showRestrictBackgroundDescription(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
        }

        private fun showAddWidgetAgainDescription(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
        }

        private fun showTurnOnGpsServiceDescription(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
        }

        /**
         * Shows the permission panel only after Widget_ClickRefresh_SharedPreference reports a
         * click; otherwise the user sees the normal widget even though background permission is
         * still needed.
         */
        private fun showAllowBackgroundLocationPermissionDescription(context: Context, remoteViews: RemoteViews) {
            if (Widget_ClickRefresh_SharedPreference.isClicked()) {
                remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
                remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
                remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
                remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
                remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.GONE)
                // This panel is the only one that hides widget_layout; every other show function
                // keeps it visible.
                remoteViews.setViewVisibility(R.id.widget_layout, View.GONE)
                remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
                remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
            } else {
                showNormalWidget(remoteViews)
            }
        }

        /**
         * The only function that makes pm10pm25Layout visible; every warning panel hides it.
         */
        private fun showNormalWidget(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.pleaseBackgroundLocationPermissionWarningLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnGpsServiceLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleasePutOurAppToWhitelistLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseIgnoreToDataSaverMode, View.GONE)
            remoteViews.setViewVisibility(R.id.pm10pm25Layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.widget_layout, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.progressBarLayout, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseTurnOnAllowBackgroundActivity, View.GONE)
            remoteViews.setViewVisibility(R.id.pleaseAddWidgetAgainLayout, View.GONE)
        }
    }
}
