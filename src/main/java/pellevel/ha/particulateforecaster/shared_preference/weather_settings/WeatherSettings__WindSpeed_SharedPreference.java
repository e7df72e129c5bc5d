/*
 * Persists the wind-speed unit string in a private preferences file.
 * initWindSpeedMode_forFirstAppOpenUser keeps an existing mode; otherwise it picks "mph" for the
 * US English, US Spanish or GB English system locale and "ms" for any other. Writes use apply,
 * updating memory at once and disk later. getWindSpeedMode returns "" until init or set has stored
 * something.
 */
package pellevel.ha.particulateforecaster.shared_preference.weather_settings;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.localization_api.LanguageCode;
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI;

public class WeatherSettings__WindSpeed_SharedPreference {
    private static String CLASS_NAME = "WeatherSettings__WindSpeed_SharedPreference";

    private static String WIND_SPEED_MODE = "WIND_SPEED_MODE";




    public static void initWindSpeedMode_forFirstAppOpenUser() {
        // Running init again writes back the stored mode, so a choice made through
        // setWindSpeedMode is not reset.
        getEditor().putString(WIND_SPEED_MODE, getDefaultMode__windSpeed()).apply();
    }

    public static String getWindSpeedMode() {// returns "" if no mode has been stored yet
        return getSharedPreference().getString(WIND_SPEED_MODE, "");
    }
    public static void setWindSpeedMode(String modeReceived) {
        // Stores modeReceived as given; this class does not restrict it to "mph" or "ms".
        getEditor().putString(WIND_SPEED_MODE, modeReceived).apply();
    }

    private static String getDefaultMode__windSpeed() {
        // An empty read means no mode has been stored yet.
        if (getWindSpeedMode().equals("")) {
            String currentDefaultLanguage = LocalizationAPI.INSTANCE.getSystemLocale();
            // Unlike temperature and precipitation, GB English is also grouped here, so that
            // locale defaults to "mph".
            if (currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_ENGLISH_US())
                    || currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_SPANISH_US())
                    || currentDefaultLanguage.equals(LanguageCode.INSTANCE.getLANGUAGE_ENGLISH_GB())) {
                return "mph";
            } else {
                // Any locale not matched exactly above falls back to "ms".
                return "ms";
            }
        } else {
            return getWindSpeedMode();
        }
    }




    private static SharedPreferences getSharedPreference() {
        // Each call reopens the file by name through the application context.
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
