/*
 * Posts a custom-layout notification that asks for background location permission, and does so
 * only on API levels above Q. showNotificationIfNeedToBackgroundLocationPermission checks the GPS
 * flag string, needToRequestBackgroundLocationPermission and BackgroundLocation_SharedPreference,
 * then records a show count. It picks a RemoteViews layout by API level and night mode and builds
 * the notification with a colour and icon that depend on the version. Tapping the notification
 * launches WelcomeActivity through a PendingIntent that carries a custom action.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.location_api.needToRequestBackgroundLocationPermission
import pellevel.ha.particulateforecaster.notification.MyNotificationChannelManager
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.shared_preference.background_location_permission.BackgroundLocation_SharedPreference

/**
 * Holds no state; each call builds and posts a fresh notification.
 */
class BackgroundLocationPermissionNotification {

    /**
     * 백그라운드 위치 추적 권한이 필요하면 필요하다고 알리는 알림을 표시하는 함수이다.
     */
    fun showNotificationIfNeedToBackgroundLocationPermission(context: Context, isGpsLocationString: String) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // The flag is compared as a string, so only the exact text "true" passes, and any
            // other value, including "True", skips the notification.
            if (isGpsLocationString != "true" || !needToRequestBackgroundLocationPermission(context)) {
                return
            }
            // 노티피케이션을 표시하지 않아야 하는 상황이면 리턴한다.
            if (BackgroundLocation_SharedPreference().isNotShowBackgroundLocationPermissionNotification()) {
                // Suppression is checked before setShowCount, so a suppressed call does not add to
                // the recorded count.
                return
            }
            // 노티피케이션 표시 횟수를 기록한다.
            BackgroundLocation_SharedPreference().setShowCount()

            //백그라운드 위치 추적 권한 요청 뷰를 가져옴.
            val remoteViews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later the Android 12 layout is used as it is, without the night-mode
                // colour changes made by the other layout builder.
                requestBackgroundLocationPermissionNotificationLayoutAndroid12(context)
            } else {
                requestBackgroundLocationPermissionNotificationLayout(context)
            }

            // The same RemoteViews are used for both the collapsed and the expanded content.
            val pushNotification = Notification.Builder(context,
                MyNotificationChannelManager.getDefaultNotificationId())
                // 알림에 대한 우선 순위를 설정
                .setPriority(Notification.PRIORITY_HIGH)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentTitle("")
                .setContentText("")
                .setAutoCancel(true)
                .setContentIntent(alarmSettingActivityPendingIntent(context))

            // The colour and colorizing calls are made only below TIRAMISU; from TIRAMISU on
            // neither call is made.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                pushNotification
                    // 안드로이드 배경색 (텍스트나 아이콘에 영향을 미침)
                    .setColor(ContextCompat.getColor(context, R.color.notification_color))
                    // setColorized는 notification의 백그라운드 색깔을 지정함.
                    // 결과 setColor에 지정한 색이 된다.
                    .setColorized(true)
            }

            // The icon is picked in three bands: TIRAMISU and later, below S, and S up to but not
            // including TIRAMISU.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pushNotification.setSmallIcon(R.drawable.ic_notification_misemise_warning_android13)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pushNotification.setSmallIcon(R.drawable.notification_logo)
            } else {
                pushNotification.setSmallIcon(R.drawable.ic_notification_misemise_warning)
            }

            val backgroundLocationPermissionNotification = pushNotification.build()
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Because the id 10002 is fixed, a repeat call replaces the earlier notification
            // instead of adding a second one.
            notificationManager.notify(10002, backgroundLocationPermissionNotification)
        }
    }

    /**
     * 노티피케이션을 누르면 앱 설정으로 이동하도록 WelcomeActivity를 여는 pending intent이다.
     */
    private fun alarmSettingActivityPendingIntent(context: Context): PendingIntent {
        val alarmSettingActivityIntent = Intent(context, WelcomeActivity::class.java)
        // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK removes the
        // existing task so WelcomeActivity starts as its new root.
        alarmSettingActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The custom action marks launches that come from this notification.
        alarmSettingActivityIntent.action = "goToAppSettingFromNotification"

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes
        // its extras; getFlag also adds FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            context.applicationContext, 0,
            alarmSettingActivityIntent, AlarmSetterAndCanceller.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * 노티피케이션 레이아웃을 반환한다.
     */
    private fun requestBackgroundLocationPermissionNotificationLayout(context: Context): RemoteViews {
        /**
         * [백그라운드 위치 추적 권한 요청] 노티피케이션 레이아웃 리소스를 담고 있다.
         */
        var remoteViews = RemoteViews(context.packageName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) R.layout.notification_background_location_notification_android12 else R.layout.n_background_location_notification)

        // Masking uiMode gives NIGHT_YES, NIGHT_NO or NIGHT_UNDEFINED, and only NIGHT_YES takes
        // the dark branch, so an undefined mode gets the light styling.
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // In dark mode the light status image is hidden with INVISIBLE, which keeps its space
            // in the layout, and the dark image is shown.
            Configuration.UI_MODE_NIGHT_YES -> {
                val textColor = ContextCompat.getColor(context, R.color.white_85)

                remoteViews.setViewVisibility(R.id.warningStatusBarImage_light,
                    View.INVISIBLE
                )
                remoteViews.setViewVisibility(R.id.warningStatusBarImage_dark,
                    View.VISIBLE)

                // TextView의 텍스트 색상을 지정한다.
                // TextView는 RemoteViews가 지원하는 위젯이다.
                remoteViews.setTextColor(R.id.warningStatusBarText, textColor)

                // The background view is removed with GONE from Q on and shown below Q.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    remoteViews.setViewVisibility(R.id.backgroundLocationNotificationBackground,
                        View.GONE)
                } else {
                    remoteViews.setViewVisibility(R.id.backgroundLocationNotificationBackground,
                        View.VISIBLE)
                }
            }

            else -> {
                // Light mode uses a fixed dark grey text colour and swaps the image visibility the
                // other way round.
                val textColor = Color.parseColor("#333333")

                remoteViews.setViewVisibility(R.id.warningStatusBarImage_light,
                    View.VISIBLE)
                remoteViews.setViewVisibility(R.id.warningStatusBarImage_dark,
                    View.INVISIBLE)

                // TextView의 텍스트 색상을 지정한다.
                // TextView는 RemoteViews가 지원하는 위젯이다.
                remoteViews.setTextColor(R.id.warningStatusBarText, textColor)
            }
        }

        return remoteViews
    }

    /**
     * 안드로이드 12 이상 버전의 노티피케이션 레이아웃을 반환한다.
     */
    private fun requestBackgroundLocationPermissionNotificationLayoutAndroid12(context: Context): RemoteViews {
        /**
         * [백그라운드 위치 추적 권한 요청] 노티피케이션 레이아웃 리소스를 담고 있다.
         */
        var remoteViews = RemoteViews(context.packageName,
            (R.layout.notification_background_location_notification_android12)
        )

        // No visibility or colour changes are made here, so the layout shows its resource defaults
        // in both light and dark mode.
        return remoteViews
    }

}
