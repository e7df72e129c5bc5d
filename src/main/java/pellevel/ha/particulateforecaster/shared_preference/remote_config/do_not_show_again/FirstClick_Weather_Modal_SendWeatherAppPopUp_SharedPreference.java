/*
 * Holds a one-way flag in a private preferences file named by CLASS_NAME.
 * isNotFirstClickWeatherModalPopUp reads true until firstClickedWeatherModalPopUp stores false
 * with commit. Nothing in this class writes true back.
 */
package pellevel.ha.particulateforecaster.shared_preference.remote_config.do_not_show_again;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class FirstClick_Weather_Modal_SendWeatherAppPopUp_SharedPreference {
    private static String CLASS_NAME = "FirstClick_Weather_Modal_SendWeatherAppPopUp";
    private static String FIRST_CLICK_WEATHER_MODAL_POPUP = "FIRST_CLICK_WEATHER_MODAL_POPUP";

    public static void firstClickedWeatherModalPopUp() {
        SharedPreferences.Editor editor = getEditor();
        // After this commit, every later read returns false.
        editor.putBoolean(FIRST_CLICK_WEATHER_MODAL_POPUP, false);
        editor.commit();
    }
    public static boolean isNotFirstClickWeatherModalPopUp() {// true until firstClickedWeatherModalPopUp has been called
        return getSharedPreference().getBoolean(FIRST_CLICK_WEATHER_MODAL_POPUP, true);
    }


    private static SharedPreferences getSharedPreference() {
        // Each call reopens the same file through the application context.
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
