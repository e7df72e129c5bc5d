/*
 * Builds the shared tap handling and warning overlay for the app's home-screen widgets, and keeps
 * per-widget stored data in step with the widget lifecycle. The companion functions only change a
 * RemoteViews passed in by the caller: setClickListeners wires the refresh, open-app and settings
 * taps, and showWarningDescriptionIfRestrictWidget checks background-network, stored-favorite and
 * location conditions, then shows one warning panel or the normal body. Each warning helper hides
 * widgetContent, shows warningContent, sets its icon and text, and makes the whole panel launch an
 * intent that leads to the fix. None of these helpers pushes the views to the home screen, so the
 * caller must hand the RemoteViews to AppWidgetManager afterwards. The lifecycle overrides delete
 * stored data for removed widgets and schedule the location-then-widget-update worker when the
 * first widget appears.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DataSaverSettingAPI
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI
import pellevel.ha.particulateforecaster.common_api.location_api.getIntentForWidgetAndStatusBarTurnOnGpsService
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.hasLocationServiceDisabledAndGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.needToRequestBackgroundLocationPermission
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller.Companion.getFlag
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetActionBroadCastReceiver
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.z_shared_preference.Widget_ClickRefresh_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

/**
 * Abstract base for the concrete widget providers; the shared layout ids used below (progressBar,
 * widgetContent, warningContent, refreshIcon and so on) must exist in every layout that these
 * helpers are applied to.
 */
