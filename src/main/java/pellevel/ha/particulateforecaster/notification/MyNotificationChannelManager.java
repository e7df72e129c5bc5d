/*
 * Defines the app's four notification channel IDs and creates or deletes the matching Android
 * channels. The static getters hand the IDs to code that posts notifications, so a channel is
 * expected to be created before anything is posted to it. Creation and deletion act only on API 26
 * and above, where channels exist, and do nothing on older devices. Each create method follows the
 * same steps: build the channel, set vibration, lock-screen visibility and badge, then register it
 * with the system NotificationManager when that service is available. Registering an existing ID
 * again does not reset its vibration or importance, since the system keeps what it already stored.
 */
package pellevel.ha.particulateforecaster.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class MyNotificationChannelManager {
    /**
     * These IDs are the keys Android stores channels under, and changing one leaves the old
     * channel in the system and makes a new one.
     */
    private static String CHANNEL_ID_DEFAULT = "MiseMise_Default_Alarm";
    private static String CHANNEL_ID_STRONG = "MiseMise_Strong_Vibrate";
    private static String CHANNEL_ID_WEAK = "MiseMise_Weak_Vibrate";
    private static String CHANNEL_ID_FOREGROUND_SERVICE = "MiseMise_ForegroundService";

    /**
     * MyNotificationManager posts server-pushed notifications to the channel returned here.
     */
    public static String getDefaultNotificationId() {
        return CHANNEL_ID_DEFAULT;
    }

    public static String getStrongVibrateNotificationId() {
        return CHANNEL_ID_STRONG;
    }

    public static String getWeakVibrateNotificationId() {
        return CHANNEL_ID_WEAK;
    }

    public static String getForegroundServiceNotificationId() {
        return CHANNEL_ID_FOREGROUND_SERVICE;
    }

    /**
     * Builds a high-importance channel with vibration and public lock-screen visibility for
     * general notifications.
     */
    public void createDefaultNotificationChannel(Context context) {
        NotificationChannel channelStrongVibrate;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelStrongVibrate = new NotificationChannel(CHANNEL_ID_DEFAULT, "미세미세 알림", NotificationManager.IMPORTANCE_HIGH);
            channelStrongVibrate.enableVibration(true);
            channelStrongVibrate.setDescription("미세미세 알림");
            // Android reads the pattern as alternating off and on times in milliseconds: wait 1000
            // ms, then vibrate 1000 ms.
            channelStrongVibrate.setVibrationPattern(new long[]{1000, 1000});
            channelStrongVibrate.setLockscreenVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC);
            channelStrongVibrate.setShowBadge(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Log.d("CreateChannelID", "createMainNotificationChannelOfStrongVibration");
                notificationManager.createNotificationChannel(channelStrongVibrate);
            }
        }
    }

    public void createNotificationChannelOfStrongVibration(Context context) {
        NotificationChannel channelStrongVibrate;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelStrongVibrate = new NotificationChannel(CHANNEL_ID_STRONG, "미세미세 경고 알람", NotificationManager.IMPORTANCE_HIGH);
            channelStrongVibrate.enableVibration(true);
            channelStrongVibrate.setDescription("미세먼지 경고 알람");
            // Wait 500 ms, then vibrate 1200, 850 and 700 ms with pauses of 450 and 400 ms, for
            // 2750 ms of vibration in all.
            channelStrongVibrate.setVibrationPattern(new long[]{500, 1200, 450, 850, 400, 700});
            channelStrongVibrate.setLockscreenVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC);
            channelStrongVibrate.setShowBadge(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Log.d("CreateChannelID", "createMainNotificationChannelOfStrongVibration");
                notificationManager.createNotificationChannel(channelStrongVibrate);
            }
        }
    }

    public void createNotificationChannelOfWeakVibration(Context context) {
        NotificationChannel channelWeekVibrate;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelWeekVibrate = new NotificationChannel(CHANNEL_ID_WEAK, "미세미세 알람", NotificationManager.IMPORTANCE_HIGH);
            channelWeekVibrate.enableVibration(true);
            channelWeekVibrate.setDescription("미세먼지 알람");
            // Wait 500 ms, then three 200 ms buzzes separated by 200 ms pauses, 600 ms of
            // vibration compared with 2750 ms on the strong channel.
            channelWeekVibrate.setVibrationPattern(new long[]{500, 200, 200, 200, 200, 200});
            channelWeekVibrate.setLockscreenVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC);
            channelWeekVibrate.setShowBadge(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Log.d("CreateChannelID", "createNotificationChannelOfWeakVibration");
                notificationManager.createNotificationChannel(channelWeekVibrate);
            }
        }
    }

    public void createForegroundServiceNotificationChannel(Context context) {
        NotificationChannel channelForegroundService;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance keeps the ongoing foreground-service notification silent and out of
            // the heads-up display.
            channelForegroundService = new NotificationChannel(CHANNEL_ID_FOREGROUND_SERVICE, "미세미세 위젯, 알림 데이터를 작업", NotificationManager.IMPORTANCE_LOW);
            channelForegroundService.enableVibration(true);
            channelForegroundService.setDescription("미세미세 위젯, 알림 데이터를 가져옵니다.");
            // The pattern and sound are both cleared so that posting or updating this notification
            // makes no noise.
            channelForegroundService.setVibrationPattern(null);
            channelForegroundService.setSound(null, null);
            channelForegroundService.setShowBadge(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Log.d("CreateChannelID", "createMainNotificationChannelOfStrongVibration");
                notificationManager.createNotificationChannel(channelForegroundService);
            }
        }
    }

    /**
     * Deleting removes the channel together with any user changes to it, and creating the same ID
     * later brings back those stored settings.
     */
    public void deleteStrongVibrateNotificationChannel(Context context) {
        String channelId = CHANNEL_ID_STRONG;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is fetched before the version check, but it is used only on API 26 and
        // above, where deleteNotificationChannel exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null)
                notificationManager.deleteNotificationChannel(channelId);
        }
    }

    public void deleteWeakVibrateNotificationChannel(Context context) {
        String channelId = CHANNEL_ID_WEAK;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null)
                notificationManager.deleteNotificationChannel(channelId);
        }
    }
}
