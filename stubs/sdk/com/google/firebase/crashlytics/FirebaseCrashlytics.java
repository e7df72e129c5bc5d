// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics: keys, logs and
// non-fatal exceptions are written to the Android log while collection is on; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        // Needs no FirebaseApp, unlike Firebase's getInstance, which throws IllegalStateException
        // while the default app is not initialized.
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        write("userId=" + identifier);
    }

    public void setCustomKey(String key, String value) {
        write("key " + key + "=" + value);
    }

    public void setCustomKey(String key, boolean value) {
        write("key " + key + "=" + value);
    }

    public void setCustomKey(String key, int value) {
        write("key " + key + "=" + value);
    }

    public void log(String message) {
        write("log " + message);
    }

    public void recordException(Throwable throwable) {
        if (collectionEnabled) {
            Log.w(TAG, "non-fatal", throwable);
        }
    }

    private void write(String line) {
        if (collectionEnabled) {
            Log.i(TAG, line);
        }
    }
}
