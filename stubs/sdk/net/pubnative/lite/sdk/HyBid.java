// Stand-in for the Verve HyBid SDK's net.pubnative.lite.sdk.HyBid: initialises quietly (no network).
package net.pubnative.lite.sdk;

import android.app.Application;
import android.util.Log;

public class HyBid {

    private static final String TAG = "HyBid";
    private static String appToken;

    private HyBid() {
    }

    public static void initialize(String appToken, Application application) {
        Log.d(TAG, "initialize (stand-in: ads never fill)");
        HyBid.appToken = appToken;
    }
}
