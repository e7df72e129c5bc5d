// Stand-in for the IronSource SDK's com.ironsource.mediationsdk.IronSource: the activity lifecycle
// calls, which have nothing to do here (no ad ever fills).
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {

    private IronSource() {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
