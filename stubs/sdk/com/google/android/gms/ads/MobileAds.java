// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.MobileAds: initialises
// quietly (no network) and keeps the app-muted setting.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static final String TAG = "MobileAds";
    private static boolean appMuted;

    private MobileAds() {
    }

    /** Completes on the main thread, after the caller returns. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize (stand-in: ads never fill)");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
