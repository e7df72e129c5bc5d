/*
 * Wraps Firebase Crashlytics for the app. startCrashlytics turns on report collection and tags
 * reports with the device's FCM registration token as the user id. The static setters attach typed
 * custom keys, and nonFatalLogFire adds log messages to reports. Every member is static and goes
 * through the shared FirebaseCrashlytics instance.
 */
package pellevel.ha.particulateforecaster.sdk_tools.crashlytics;

import android.content.Context;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.Constant;

import com.amazonaws.mobile.client.internal.oauth2.OAuth2Client;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class CrashlyticsAPI {
    public static String LOG_TAG = Constant.APP_NAME + "CrashlyticsAPI";

    public static void startCrashlytics(Context context) {
        Log.d(LOG_TAG, "startCrashlytics: Starts");

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        /**
         * Get the FCM registration token and set it as the user id of Crashlytics
         */
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // The token arrives asynchronously, so the user id is set some time after
                        // startCrashlytics returns. On failure only a warning is logged and the
                        // Crashlytics user id stays as it was.
                        if (!task.isSuccessful()) {
                            Log.w(OAuth2Client.TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        FirebaseCrashlytics.getInstance().setUserId(token);
                    }
                });

    }

    /**
     * The three setters differ only in value type, and setting a key again replaces its earlier
     * value.
     */
    public static void setCrashlytics__stringKeyValue(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setCrashlytics__booleanKeyValue(String key, boolean value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setCrashlytics__intKeyValue(String key, int value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void nonFatalLogFire(String string) {
        FirebaseCrashlytics.getInstance().log(string);
    }
}
