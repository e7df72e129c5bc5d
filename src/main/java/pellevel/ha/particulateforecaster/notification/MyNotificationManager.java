/*
 * Builds and posts notifications: one for server-pushed messages and one for the app's foreground
 * service. For a pushed message, showDefaultNotification first copies the payload into instance
 * fields, then builds a tap intent from those fields, then posts on the default channel. Because
 * the fields hold one message at a time, each message should use its own instance, as the callers
 * shown here do. The foreground-service notification is static and does not touch these fields.
 */
package pellevel.ha.particulateforecaster.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Map;

public class MyNotificationManager {
    /**
     * Filled by initializedNotificationData from the message map, so each can become null when its
     * key is missing from the payload.
     */
    private String notificationType = "";
    private String notificationTitle = "";
    private String notificationBody = "";
    private String notificationUrl = "";
    private String notificationPackageName = "";

    public void showDefaultNotification(Context context, RemoteMessage message) {
        // The PendingIntent uses the notification ID as its request code, so FLAG_UPDATE_CURRENT
        // updates only that notification's PendingIntent and each notification keeps its own extras.
        // Seconds since the epoch, reduced modulo Integer.MAX_VALUE, e.g. 2,200,000,000 s becomes
        // 52,516,353. Two messages in the same second share an ID, so the second replaces the
        // first.
        int NOTIFICATION_ID = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);  // Notification ID를 고유하게 만들기.

        // Must run before createIntent, which reads these fields, or the intent would carry only
        // the empty initial strings.
        initializedNotificationData(message);

        Intent intent = createIntent(context);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, AlarmSetterAndCanceller.Companion.getFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        String defaultChannelId = MyNotificationChannelManager.getDefaultNotificationId();
        // The channel sets importance on API 26 and above, while PRIORITY_MAX ranks the
        // notification on older versions that have no channels.
        androidx.core.app.NotificationCompat.Builder builder = new NotificationCompat.Builder(context, defaultChannelId)
                .setChannelId(defaultChannelId)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A later notify with the same ID replaces this notification instead of adding a second
        // one.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Title and body go to the displayed notification, while type, URL and package name are passed
     * on to the launched activity.
     */
    private void initializedNotificationData(RemoteMessage message) {
        Map<String, String> notificationData = message.getData();

        notificationType = notificationData.get(Constant.NOTIFICATION_TYPE);
        notificationUrl = notificationData.get(Constant.NOTIFICATION_URL);
        notificationPackageName = notificationData.get(Constant.NOTIFICATION_PACKAGE_NAME);
        notificationTitle = notificationData.get(Constant.NOTIFICATION_TITLE);
        notificationBody = notificationData.get(Constant.NOTIFICATION_BODY);
    }

    /**
     * Tapping always opens WelcomeActivity, which receives the type, URL and package name as
     * extras and decides what to do with them.
     */
    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);

        intent.putExtra(Constant.NOTIFICATION_TYPE, notificationType);
        intent.putExtra(Constant.NOTIFICATION_URL, notificationUrl);
        intent.putExtra(Constant.NOTIFICATION_PACKAGE_NAME, notificationPackageName);

        // NEW_TASK plus CLEAR_TASK starts WelcomeActivity as the root of a fresh task, closing any
        // activities already open in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * Creates its channel on every call, so it does not depend on the channel having been set up
     * beforehand.
     */
    public static Notification getForegroundServiceNotification(Context context) {
        new MyNotificationChannelManager().createForegroundServiceNotificationChannel(context);

        Intent notificationIntent = new Intent(context, WelcomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A fixed request code keeps one PendingIntent for this notification, which is reused on
        // every call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1020, notificationIntent, AlarmSetterAndCanceller.Companion.getFlag(0));

        String channelId = MyNotificationChannelManager.getForegroundServiceNotificationId();

        // The Notification.Builder constructor that takes a channel ID exists only on API 26 and
        // above.
        return new Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_running_service)
                .setContentTitle(context.getString(R.string.mise_foreground_service_notification_title))
                .setContentText("Service Running...")
                .setContentIntent(pendingIntent)
                .build();
    }
}
