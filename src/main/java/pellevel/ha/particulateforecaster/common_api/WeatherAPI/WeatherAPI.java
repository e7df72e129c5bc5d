/*
 * Turns an integer weather code into display resources and text. getWeatherLargeResourceName maps
 * the code to a name through ascending upper bounds. The icon methods add a size, detail or theme
 * prefix and suffix to that name and look up the drawable through DrawableAPI, falling back to a
 * not_available icon if the lookup throws. The color methods and isRain use the same code bands,
 * and the temperature-difference methods build a localized sentence whose thresholds are scaled by
 * the stored temperature unit.
 */
package pellevel.ha.particulateforecaster.common_api.WeatherAPI;

import android.content.Context;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Temperature_SharedPreference;

import com.calretix.app.weather.object.weather_data.NewWeatherColor;

public class WeatherAPI {
    /**
     * The first upper bound the code does not exceed wins: any code up to 10, negatives included,
     * gives "sun", and 25 fails 22 but meets 30, giving "cloud". Codes above 49 keep
     * "not_available". The name is also the suffix of drawable resource names, so a new value here
     * needs matching drawables for each prefix used below.
     */
    public static String getWeatherLargeResourceName(int weatherCode){
        String weatherLargeResourceName = "not_available";


        try {
            if (weatherCode <= 10) {
                weatherLargeResourceName = "sun";
            } else if (weatherCode <= 11) {
                weatherLargeResourceName = "sun_and_small_cloud";
            } else if (weatherCode <= 12) {
                weatherLargeResourceName = "small_sun_and_cloud";
            } else if (weatherCode <= 20) {
                weatherLargeResourceName = "moon";
            } else if (weatherCode <= 21) {
                weatherLargeResourceName = "moon_and_small_cloud";
            } else if (weatherCode <= 22) {
                weatherLargeResourceName = "small_moon_and_cloud";
            } else if (weatherCode <= 30) {
                weatherLargeResourceName = "cloud";
            } else if (weatherCode <= 31) {
                weatherLargeResourceName = "fog";
            } else if (weatherCode <= 32) {
                weatherLargeResourceName = "wind";
            } else if (weatherCode <= 33) {
                // 33 maps to "storm" and 34 back to "sun", so neighboring codes need not be
                // related conditions.
                weatherLargeResourceName = "storm";
            } else if (weatherCode <= 34) {
                weatherLargeResourceName = "sun";
            } else if (weatherCode <= 35) {
                weatherLargeResourceName = "wind";
            } else if (weatherCode <= 45) {
                weatherLargeResourceName = "rain";
            } else if (weatherCode <= 46) {
                weatherLargeResourceName = "rain_and_thunder";
            } else if (weatherCode <= 47) {
                weatherLargeResourceName = "rain_and_snow";
            } else if (weatherCode <= 48) {
                weatherLargeResourceName = "snow";
            } else if (weatherCode <= 49) {
                weatherLargeResourceName = "hail";
            }
        }catch (Exception ex){
        }

        return weatherLargeResourceName;
    }

