/*
 * Keeps one visibility flag for the weather-app prompt in its own private preferences file. It
 * reads true while absent or after initSendWeatherAppDialogVisibility, and false after
 * doNotShowSendWeatherAppDialog. Both writers use commit, so the flag can be switched off and on
 * again and is stored before the call returns.
 */
package pellevel.ha.particulateforecaster.shared_preference.remote_config.do_not_show_again;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class DoNotShowAgain_SendWeatherAppDialog_SharedPreference {
    private static String CLASS_NAME = "DoNotShowAgain_SendWeatherAppDialog_SharedPreference";
    private static String DO_NOT_SHOW_AGAIN_BUTTON_VISIBILITY = "DO_NOT_SHOW_AGAIN_BUTTON_VISIBILITY";

    // do not show WeatherApp popUp
    public static void doNotShowSendWeatherAppDialog() {
        SharedPreferences.Editor editor = getEditor();
        // Writing false is what the getter reports as hidden.
        editor.putBoolean(DO_NOT_SHOW_AGAIN_BUTTON_VISIBILITY, false);
        editor.commit();
    }
    public static boolean getSendWeatherAppDialogVisibility() {// true unless doNotShowSendWeatherAppDialog has been called
        return getSharedPreference().getBoolean(DO_NOT_SHOW_AGAIN_BUTTON_VISIBILITY, true);
    }
    public static void initSendWeatherAppDialogVisibility() {
        SharedPreferences.Editor editor = getEditor();
        // Stores true explicitly. The getter then reads the same as for a key that was never
        // written, which undoes an earlier opt-out.
        editor.putBoolean(DO_NOT_SHOW_AGAIN_BUTTON_VISIBILITY, true);
        editor.commit();
    }


    private static SharedPreferences getSharedPreference() {
        // Each call reopens the preferences file through the application context.
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
