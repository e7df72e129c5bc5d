// Stand-in helper (no class of the Google Mobile Ads SDK): ads never fill here. Every load posts
// its failure callback on the main Looper, so callers see it asynchronously as with the real SDK.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public final class NoFill {

    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String MESSAGE = "No fill.";

    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(ERROR_CODE_NO_FILL, MESSAGE, DOMAIN);
    }

    /** Runs the failure delivery later on the main thread. */
    public static void post(Runnable deliverFailure) {
        new Handler(Looper.getMainLooper()).post(deliverFailure);
    }
}