    public static int getLargeWeatherIconName(Context context, int weatherCode){
        int weatherIconDrawable;
        // Example: code 46 gives "rain_and_thunder" and the lookup name
        // "weather_icon__large__rain_and_thunder".
        String weatherLargeResourceName = getWeatherLargeResourceName(weatherCode);
        try{
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "weather_icon__large__" + weatherLargeResourceName);
        }
        catch (Exception e){
            // This fallback call sits outside the try, so if it also throws, the exception reaches
            // the caller.
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "weather_icon__large__not_available");
        }

        return weatherIconDrawable;
    }

    public static int getLargeWeatherIconName__whiteColorTheme(Context context, int weatherCode){
        int weatherIconDrawable;
        String weatherLargeResourceName = getWeatherLargeResourceName(weatherCode);
        try{
            // Example: code 31 gives "weather_icon__large__fog_theme_white_color".
            String iconResourceName_whiteColorTheme = "weather_icon__large__" + weatherLargeResourceName + "_theme_white_color";
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, iconResourceName_whiteColorTheme);
        }
        catch (Exception e){
            // The fallback is the ordinary large not_available icon, not a white-themed one.
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "weather_icon__large__not_available");
        }

        return weatherIconDrawable;
    }


    /**
     * Same mapping as the large icon but with the "weather_icon__small__" prefix: code 48 looks up
     * "weather_icon__small__snow".
     */
    public static int getSmallWeatherIconName(Context context, int weatherCode){
        int weatherIconDrawable;
        String weatherLargeResourceName = getWeatherLargeResourceName(weatherCode);
        String iconResourceName = "weather_icon__small__" + weatherLargeResourceName;
        try{
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, iconResourceName);
        }
        catch (Exception e){
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "weather_icon__small__not_available");
        }

        return weatherIconDrawable;
    }

    public static int getSmallWeatherIconName__whiteColorTheme(Context context, int weatherCode){
        int weatherIconDrawable;
        String weatherLargeResourceName = getWeatherLargeResourceName(weatherCode);
        // The white-theme suffix goes after the condition name. On failure the plain small
        // not_available icon is used.
        String iconResourceName = "weather_icon__small__" + weatherLargeResourceName + "_theme_white_color";
        try{
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, iconResourceName);
        }
        catch (Exception e){
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "weather_icon__small__not_available");
        }

        return weatherIconDrawable;
    }

    /**
     * A null difference yields the "-----" placeholder without reading the locale. Any locale that
     * LocalizationAPI does not report as Korean gets the English wording.
     */
    public static String getTemperatureDifference24HourInWord(Context mContext, Integer temperatureDifference24Hour){
        String temperatureDifference24HourWord = "-----";
        if (temperatureDifference24Hour == null){
            return temperatureDifference24HourWord;
        }

        if (LocalizationAPI.INSTANCE.isKorean()){
            temperatureDifference24HourWord = getTemperatureDifference24HourInWord__localeIsKorean(mContext, temperatureDifference24Hour);
        }
        else{
            temperatureDifference24HourWord = getTemperatureDifference24HourInWord__localeIsEnglish(mContext, temperatureDifference24Hour);
        }

        return temperatureDifference24HourWord;
    }

    /**
     * Builds the Korean sentence from resource strings in this order: caution word, from-yesterday
     * word, the absolute difference with a degree sign, an optional much word, the low or high
     * word, then "! ". Example in Celsius with -7: 7 exceeds 5 but not 9, giving the
     * from-yesterday word, " 7°", the much word with its space, the low word and "! ".
     */
    public static String getTemperatureDifference24HourInWord__localeIsKorean(Context mContext, int temperatureDifference24Hour){
        String temperatureDifference24HourWord = "-----";
        String veryMuchWord = "";
        String careWord = "";
        String marker = "";
        // Thresholds are written as Celsius degrees of difference; in Fahrenheit mode they become
        // 9.0, 16.2 and 9.0. The unit preference is read three times per call.
        double veryMuchThreshold = convertStandardTemperature__accordingToTemperatureMode(5.0);
        double cautionThreshold = convertStandardTemperature__accordingToTemperatureMode(9.0);
        double markerThreshold = convertStandardTemperature__accordingToTemperatureMode(5.0);
        // The comparisons are strict, so a difference of exactly 5 in Celsius mode gets neither
        // the much word nor the marker.
        if (Math.abs(temperatureDifference24Hour) > veryMuchThreshold){
            veryMuchWord = mContext.getString(R.string.temperature_difference_24hour_in_word_much) + " ";
        }
        if (Math.abs(temperatureDifference24Hour) > cautionThreshold){
            careWord = mContext.getString(R.string.temperature_difference_24hour_in_word_caution) + " ";
        }
        if (Math.abs(temperatureDifference24Hour) > markerThreshold){
            marker = "! ";
        }
        // Values at or below -10000 are treated as no data and give the placeholder, and the words
        // chosen above are discarded.
        if (temperatureDifference24Hour <= -10000){
            temperatureDifference24HourWord = "-----";
        }
        else if (temperatureDifference24Hour < 0){
            // Multiplying by -1 prints the magnitude, since the low word already carries the
            // direction.
            temperatureDifference24HourWord = careWord + mContext.getString(R.string.temperature_difference_24hour_in_word_from_yesterday) + " " + String.valueOf(temperatureDifference24Hour * -1) + "°" + veryMuchWord + mContext.getString(R.string.temperature_difference_24hour_in_word_low) + marker;
        }
        else if (temperatureDifference24Hour == 0){
            // Zero returns only the "same" word, with no caution text or marker, since no
            // threshold can be exceeded.
            temperatureDifference24HourWord = mContext.getString(R.string.temperature_difference_24hour_in_word_same);
        }
        else{
            temperatureDifference24HourWord = careWord + mContext.getString(R.string.temperature_difference_24hour_in_word_from_yesterday) + " " + String.valueOf(temperatureDifference24Hour) + "°" + veryMuchWord + mContext.getString(R.string.temperature_difference_24hour_in_word_high) + marker;
        }

        return temperatureDifference24HourWord;
    }

    /**
     * The English form has no much word; only the caution word and the marker depend on size.
     * Example in Celsius with 12: 12 exceeds both 9 and 5, giving the caution word, " 12° ", the
     * high word and "! ".
     */
    public static String getTemperatureDifference24HourInWord__localeIsEnglish(Context mContext, int temperatureDifference24Hour){
        String temperatureDifference24HourWord = "-----";
        // Below the caution threshold this single space still leads the result, so the sentence
        // starts with a space.
        String careWord = " ";
        String marker = "";

        double cautionThreshold = convertStandardTemperature__accordingToTemperatureMode(9.0);
        double markerThreshold = convertStandardTemperature__accordingToTemperatureMode(5.0);
        if (Math.abs(temperatureDifference24Hour) > cautionThreshold){
            careWord = mContext.getString(R.string.temperature_difference_24hour_in_word_caution) + " ";
        }
        if (Math.abs(temperatureDifference24Hour) > markerThreshold){
            marker = "! ";
        }
        if (temperatureDifference24Hour <= -10000){
            temperatureDifference24HourWord = "-----";
        }
        else if (temperatureDifference24Hour < 0){
            temperatureDifference24HourWord = careWord + String.valueOf(temperatureDifference24Hour * -1) + "° " + mContext.getString(R.string.temperature_difference_24hour_in_word_low) + marker;
        }
        else if (temperatureDifference24Hour == 0){
            temperatureDifference24HourWord = mContext.getString(R.string.temperature_difference_24hour_in_word_same);
        }
        else{
            temperatureDifference24HourWord = careWord + String.valueOf(temperatureDifference24Hour) + "° " + mContext.getString(R.string.temperature_difference_24hour_in_word_high) + marker;
        }

        return temperatureDifference24HourWord;
    }

    /**
     * Reads the unit preference on every call. The thresholds are temperature differences, so
     * "f" only scales them by 1.8, with no +32 offset: 5.0 becomes 9.0. Any other mode returns
     * the value unchanged.
     */
    private static double convertStandardTemperature__accordingToTemperatureMode(double baseTemperatureInCelsius){
        String temperatureMode = WeatherSettings__Temperature_SharedPreference.getTemperatureMode();

        // The mode string is compared directly, so the preference must return a non-null value,
        // and only the exact lowercase "f" scales.
        if (temperatureMode.equals("f")){
            return 1.8 * baseTemperatureInCelsius;
        }
        else{
            return baseTemperatureInCelsius;
        }
    }

    /**
     * Uses the "detail_weather_icon__small__" prefix with its own not_available fallback, which is
     * also called outside the try.
     */
    public static int getDetailSmallWeatherIconName(Context context, int weatherCode){
        int weatherIconDrawable;
        String weatherLargeResourceName = getWeatherLargeResourceName(weatherCode);
        String iconResourceName = "detail_weather_icon__small__" + weatherLargeResourceName;
        try{
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, iconResourceName);
        }
        catch (Exception e){
            weatherIconDrawable = DrawableAPI.getDrawableUsingStringName(context, "detail_weather_icon__small__not_available");
        }

        return weatherIconDrawable;
    }

    /**
     * Resolves all eight palettes from resources on every call, though only one is returned. Each
     * NewWeatherColor takes six colors in the order status bar, background start, background end,
     * category, row and badge.
     */
    public static NewWeatherColor getWeatherColor(Context context, int weatherCode){
        NewWeatherColor weatherColor = null;
        NewWeatherColor sunColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.sun_status_bar_color), ContextCompat.getColor(context, R.color.sun_background_start_color), ContextCompat.getColor(context, R.color.sun_background_end_color), ContextCompat.getColor(context, R.color.sun_category_color), ContextCompat.getColor(context, R.color.sun_row_color), ContextCompat.getColor(context, R.color.sun_badge_color));
        NewWeatherColor sunWithCloudColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.sun_with_cloud_status_bar_color), ContextCompat.getColor(context, R.color.sun_with_cloud_background_start_color), ContextCompat.getColor(context, R.color.sun_with_cloud_background_end_color), ContextCompat.getColor(context, R.color.sun_with_cloud_category_color), ContextCompat.getColor(context, R.color.sun_with_cloud_row_color), ContextCompat.getColor(context, R.color.sun_with_cloud_badge_color));
        NewWeatherColor moonColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.moon_status_bar_color), ContextCompat.getColor(context, R.color.moon_background_start_color), ContextCompat.getColor(context, R.color.moon_background_end_color), ContextCompat.getColor(context, R.color.moon_category_color), ContextCompat.getColor(context, R.color.moon_row_color), ContextCompat.getColor(context, R.color.moon_badge_color));
        NewWeatherColor cloudColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.cloud_status_bar_color), ContextCompat.getColor(context, R.color.cloud_background_start_color), ContextCompat.getColor(context, R.color.cloud_background_end_color), ContextCompat.getColor(context, R.color.cloud_category_color), ContextCompat.getColor(context, R.color.cloud_row_color), ContextCompat.getColor(context, R.color.cloud_badge_color));
        NewWeatherColor fogColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.fog_status_bar_color), ContextCompat.getColor(context, R.color.fog_background_start_color), ContextCompat.getColor(context, R.color.fog_background_end_color), ContextCompat.getColor(context, R.color.fog_category_color), ContextCompat.getColor(context, R.color.fog_row_color), ContextCompat.getColor(context, R.color.fog_badge_color));
        NewWeatherColor windColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.wind_status_bar_color), ContextCompat.getColor(context, R.color.wind_background_start_color), ContextCompat.getColor(context, R.color.wind_background_end_color), ContextCompat.getColor(context, R.color.wind_category_color), ContextCompat.getColor(context, R.color.wind_row_color), ContextCompat.getColor(context, R.color.wind_badge_color));
        NewWeatherColor rainColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.rain_status_bar_color), ContextCompat.getColor(context, R.color.rain_background_start_color), ContextCompat.getColor(context, R.color.rain_background_end_color), ContextCompat.getColor(context, R.color.rain_category_color), ContextCompat.getColor(context, R.color.rain_row_color), ContextCompat.getColor(context, R.color.rain_badge_color));
        NewWeatherColor notAvailableColor = new NewWeatherColor(ContextCompat.getColor(context, R.color.not_available_status_bar_color), ContextCompat.getColor(context, R.color.not_available_background_start_color), ContextCompat.getColor(context, R.color.not_available_background_end_color), ContextCompat.getColor(context, R.color.not_available_category_color), ContextCompat.getColor(context, R.color.not_available_row_color), ContextCompat.getColor(context, R.color.not_available_badge_color));

        // These bands follow getWeatherLargeResourceName's bounds but group them differently. Code
        // 11 keeps the sun palette though its icon shows a small cloud. Code 33 (storm icon) and
        // codes 46 to 49 (thunder, snow, hail) use the rain palette, and codes above 49 use
        // not_available.
        if (weatherCode <= 10){
            weatherColor = sunColor;
        }
        else if (weatherCode <= 11){
            weatherColor = sunColor;
        }
        else if (weatherCode <= 12){
            weatherColor = sunWithCloudColor;
        }
        else if (weatherCode <= 20){
            weatherColor = moonColor;
        }
        else if (weatherCode <= 21){
            weatherColor = moonColor;
        }
        else if (weatherCode <= 22){
            weatherColor = moonColor;
        }
        else if (weatherCode <= 30){
            weatherColor = cloudColor;
        }
        else if (weatherCode <= 31){
            weatherColor = fogColor;
        }
        else if (weatherCode <= 32){
            weatherColor = windColor;
        }
        else if (weatherCode <= 33){
            weatherColor = rainColor;
        }
        else if (weatherCode <= 34){
            weatherColor = sunColor;
        }
        else if (weatherCode <= 35){
            weatherColor = windColor;
        }
        else if (weatherCode <= 45){
            weatherColor = rainColor;
        }
        else if (weatherCode <= 46){
            weatherColor = rainColor;
        }
        else if (weatherCode <= 47){
            weatherColor = rainColor;
        }
        else if (weatherCode <= 48){
            weatherColor = rainColor;
        }
        else if (weatherCode <= 49){
            weatherColor = rainColor;
        }
        else
            weatherColor = notAvailableColor;

        return weatherColor;
    }

    /**
     * Picks a single favorites background color with the same code bands as getWeatherColor. The
     * initial 0 is always replaced, because the final else covers codes above 49.
     */
    public static int getFavoriteBackgroundColor(Context context, int weatherCode){
        int colorCode = 0;
        int sunColor = ContextCompat.getColor(context, R.color.sun_favorite_background_color);
        int sunWithCloudColor = ContextCompat.getColor(context, R.color.sun_with_cloud_favorite_background_color);
        int moonColor = ContextCompat.getColor(context, R.color.moon_favorite_background_color);
        int cloudColor = ContextCompat.getColor(context, R.color.cloud_favorite_background_color);
        int fogColor = ContextCompat.getColor(context, R.color.fog_favorite_background_color);
        int windColor = ContextCompat.getColor(context, R.color.wind_favorite_background_color);
        int rainColor = ContextCompat.getColor(context, R.color.rain_favorite_background_color);
        int notAvailableColor = ContextCompat.getColor(context, R.color.not_available_favorite_background_color);

        if (weatherCode <= 10){
            colorCode = sunColor;
        }
        else if (weatherCode <= 11){
            colorCode = sunColor;
        }
        else if (weatherCode <= 12){
            colorCode = sunWithCloudColor;
        }
        else if (weatherCode <= 20){
            colorCode = moonColor;
        }
        else if (weatherCode <= 21){
            colorCode = moonColor;
        }
        else if (weatherCode <= 22){
            colorCode = moonColor;
        }
        else if (weatherCode <= 30){
            colorCode = cloudColor;
        }
        else if (weatherCode <= 31){
            colorCode = fogColor;
        }
        else if (weatherCode <= 32){
            colorCode = windColor;
        }
        else if (weatherCode <= 33){
            colorCode = rainColor;
        }
        else if (weatherCode <= 34){
            colorCode = sunColor;
        }
        else if (weatherCode <= 35){
            colorCode = windColor;
        }
        else if (weatherCode <= 45){
            colorCode = rainColor;
        }
        else if (weatherCode <= 46){
            colorCode = rainColor;
        }
        else if (weatherCode <= 47){
            colorCode = rainColor;
        }
        else if (weatherCode <= 48){
            colorCode = rainColor;
        }
        else if (weatherCode <= 49){
            colorCode = rainColor;
        }
        else
            colorCode = notAvailableColor;

        return colorCode;
    }

    /**
     * Derived from the icon name rather than the code, so it stays in step with
     * getWeatherLargeResourceName. It is true for code 33 and for codes 36 through 49, which
     * include snow and hail. Fog, wind, cloud, sun, moon and not_available give false.
     */
    public static boolean isRain(int weatherCode){
        String weatherResourceName = WeatherAPI.getWeatherLargeResourceName(weatherCode);

        return weatherResourceName.equals("storm") || weatherResourceName.equals("hail") || weatherResourceName.equals("rain_and_thunder") || weatherResourceName.equals("rain_and_snow") || weatherResourceName.equals("rain") || weatherResourceName.equals("snow");
    }
}
