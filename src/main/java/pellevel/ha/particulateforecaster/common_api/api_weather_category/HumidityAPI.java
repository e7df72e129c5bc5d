/*
 * Maps a humidity percentage to localized description strings, a translucent tint color, drawable
 * resource IDs and fractions for chart bars, all through static helpers. No state is shared apart
 * from the public icon count. getIndexOfValueForSummary turns a value into a suffix that runs in
 * steps of ten from "00" to "100". Each drawable getter appends the caller's suffix to a fixed
 * name prefix. If that lookup throws, it retries with the "_00" name.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;

public class HumidityAPI {
    /**
     * Public and mutable; 11 equals the number of distinct suffixes, "00" through "100", that
     * getIndexOfValueForSummary can return.
     */
    public static int humidityIconCount = 11;

    // Hourly Forecast
    public static String getHumidityDescriptionForHourlyForecast(Context context, int humidity) {
        // Bands: up to 20 inclusive is very low, 21–39 low, 40–59 normal, 60–79 high, 80 and above
        // very high. For example, 40 gives normal, not low, and any negative value lands in very
        // low.
        if (humidity <= 20){
            return context.getString(R.string.current_main_humidity_very_low);
        }else if (humidity < 40){
            return context.getString(R.string.current_main_humidity_low);
        }else if (humidity < 60) {
            return context.getString(R.string.current_main_humidity_normal);
        }else if (humidity < 80) {
            return context.getString(R.string.current_main_humidity_high);
        }else {
            return context.getString(R.string.current_main_humidity_very_high);
        }
    }

    // Current Main
    public static String getHumidityDescriptionForCurrentMain(Context context, int humidity) {
        // Uses the same thresholds and strings as the hourly variant, so a change to the bands has
        // to be made in both methods.
        if (humidity <= 20){
            return context.getString(R.string.current_main_humidity_very_low);
        }else if (humidity < 40){
            return context.getString(R.string.current_main_humidity_low);
        }else if (humidity < 60) {
            return context.getString(R.string.current_main_humidity_normal);
        }else if (humidity < 80) {
            return context.getString(R.string.current_main_humidity_high);
        }else {
            return context.getString(R.string.current_main_humidity_very_high);
        }
    }

    /**
     * Keeps the RGB of the humidity color resource and scales only alpha linearly with humidity.
     * For example, 50 gives 255 × 0.5 = 127.5, which the int cast truncates to 127, and 0 gives a
     * fully transparent color.
     */
    public static int getHumidityColorForExpandedDailyForecast(Context context, int humidity){
        // Return humidity color without alpha value
        int humidityColor = ContextCompat.getColor(context, R.color.humidity_color);

        // Set alpha value (maximum value is 255) to new color, according to humidity
        float percent = ((float)humidity) / 100F;
        float alpha = 255 * percent;

        return Color.argb((int)alpha, Color.red(humidityColor), Color.green(humidityColor), Color.blue(humidityColor));
    }

    public static int getLargeHumidityIconDrawable(Context context, String iconResourceName){
        try{
            // The suffix is concatenated as given, so a summary index such as "30" yields the name
            // "ic_large__humidity_30".
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__humidity_" + iconResourceName);
        }catch (Exception e){
            // Any exception from the first lookup lands here; an exception thrown by this retry is
            // not caught and reaches the caller.
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__humidity_00");
        }
    }
    public static int getSmallHumidityIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__humidity_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__humidity_00");
        }
    }

    /**
     * Divides value by whatever getMaxRange returns for maxValue with 100 as its second argument.
     * For example, a range of 100 and a value of 45 give 0.45.
     */
    public static float getHumidityMovePercent(int maxValue, int minValue, int value){
        return ((float) value / CalculateExpandDailyRange.Companion.getMaxRange(maxValue, 100));
    }

    /**
     * Inverted fraction: 1 minus value over the range, so higher humidity gives a smaller result.
     * For example, a range of 100 and a value of 25 give 0.75.
     */
    public static float hourlyHumidityMovePercent(float maxValue, float value){
        return 1f - (float) value / CalculateExpandDailyRange.Companion.getMaxRange(maxValue, 100f);
    }

    public static int hourlyHumidityColor(Context context){
        return ContextCompat.getColor(context, R.color.hourly_forecast_humidity_color);
    }

    public static int getDetailSmallHumidityIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__humidity_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__humidity_00");
        }
    }

    public static int getNewLargeHumidityIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__humidity_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__humidity_00");
        }
    }
    public static int getNewSmallHumidityIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__humidity_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__humidity_00");
        }
    }

    /**
     * Rounds up to the next multiple of ten: 0 gives "00", 1–10 give "10", 11–20 give "20", and 91
     * and above give "100". A negative value fails the zero test but passes the next one, so it
     * gives "10".
     */
    public static String getIndexOfValueForSummary(int value){
        if (value == 0) {
            return "00";
        } else if (value <= 10) {
            return "10";
        } else if (value <= 20) {
            return "20";
        } else if (value <= 30) {
            return "30";
        } else if (value <= 40) {
            return "40";
        } else if (value <= 50) {
            return "50";
        } else if (value <= 60) {
            return "60";
        } else if (value <= 70) {
            return "70";
        } else if (value <= 80) {
            return "80";
        } else if (value <= 90) {
            return "90";
        } else {
            return "100";
        }
    }
}
