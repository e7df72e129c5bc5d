// Stand-in for the Smaato SDK's com.smaato.sdk.core.SmaatoSdk: initialises quietly (no network).
package com.smaato.sdk.core;

import android.app.Application;
import android.util.Log;

public class SmaatoSdk {

    private static final String TAG = "SmaatoSdk";
    private static String publisherId;

    private SmaatoSdk() {
    }

    public static void init(Application application, String publisherId) {
        Log.d(TAG, "init (stand-in: ads never fill)");
        SmaatoSdk.publisherId = publisherId;
    }
}
