/*
 * Sorts a UV index into four bands: 0–2, 3–5, 6–7, and 8 and above. Each band maps to a
 * description string, a color resource, a range label and a one-digit icon suffix. The class also
 * gives the drawable IDs and bar fractions for charts. Icon suffixes here start at "1", and every
 * drawable getter falls back to the level 1 name when the lookup throws. No state is involved
 * apart from the public icon count.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category;

import android.content.Context;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;

public class UvAPI {
    /**
     * Equals the number of suffixes, "1" through "4", that getIndexOfValueForSummary can return.
     */
    public static int uvIndexIconCount = 4;

    // Hourly Forecast
    public static String getUvDescriptionForHourlyForecast(Context context, int uvIdx) {
        // Each band includes its upper bound: 2 is low, 3 normal, 6 high and 8 very high. Values
        // above 20 take the final branch, which returns the same very high string.
        if (uvIdx <= 2){
            return context.getString(R.string.current_main_uv_low);
        }else if (uvIdx <= 5){
            return context.getString(R.string.current_main_uv_normal);
        }else if (uvIdx <= 7) {
            return context.getString(R.string.current_main_uv_high);
        }else if (uvIdx <= 20) {
            return context.getString(R.string.current_main_uv_very_high);
        }else {
            return context.getString(R.string.current_main_uv_very_high);
        }
    }

    // Current Main
    public static String getUvDescriptionForCurrentMain(Context context, int uvIdx) {
        // Uses the same thresholds and strings as the hourly variant; keep both in step.
        if (uvIdx <= 2){
            return context.getString(R.string.current_main_uv_low);
        }else if (uvIdx <= 5){
            return context.getString(R.string.current_main_uv_normal);
        }else if (uvIdx <= 7) {
            return context.getString(R.string.current_main_uv_high);
        }else if (uvIdx <= 20) {
            return context.getString(R.string.current_main_uv_very_high);
        }else {
            return context.getString(R.string.current_main_uv_very_high);
        }
    }

    /**
     * Labels match the bands used by the description and color methods. Types 0–2 select the first
     * three bands, and any other value, including a negative one, gets the top label.
     */
    public static String getCategoryInformationRange(int categoryType){
        switch (categoryType){
            case 0: return "0 ~ 2";
            case 1: return "3 ~ 5";
            case 2: return "6 ~ 7";
            default: return "8 ~ 20";
        }
    }

    /**
     * Uses the same band edges as the descriptions; for example, 6 maps to uv_level_03 and 21 maps
     * to uv_level_04.
     */
    public static int getUvColorForExpandedDailyForecast(Context context, int uv){
        if (uv <= 2){
            return ContextCompat.getColor(context, R.color.uv_level_01);
        }else if (uv <= 5){
            return ContextCompat.getColor(context, R.color.uv_level_02);
        }else if (uv <= 7) {
            return ContextCompat.getColor(context, R.color.uv_level_03);
        }else if (uv <= 20) {
            return ContextCompat.getColor(context, R.color.uv_level_04);
        }else {
            return ContextCompat.getColor(context, R.color.uv_level_04);
        }
    }

    public static int getLargeUvIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__uv_lv_" + iconResourceName);
        }catch (Exception e){
            // Falls back to the level 1 icon; an exception thrown here is not caught.
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__uv_lv_1");
        }
    }
    public static int getSmallUvIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__uv_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__uv_lv_1");
        }
    }

    /**
     * Divides value by getMaxRange of maxValue with 10 as its second argument; with a range of 10,
     * an index of 4 gives 0.4.
     */
    public static float getUvMovePercent(int maxValue, int minValue, int value){
        return ((float) value / CalculateExpandDailyRange.Companion.getMaxRange(maxValue, 10f));
    }

    /**
     * Inverted fraction: with a range of 10, an index of 4 gives 0.6.
     */
    public static float hourlyUvIndexMovePercent(float maxValue, float minValue, float value){
        return 1f - (float) value / CalculateExpandDailyRange.Companion.getMaxRange(maxValue, 10f);
    }

    public static int getDetailSmallUvIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__uv_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__uv_lv_1");
        }
    }

    public static int getNewLargeUvIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__uv_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__uv_lv_1");
        }
    }
    public static int getNewSmallUvIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__uv_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__uv_lv_1");
        }
    }

    /**
     * For example, 4 gives "2" and 9 gives "4"; zero and negative indexes give "1".
     */
    public static String getIndexOfValueForSummary(int uviIdx){
        if (uviIdx <= 2) {
            return "1";
        } else if (uviIdx <= 5) {
            return "2";
        } else if (uviIdx <= 7) {
            return "3";
        } else {
            return "4";
        }
    }
}
