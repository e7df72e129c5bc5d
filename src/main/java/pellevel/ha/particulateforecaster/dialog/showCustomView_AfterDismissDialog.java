/*
 * Static helpers called from the dialogs' onDismiss to refresh the main screen after a dialog
 * closes. Each one ignores a null activity and casts the rest to MainActivity. It acts only while
 * that activity is neither finishing nor destroyed.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;

import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;

public class showCustomView_AfterDismissDialog {
    public static void showAndAnimate_LocationServiceDeniedPopUp(Activity activity) {
        if (activity != null) {
            // The activity must be a MainActivity; any other non-null activity makes this cast
            // throw.
            MainActivity mainActivity = (MainActivity) activity;
            // The lifecycle check keeps the pop-up from being shown on an activity that is going
            // away.
            if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                mainActivity.showLocationServiceDeniedPopUp();
            }
        }
    }

    public static void restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(Activity activity) {
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;
            // The same guard applies here, so the animation restarts only on a live main activity.
            if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                mainActivity.animateCurrentMainPageAnimation();
            }
        }
    }
}