@Suppress("UNUSED_PARAMETER")
abstract class BaseWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * GONE rather than INVISIBLE, so a hidden progress bar takes no space in the layout.
         */
        fun visibilityProgressBar(showProgressBar: Boolean, views: RemoteViews) {
            if (showProgressBar) {
                views.setViewVisibility(R.id.progressBar, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.progressBar, View.GONE)
            }
        }

        /**
         * True only when responseData, its airQualityData and that object's data are all non-null;
         * any null along the chain gives false.
         */
        fun hasAirQualityData(responseData: ResponseData?): Boolean {
            return responseData?.airQualityData?.data != null
        }

        /**
         * Compares the host-reported minimum width in dp with the threshold. For example, with
         * minWidth 180 and minWidgetSize 150 it returns true, and with 150 it returns false
         * because the test is strict.
         */
        fun isSmallWidget(
            appWidgetId: Int,
            appWidgetManager: AppWidgetManager,
            minWidgetSize: Int
        ): Boolean {
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
            // If the host has not reported this option yet, Bundle.getInt yields 0, so the result
            // is false for any non-negative threshold.
            val minWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            return minWidthDp > minWidgetSize
        }

        fun setClickListeners(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews,
            settingIntent: Intent
        ) {
            // 위젯 refresh 이벤트
            val refreshIntent = Intent(context.applicationContext, WidgetActionBroadCastReceiver::class.java)
            // This action string is how the refresh tap is told apart on
            // WidgetActionBroadCastReceiver; the data-saver warning uses a different action on the
            // same receiver class.
            refreshIntent.action = "pellevel.ha.particulateforecaster.MISEMISE_WIDGET_REFRESH"
            // Request code 105 is fixed and no widget id is attached, so every widget shares one
            // refresh PendingIntent and a tap does not say which widget was tapped.
            val refreshPendingIntent = PendingIntent.getBroadcast(
                context.applicationContext,
                105,
                refreshIntent,
                getFlag(FLAG_UPDATE_CURRENT)
            )
            remoteViews.setOnClickPendingIntent(R.id.refreshIcon, refreshPendingIntent)
            // The same refresh intent is put on the normal refresh icon and on the refresh icon
            // inside the warning layout, so refresh works in both states.
            remoteViews.setOnClickPendingIntent(R.id.warningRefreshIcon, refreshPendingIntent)

            // 메인 액티비티로 이동(위젯 타입별 body 부분)
            val activityIntent = Intent(context.applicationContext, WelcomeActivity::class.java)
            // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TASK
            // also drops any existing task so the app opens fresh at WelcomeActivity.
            activityIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            val pendingIntent = PendingIntent.getActivity(
                context.applicationContext,
                103,
                activityIntent,
                getFlag(FLAG_UPDATE_CURRENT)
            )
            // Only the body area opens the app; the refresh and settings icons have their own
            // handlers.
            remoteViews.setOnClickPendingIntent(R.id.widgetContent, pendingIntent)

            // 위젯 설정 화면으로 이동(설정 아이콘)
            settingIntent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The caller's settingIntent is changed in place: the assignment above replaces any
            // flags it already had, and this extra tells the settings screen which widget to edit.
            settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Using appWidgetId as the request code gives each widget its own PendingIntent.
            // Extras do not make PendingIntents distinct, so a shared code would make every
            // widget's settings icon carry the same widget id.
            remoteViews.setOnClickPendingIntent(
                R.id.settingIcon,
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    settingIntent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Chooses at most one warning, checked in this fixed order: battery-saving network
         * restriction, data saver, background restriction, missing favorite, then GPS for a
         * current-location widget. For example, if both the battery restriction and the missing
         * favorite are true, only the battery warning shows. When no condition holds, the normal
         * body is restored.
         */
        @SuppressLint("NewApi")
        fun showWarningDescriptionIfRestrictWidget(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews,
            intent: Intent
        ) {
            // 1. 배터리 절전 모드로 백그라운드 네트워크를 막았을 때
            val isPowerManagerRestrict = PowerManagemerAPI.isNetworkDisabledInTheBackground(context)
            // 2. 데이터 절약 모드를 켰을 때
            val isDataSaverRestrict = DataSaverSettingAPI.isNetworkDisabledInTheBackground(context)
            // 3. RestrictBackground 설정을 꼈을 때
            val isRestrictBackgroundRestrict = RestrictBackgroundSettingAPI.getBackgroundRestrictedStatus(context)
            // 4. 위젯 favorite 정보가 존재하지 않는 경우
            val isFavoriteNull: Boolean = WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite == null
            // 5. GPS OFF이면서 위치 권한은 있는 경우
            val hasForegroundLocationServiceDisabledAndGpsPermissionGranted = hasLocationServiceDisabledAndGpsPermissionGranted(context)
            // 6. GPS 위치 권한이 있는지
            val hasForegroundLocationPermissionGranted = hasGpsPermissionGranted(context)
            // 7. 위젯 위치가 현재 위치(GPS)인지
            val currentLocationLocationStatus: Boolean = WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite?.isGpsLocation ?: false

            // Needed only for a widget set to current location, when either location permission is
            // missing or permission is granted but the location service is off. For example, with
            // GPS location, permission granted and the service on, this is false and the normal
            // widget shows.
            val needToEnableForegroundLocationInCurrentLocation =
                currentLocationLocationStatus && (
                        !hasForegroundLocationPermissionGranted ||
                                hasForegroundLocationServiceDisabledAndGpsPermissionGranted
                        )

            // 불편하더라도 아래의 코드 순서는 바꾸지 말아주세요. 이왕이면 알릴 필요가 있는 경고문구 중 하나만 보여주고 싶어서 순서가 중요합니다.
            // 위젯 content 레이아웃을 숨기고, 경고문구 레이아웃을 보여준다.
            if (isPowerManagerRestrict) {
                // Each branch sets the visibility of widgetContent and warningContent itself, so
                // the result does not depend on what the RemoteViews showed before.
                showBatteryOptimizationDescription(context, remoteViews)
            } else if (isDataSaverRestrict) {
                showDataSaverDescription(context, remoteViews)
            } else if (isRestrictBackgroundRestrict) {
                showRestrictBackgroundDescription(context, remoteViews)
            } else if (isFavoriteNull) {
                // The caller's intent is passed through so the warning can reopen whatever setup
                // screen that provider uses.
                showAddWidgetAgainDescription(
                    context,
                    appWidgetId,
                    remoteViews,
                    intent
                )
            } else if (needToEnableForegroundLocationInCurrentLocation) {
                showTurnOnGpsServiceDescription(context, remoteViews)
            } else {
                showNormalWidget(remoteViews)
            }
        }

        /**
         * Hides the body and shows a battery-saving warning; tapping it opens the intent from
         * PowerManagemerAPI that asks the user to whitelist the app. Request code 102 keeps this
         * PendingIntent separate from the other fixed codes used here.
         */
        private fun showBatteryOptimizationDescription(
            context: Context,
            remoteViews: RemoteViews
        ) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(
                R.id.warningIcon,
                R.drawable.image_power_saving_mode
            )                                                           // 설명문 아이콘
            remoteViews.setTextViewText(
                R.id.warningText,
                "'미세미세' 위젯을 절전 모드에서 사용하실 수 없어요. ㅠㅜ 위젯을 사용하시려면 절전 모드를 풀어주세요."
            )                                                                                       // 설명문 텍스트
            val alertIntent = PowerManagemerAPI.getIntentForAskUserToPutOurAppToWhitelist(context)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getActivity(
                    context.applicationContext,
                    102,
                    alertIntent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Unlike the other warnings, this tap sends a broadcast to WidgetActionBroadCastReceiver
         * with its own action rather than starting an activity directly, under request code 101.
         */
        private fun showDataSaverDescription(context: Context, remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(R.id.warningIcon, R.drawable.image_data_saver_mode)// 설명문 아이콘
            remoteViews.setTextViewText(
                R.id.warningText,
                "'미세미세' 위젯을 데이터 절약 모드에서 사용하시려면 '여기'를 클릭 하신 후 '스위치' 를 켜주세요."
            )               // 설명문 텍스트

            val ignoreSettingIntent = Intent(
                context.applicationContext,
                WidgetActionBroadCastReceiver::class.java
            )
            ignoreSettingIntent.action = "pellevel.ha.particulateforecaster.CUSTOM_IGNORE_DATA_SAVER_INTENT_NAME"
            ignoreSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getBroadcast(
                    context.applicationContext,
                    101,
                    ignoreSettingIntent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Shows the background-restriction warning. It opens the same whitelist intent as the
         * battery warning, but under request code 109 so the two PendingIntents stay distinct.
         */
        private fun showRestrictBackgroundDescription(context: Context, remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(
                R.id.warningIcon,
                R.drawable.ic_widget_warning
            )                                                           // 설명문 아이콘
            remoteViews.setTextViewText(
                R.id.warningText,
                "백그라운드에서 실행을 허용해야 날씨 정보를 알려드릴 수 있어요. '여기'를 클릭 하신 후 '스위치' 를 켜주세요."
            )            // 설명문 텍스트

            val alertIntent = PowerManagemerAPI.getIntentForAskUserToPutOurAppToWhitelist(context)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getActivity(
                    context.applicationContext,
                    109,
                    alertIntent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Shown when the widget's stored favorite is null, meaning the widget has no location to
         * report. Tapping it sends the user back through the setup screen for this widget.
         */
        private fun showAddWidgetAgainDescription(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews,
            intent: Intent
        ) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(
                R.id.warningIcon,
                R.drawable.ic_widget_warning
            )                                // 설명문 아이콘
            remoteViews.setTextViewText(
                R.id.warningText,
                "[미세미세] 미세먼지 정보를 받지 못하였습니다. '여기'을 클릭하여 위젯 설정을 다시 해주세요."
            )  // 설명문 텍스트

            // addFlags keeps any flags the caller already set; the widget id extra together with
            // the request code appWidgetId ties the tap to this widget.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * The tap opens the intent from getIntentForWidgetAndStatusBarTurnOnGpsService under
         * request code 104.
         */
        private fun showTurnOnGpsServiceDescription(
            context: Context,
            remoteViews: RemoteViews
        ) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(R.id.warningIcon, R.drawable.ic_widget_gps_off_white)
            remoteViews.setTextViewText(
                R.id.warningText,
                "GPS 를 켜야 '현재 위치' 정보를 알려드릴 수 있어요. '여기'를 클릭 하신 후 '스위치' 를 켜주세요."
            )            // 설명문 텍스트

            val intent = getIntentForWidgetAndStatusBarTurnOnGpsService(context)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getActivity(
                    context.applicationContext,
                    104,
                    intent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Shows the warning only after Widget_ClickRefresh_SharedPreference reports a click;
         * otherwise it falls back to the normal body and returns early.
         */
        private fun showAllowBackgroundLocationPermissionDescription(
            context: Context,
            appWidgetId: Int,
            remoteViews: RemoteViews,
            intent: Intent
        ) {
            val isClickedResult = Widget_ClickRefresh_SharedPreference.isClicked()
            if (!isClickedResult) {
                showNormalWidget(remoteViews)
                return
            }

            remoteViews.setViewVisibility(R.id.widgetContent, View.GONE)      // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.VISIBLE)  // 설명문 영역
            remoteViews.setImageViewResource(
                R.id.warningIcon,
                R.drawable.ic_widget_warning
            )                                                           // 설명문 아이콘
            remoteViews.setTextViewText(
                R.id.warningText,
                context.getString(R.string.background_location_permission_warning_description_widget) // 설명문 텍스트
            )

            // Unlike showAddWidgetAgainDescription, this assignment replaces the caller's flags
            // instead of adding to them.
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            remoteViews.setOnClickPendingIntent(
                R.id.warningContent,
                PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    getFlag(FLAG_UPDATE_CURRENT)
                )
            )
        }

        /**
         * Reverses what every warning helper does, so that a cleared condition brings the normal
         * body back on the next update.
         */
        private fun showNormalWidget(remoteViews: RemoteViews) {
            remoteViews.setViewVisibility(R.id.widgetContent, View.VISIBLE)     // 위젯 영역
            remoteViews.setViewVisibility(R.id.warningContent, View.GONE)        // 설명문 영역
        }

        /**
         * True only when the widget's favorite is a GPS location and
         * needToRequestBackgroundLocationPermission says the background permission is still
         * needed; a missing favorite counts as not GPS.
         */
        @SuppressLint("NewApi")
        fun needToBackgroundLocationPermission(context: Context, appWidgetId: Int): Boolean {
            val currentLocationLocationStatus = WidgetDataManager.getWidgetData(appWidgetId).widgetFavorite?.isGpsLocation ?: false
            val needToRequestBackgroundLocationPermission = needToRequestBackgroundLocationPermission(context)
            return needToRequestBackgroundLocationPermission && currentLocationLocationStatus
        }
    }

    /**
     * A mutable log tag that subclasses may reassign.
     */
    var TAG = "WidgetProvider"

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
    }

    /**
     * Stored data for every removed id is deleted before
     * NumberOfWidgets_SharedPreference().set(context) is called, so that call runs after all of
     * the deletions.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach {
            WidgetDataManager.deleteWidgetData(it)
        }
        NumberOfWidgets_SharedPreference().set(context)
    }

    /**
     * The platform calls onEnabled when the first instance of this provider is placed, so the
     * worker is scheduled once per provider rather than once per widget.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(context)
    }

    /**
     * The platform calls onDisabled after the last instance of this provider is removed, and
     * clearWidgetData then drops all stored widget entries.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        WidgetDataManager.clearWidgetData()
    }

    /**
     * Joins the values with a trailing separator: [3, 7] gives "3, 7, ", an empty array gives an
     * empty string, and null gives "Int array is null".
     */
    fun intArrayToString(array: IntArray?): String {
        return array?.let {
            var result = ""
            for (i in it.indices) {
                result += "${it[i]}, "
            }
            result
        } ?: "Int array is null"
    }
}
