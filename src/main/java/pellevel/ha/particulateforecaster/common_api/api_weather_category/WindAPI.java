/*
 * Sorts wind speed into five levels split at 1, 4, 9 and 14. The levels map to description
 * strings, icon suffixes, a pinwheel animation duration, chart fractions and a tint color, and the
 * class also turns a direction into a rotation. Thresholds pass through
 * convertWindAccordingToUnit, which returns its argument unchanged, so they are compared directly
 * with the incoming speed. The displayed unit label, by contrast, comes from the saved wind-speed
 * mode. Each drawable getter appends a suffix to a name prefix and falls back to level 0 if the
 * lookup throws.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__WindSpeed_SharedPreference;

public class WindAPI {
    /**
     * Equals the number of level suffixes, "0" through "4", that getIndexOfValueForSummary can
     * return.
     */
    public static int windIconCount = 5;
    /**
     * Default range passed through convertWindAccordingToUnit to getMaxRange by the daily bar
     * position and color methods.
     */
    private static float defaultMaxRange = 14f;

    public static int getLargeWindIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__wind_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__wind_lv_0");
        }
    }
    public static int getSmallWindIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__wind_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__wind_lv_0");
        }
    }

    // Hourly Forecast
    public static String getWindDescriptionForHourlyForecast(Context context, double wind) {
        // Up to 1 inclusive is no wind, and each later band excludes its upper bound. So 1.5 gives
        // weak, 4 gives little strong and 14 gives very strong.
        if (wind <= convertWindAccordingToUnit(1F)) {
            return context.getString(R.string.current_main_wind_no);
        }else if (wind < convertWindAccordingToUnit(4F)) {
            return context.getString(R.string.current_main_wind_weak);
        }else if (wind < convertWindAccordingToUnit(9F)) {
            return context.getString(R.string.current_main_wind_little_strong);
        }else if (wind < convertWindAccordingToUnit(14F)) {
            return context.getString(R.string.current_main_wind_strong);
        }else {
            return context.getString(R.string.current_main_wind_very_strong);
        }
    }

    // Current Main
    public static String getWindDescriptionForCurrentMain(Context context, double wind) {
        // Uses the same thresholds and strings as the hourly variant; keep both in step.
        if (wind <= convertWindAccordingToUnit(1F)) {
            return context.getString(R.string.current_main_wind_no);
        }else if (wind < convertWindAccordingToUnit(4F)) {
            return context.getString(R.string.current_main_wind_weak);
        }else if (wind < convertWindAccordingToUnit(9F)) {
            return context.getString(R.string.current_main_wind_little_strong);
        }else if (wind < convertWindAccordingToUnit(14F)) {
            return context.getString(R.string.current_main_wind_strong);
        }else {
            return context.getString(R.string.current_main_wind_very_strong);
        }
    }

    /**
     * Every threshold and default range in this class passes through here.
     */
    public static float convertWindAccordingToUnit(float wind){
        return wind;
    }

    /**
     * Subtracts 180: 270 gives 90 and 0 gives −180. The result is not wrapped into 0–360.
     */
    public static float getRotateDegreeOfWindDirection(int windDirection){
        return windDirection - 180;
    }

    public static String getWindSpeedUnit_toWeatherSettingMode(Context context){
        // Any saved mode other than "ms", "kmh" or "mph" gets the m/s label.
        String windSpeedMode = WeatherSettings__WindSpeed_SharedPreference.getWindSpeedMode();

        switch (windSpeedMode){
            case "ms": return context.getString(R.string.setting_wind_speed_m_s_text);
            case "kmh": return context.getString(R.string.setting_wind_speed_kmh_text);
            case "mph": return context.getString(R.string.setting_wind_speed_mph_text);
            default: return context.getString(R.string.setting_wind_speed_m_s_text);
        }
    }

    public static float getWindMovePercent(double maxValue, double minValue, double value) {
        return ((float) value) / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertWindAccordingToUnit(defaultMaxRange));
    }

    /**
     * Alpha is value over the range times 255, truncated. For example, a range of 14 and a speed
     * of 7 give 127.
     */
    public static int getWindColorForExpandedDailyForecast(Context context, double maxValue, double value) {
        int alpha = (int) ((value / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertWindAccordingToUnit(defaultMaxRange))) * 255);

        int windColor = ContextCompat.getColor(context, R.color.wind_color);
        return Color.argb(alpha, Color.red(windColor), Color.green(windColor), Color.blue(windColor));
    }

    /**
     * Faster winds give shorter durations, for example 5 gives 3200. A speed of 1 or below returns
     * null, so callers must check for null before unboxing.
     */
    public static Long getPinWheelDurationAccordingToWindSpeed(double windSpeed){
        if (windSpeed <= convertWindAccordingToUnit(1F)) {
            return null;
        }else if (windSpeed < convertWindAccordingToUnit(4F)) {
            return 8000L;
        }else if (windSpeed < convertWindAccordingToUnit(9F)) {
            return 3200L;
        }else if (windSpeed < convertWindAccordingToUnit(14F)) {
            return 1500L;
        }else {
            return 800L;
        }
    }

    /**
     * Inverted fraction using 9 as the default range; with a range of 9, a speed of 3 gives about
     * 0.667.
     */
    public static float hourlyWindMovePercent(double maxValue, double minValue, double value){
        return (float) (1f - (value / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertWindAccordingToUnit(9f))));
    }

    public static int hourlyWindSpeedColor(Context context){
        return ContextCompat.getColor(context, R.color.hourly_forecast_wind_speed_color);
    }

    public static int getDetailSmallWindIconDrawable(Context context, String iconResourceName){
        try{
            // The prefix here is "ic_detail_wind_lv_", unlike the "detail_ic_small__" prefix used
            // by the other categories.
            return DrawableAPI.getDrawableUsingStringName(context, "ic_detail_wind_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_detail_wind_lv_0");
        }
    }

    public static int getNewLargeWindIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__wind_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__wind_lv_0");
        }
    }
    public static int getNewSmallWindIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__wind_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__wind_lv_0");
        }
    }

    /**
     * Uses the same thresholds as the descriptions: 1 or below gives "0" and 14 or above gives
     * "4". For example, 9 gives "3".
     */
    public static String getIndexOfValueForSummary(double value) {
        if (value <= convertWindAccordingToUnit(1F)) {
            return "0";
        } else if (value < convertWindAccordingToUnit(4F)) {
            return "1";
        } else if (value < convertWindAccordingToUnit(9F)) {
            return "2";
        } else if (value < convertWindAccordingToUnit(14F)) {
            return "3";
        } else {
            return "4";
        }
    }
}
