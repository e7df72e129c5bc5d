/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed device token is forwarded to the server
 * once the AWS provider is ready, and each incoming message is logged to analytics and then shown
 * as a notification. The payload's notification-type entry picks which notification class builds
 * the display, and messages whose type is missing or unknown are dropped silently.
 */
package pellevel.ha.particulateforecaster.notification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmNotification;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFcmService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseIDService";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token: " + token);

        // The token is sent only after AWSProvider initialization reports success, and nothing is
        // retried when initialization fails.
        AWSProvider.INSTANCE.initialize(this, isAWSProviderInitialized -> {
            if (isAWSProviderInitialized)
                new AlarmSettingDataToServer().updateFirebaseTokenRefresh(token);
            // The callback's interface requires a return value, so null is returned.
            return null;
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Fetches the current token asynchronously only to log it, and neither the display nor the
        // analytics event below waits on it.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        Log.d(TAG, "sendRegistrationToServer. token = " + token);
                    }
                });

        // The analytics event is recorded before the type check, so it is counted even for
        // messages that end up showing nothing.
        WeatherAnalyticsAPI.Companion.trackEvent(this, "notification_received", new Bundle());
        showNotificationAccordingToNotificationType(this, message);
    }

    /**
     * Reads the type from the data payload, so it works for data messages whether or not the app
     * is in the foreground.
     */
    public void showNotificationAccordingToNotificationType(Context context, RemoteMessage message) {
        String notificationType = message.getData().get(Constant.NOTIFICATION_TYPE);
        Log.d(TAG, "showNotificationAccordingToNotificationType. type = " + notificationType);

        // Browser and app-store types both use the same default notification, whose tap intent
        // carries the URL and package name onward.
        if (notificationType != null) {
            if (notificationType.equals(Constant.OPEN_WEB_BROWSER))
                new MyNotificationManager().showDefaultNotification(context, message);

            else if (notificationType.equals(Constant.OPEN_APP_STORE))
                new MyNotificationManager().showDefaultNotification(context, message);

            else if (notificationType.equals(Constant.MISEMISE_ALARM_NOTIFICATION))
                new AlarmNotification().showNotification(context, message);

            else if (notificationType.equals(Constant.NEW_RELEASE))
                new NewReleaseNotification().showNotification(context, message);

        }
    }
}
