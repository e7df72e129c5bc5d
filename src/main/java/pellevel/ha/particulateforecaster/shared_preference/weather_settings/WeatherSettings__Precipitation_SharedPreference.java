/*
 * Persists the precipitation unit string in a private preferences file.
 * initPrecipitationMode_forFirstAppOpenUser writes a default: the value already stored if there is
 * one, otherwise "inch" for the US English or US Spanish system locale and "mm" for any other.
 * Writes use apply, which updates the in-memory value at once and saves to disk later.
 * getPrecipitationMode returns "" until init or set has run.
 */
package pellevel.ha.particulateforecaster.shared_preference.weather_settings;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.localization_api.LanguageCode;
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI;

public class WeatherSettings__Precipitation_SharedPreference {
    private static String CLASS_NAME = "WeatherSettings__Precipitation_SharedPreference";

    private static String PRECIPITATION_MODE = "PRECIPITATION_MODE";

    public static void initPrecipitationMode_forFirstAppOpenUser() {
        // If a mode is already stored, the same value is written back, so calling init again keeps
        // the user's choice.
        getEditor().putString(PRECIPITATION_MODE, getDefaultMode__precipitation()).apply();
    }

    public static String getPrecipitationMode() {// returns "" if no mode has been stored yet
        return getSharedPreference().getString(PRECIPITATION_MODE, "");
    }
    public static void setPrecipitationMode(String modeReceived) {
        // The string is stored as given; no unit value is checked here.
        getEditor().putString(PRECIPITATION_MODE, modeReceived).apply();
    }


    private static String getDefaultMode__precipitation() {
        // The empty string returned for a missing key is what marks a user with no mode stored.
        if (getPrecipitationMode().equals("")) {//if no mode has been stored yet -> use the system language's default
            String currentDefaultLanguage = LocalizationAPI.INSTANCE.getSystemLocale();
            // Locale strings are matched by exact equality against the LanguageCode constants, so
            // any other locale falls to "mm".
            if (currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_ENGLISH_US()) || currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_SPANISH_US())) {
                return "inch";
            } else {
                return "mm";
            }
        } else {
            // Reads the preferences a second time rather than reusing the first result.
            return getPrecipitationMode();
        }
    }



    private static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
