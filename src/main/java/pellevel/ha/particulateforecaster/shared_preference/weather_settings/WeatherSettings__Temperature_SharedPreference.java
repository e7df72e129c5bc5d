/*
 * Persists the temperature unit string in a private preferences file.
 * initTemperatureMode_forFirstAppOpenUser keeps an already stored mode; otherwise it stores "f"
 * for the US English or US Spanish system locale and "c" for any other. Writes use apply, so the
 * in-memory value updates immediately and the disk write happens later. getTemperatureMode reads
 * "" until init or set has run.
 */
package pellevel.ha.particulateforecaster.shared_preference.weather_settings;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.localization_api.LanguageCode;
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI;

public class WeatherSettings__Temperature_SharedPreference {
    private static String CLASS_NAME = "WeatherSettings__Temperature_SharedPreference";

    private static String TEMPERATURE_MODE = "TEMPERATURE_MODE";




    public static void initTemperatureMode_forFirstAppOpenUser() {
        // Calling init again rewrites the current stored value, so a user's earlier choice
        // survives.
        getEditor().putString(TEMPERATURE_MODE, getDefaultMode__temperature()).apply();
    }

    public static String getTemperatureMode() {// returns "" if no mode has been stored yet
        return getSharedPreference().getString(TEMPERATURE_MODE, "");
    }
    public static void setTemperatureMode(String modeReceived) {
        // Accepts any string and overwrites whatever init stored.
        getEditor().putString(TEMPERATURE_MODE, modeReceived).apply();
    }


    private static String getDefaultMode__temperature() {
        // An empty string means no mode has been stored yet, which happens on first use.
        if (getTemperatureMode().equals("")) {
            String currentDefaultLanguage = LocalizationAPI.INSTANCE.getSystemLocale();
            // Exact string equality against the two LanguageCode constants; any other locale,
            // including other English variants, gets "c".
            if (currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_ENGLISH_US()) || currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_SPANISH_US())) {
                return "f";
            } else {
                return "c";
            }
        } else {
            // Returns the stored mode unchanged.
            return getTemperatureMode();
        }
    }





    private static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
