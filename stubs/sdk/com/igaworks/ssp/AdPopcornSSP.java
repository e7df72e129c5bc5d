// Stand-in for the IGAWorks AdPopcorn SSP SDK's com.igaworks.ssp.AdPopcornSSP: initialises quietly
// (no network) and remembers that it did.
package com.igaworks.ssp;

import android.content.Context;
import android.util.Log;

public class AdPopcornSSP {

    private static final String TAG = "AdPopcornSSP";
    private static boolean initialized;

    private AdPopcornSSP() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context) {
        Log.d(TAG, "init (stand-in: ads never fill)");
        initialized = true;
    }

    public static void destroy() {
        initialized = false;
    }
}
