/*
 * Decides on each main-screen visit whether to offer installing a separate weather app, using a
 * visit counter kept in the parent class's preferences. If that app is already installed, it
 * returns early and counts nothing. Otherwise it reads the count, increments it and, when the
 * value read was 6 or 14, posts the install dialog 500 ms later on a Handler. The static getter
 * exposes the same stored count.
 */
package pellevel.ha.particulateforecaster.shared_preference.remote_config;

import android.app.Activity;
import android.os.Handler;

import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI;
import pellevel.ha.particulateforecaster.dialog.weather_app_dialog.WeatherAppInstallDialog;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class SendWeatherAppDialog_SharedPreference extends _SharedPreferenceParent {
    private static final String NUMBER_OF_VISIT = "NUMBER_OF_VISIT";
    public boolean showWeatherAppInstallPopUpIfUserHasUsedOurAppSeveralTimes(final Activity activity) {
        // Returning here skips the increment, so visits made while the weather app is installed
        // are never counted.
        if(WeatherAppAPI.isWeatherAppInstalled(activity)) {
            return false;
        }

        // The value is read before the increment. Calls one to six see 0 to 5, the seventh counted
        // call sees 6 and shows the dialog, and the fifteenth sees 14.
        final int visitCount = getNumberOfVisit();
        incrementNumberOfVisit();
        if(visitCount == 6 || visitCount == 14) {
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(() -> {
                // The activity can finish during the 500 ms delay; this check keeps the dialog off
                // a closing screen.
                if(activity != null && !activity.isFinishing()) {
                    // The cast requires the activity passed in to be a MainActivity.
                    WeatherAppInstallDialog.Companion.newInstance(activity, ((MainActivity) activity).getSupportFragmentManager());
                }
            }, 500);
            // True means the dialog was scheduled; it may still be skipped if the activity
            // finishes first.
            return true;
        } else {
            return false;
        }
    }
    // The white bottom sheet reads how often the prompt came up: the visits counted here.
    public static int getWeatherAppDialogVisibleCount() {
        // A fresh instance is enough because the count lives in preferences, not in the object.
        return new SendWeatherAppDialog_SharedPreference().getNumberOfVisit();
    }
    private int getNumberOfVisit() {
        return getSharedPreference().getInt(NUMBER_OF_VISIT, 0);
    }
    private void incrementNumberOfVisit() {
        final int numberOfVisit = getNumberOfVisit();
        getEditor().putInt(NUMBER_OF_VISIT, numberOfVisit + 1).commit();
    }
}
