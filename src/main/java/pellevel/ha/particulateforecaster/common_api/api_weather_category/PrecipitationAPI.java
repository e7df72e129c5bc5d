/*
 * Turns precipitation amounts into description strings, unit labels, icon resource IDs, chart
 * fractions and tint colors through static methods. Every threshold is written as a millimetre
 * figure and passed through convertPrecipitationAccordingToUnit. That method reads the saved
 * precipitation mode on each call and divides by 25.4 when the mode is "inch", so the incoming
 * amounts are compared in the user's chosen unit. Amounts fall into five levels, split at 0, 5, 10
 * and 20 mm. getIndexOfValueForSummary returns the level as a one-character suffix. Each drawable
 * getter appends a suffix to a name prefix and retries with level 0 if the lookup throws.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Precipitation_SharedPreference;

public class PrecipitationAPI {
    /**
     * Equals the number of level suffixes, "0" through "4", that getIndexOfValueForSummary can
     * return.
     */
    public static int precipitationIconCount = 5;
    /**
     * Default range in millimetres; it is converted to the current unit before being passed to
     * getMaxRange, both for the daily bar position and for its color.
     */
    private static float defaultMaxRange = 10f;

    public static int getLargePrecipitationIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__precipitation_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_large__precipitation_lv_0");
        }
    }
    public static int getSmallPrecipitationIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__precipitation_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_small__precipitation_lv_0");
        }
    }

    /**
     * Uses the same level split as getIndexOfValueForSummary but returns a full name with the
     * prefix "precipitation_lv_". For example, in inch mode 0.15 is below 5 / 25.4 ≈ 0.197, so it
     * gives level 1.
     */
    private static String getPrecipitationIconResourceNameAccordingToPrecipitationValue(double precipitationValue){
        if (precipitationValue <= convertPrecipitationAccordingToUnit(0F)){
            return "precipitation_lv_0";
        }else if (precipitationValue < convertPrecipitationAccordingToUnit(5F)){
            return "precipitation_lv_1";
        }else if (precipitationValue < convertPrecipitationAccordingToUnit(10F)){
            return "precipitation_lv_2";
        }else if (precipitationValue < convertPrecipitationAccordingToUnit(20F)){
            return "precipitation_lv_3";
        }else {
            return "precipitation_lv_4";
        }
    }

    // Hourly Forecast
    public static String getPrecipitationDescriptionForHourlyForecast(Context context, double precipitation) {
        // Only an exact 0 counts as no precipitation; a negative amount fails that test and passes
        // the strict less-than that follows, so it gets "less". In mm mode, 4.9 gives less, 5
        // gives little a lot of, and 20 gives very a lot of.
        if (precipitation == convertPrecipitationAccordingToUnit(0F)){
            return context.getString(R.string.current_main_precipitation_no);
        }else if (precipitation < convertPrecipitationAccordingToUnit(5F)){
            return context.getString(R.string.current_main_precipitation_less);
        }else if (precipitation < convertPrecipitationAccordingToUnit(10F)) {
            return context.getString(R.string.current_main_precipitation_little_a_lot_of);
        }else if (precipitation < convertPrecipitationAccordingToUnit(20F)) {
            return context.getString(R.string.current_main_precipitation_a_lot_of);
        }else {
            return context.getString(R.string.current_main_precipitation_very_a_lot_of);
        }
    }

    // Current Main
    public static String getPrecipitationDescriptionForCurrentMain(Context context, double precipitation) {
        // Uses the same thresholds and strings as the hourly variant; keep both in step.
        if (precipitation == convertPrecipitationAccordingToUnit(0F)){
            return context.getString(R.string.current_main_precipitation_no);
        }else if (precipitation < convertPrecipitationAccordingToUnit(5F)){
            return context.getString(R.string.current_main_precipitation_less);
        }else if (precipitation < convertPrecipitationAccordingToUnit(10F)) {
            return context.getString(R.string.current_main_precipitation_little_a_lot_of);
        }else if (precipitation < convertPrecipitationAccordingToUnit(20F)) {
            return context.getString(R.string.current_main_precipitation_a_lot_of);
        }else {
            return context.getString(R.string.current_main_precipitation_very_a_lot_of);
        }
    }

    // UNIT setting
    public static String getPrecipitationUnit_toWeatherSettingMode(Context context){
        // Any saved mode other than "mm" or "inch" is labelled as millimetres.
        String precipitationUnitMode = WeatherSettings__Precipitation_SharedPreference.getPrecipitationMode();

        switch (precipitationUnitMode){
            case "mm": return context.getString(R.string.setting_precipitation_mm_text);
            case "inch": return context.getString(R.string.setting_precipitation_inch_text);
            default: return context.getString(R.string.setting_precipitation_mm_text);
        }
    }

    /**
     * Differs from the general label only in using a separate daily-forecast string for inches.
     */
    public static String getPrecipitationUnit_toWeatherSettingMode_forDailyForecast(Context context){
        String precipitationUnitMode = WeatherSettings__Precipitation_SharedPreference.getPrecipitationMode();

        switch (precipitationUnitMode){
            case "mm": return context.getString(R.string.setting_precipitation_mm_text);
            case "inch": return context.getString(R.string.setting_precipitation_inch_text_for_daily);
            default: return context.getString(R.string.setting_precipitation_mm_text);
        }
    }

    /**
     * Divides value by getMaxRange of maxValue and the 10 mm default converted to the current
     * unit. In inch mode that second argument is about 0.394.
     */
    public static float getPrecipitationMovePercent(double maxValue, double minValue, double value){
        return (float) (value / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertPrecipitationAccordingToUnit(defaultMaxRange)));
    }

    public static int getPrecipitationColorForExpandedDailyForecast(Context context, double maxValue, double value){
        float percent = (float) (value / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertPrecipitationAccordingToUnit(defaultMaxRange)));

        // Any non-zero precipitation gets an alpha between 51 and 255
        if (value == 0){
            percent = 0f;
        }else {
            // For example, a fraction of 0.5 gives 0.5 × 204 + 51 = 153. The int cast drops any
            // fractional part before the result is stored back in the float.
            percent = (int)((percent * 204) + 51);
        }

        int precipitationColor = ContextCompat.getColor(context, R.color.precipitation_color);
        return Color.argb((int) percent, Color.red(precipitationColor), Color.green(precipitationColor), Color.blue(precipitationColor));
    }

    /**
     * Converts a millimetre figure to the saved unit: in "inch" mode 10 becomes 10 / 25.4 ≈ 0.394,
     * and any other mode returns the figure unchanged. Because the preference is read on every
     * call, the thresholds follow the current setting rather than a cached one.
     */
    public static float convertPrecipitationAccordingToUnit(float precipitation){
        if (WeatherSettings__Precipitation_SharedPreference.getPrecipitationMode().equals("inch")) {
            return precipitation / 25.4f;
        }else{
            return precipitation;
        }
    }

    /**
     * Inverted fraction for the hourly chart. It uses a 5 mm default range instead of 10, so with
     * that range 2.5 mm gives 1 − 0.5 = 0.5.
     */
    public static float hourlyPrecipitationMovePercent(double maxValue, double minValue, double value){
        return (float) (1f - (value / CalculateExpandDailyRange.Companion.getMaxRange((float) maxValue,
                convertPrecipitationAccordingToUnit(5f))));
    }

    public static int hourlyPrecipitationColor(Context context){
        return ContextCompat.getColor(context, R.color.hourly_forecast_precipitation_color);
    }

    public static int getDetailSmallPrecipitationIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__precipitation_lv_" + iconResourceName);
        }catch (Exception e){
            // Falls back to the level 0 icon; an exception thrown here is not caught.
            return DrawableAPI.getDrawableUsingStringName(context, "detail_ic_small__precipitation_lv_0");
        }
    }

    public static int getNewLargePrecipitationIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__precipitation_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__large__precipitation_lv_0");
        }
    }
    public static int getNewSmallPrecipitationIconDrawable(Context context, String iconResourceName){
        try{
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__precipitation_lv_" + iconResourceName);
        }catch (Exception e){
            return DrawableAPI.getDrawableUsingStringName(context, "ic_new__small__precipitation_lv_0");
        }
    }

    /**
     * Returns "0" for zero or negative amounts, "1" below 5 mm, "2" below 10, "3" below 20 and "4"
     * otherwise. For example, 12 mm gives "3".
     */
    public static String getIndexOfValueForSummary(double value) {
        if (value <= convertPrecipitationAccordingToUnit(0F)) {
            return "0";
        } else if (value < convertPrecipitationAccordingToUnit(5F)) {
            return "1";
        } else if (value < convertPrecipitationAccordingToUnit(10F)) {
            return "2";
        } else if (value < convertPrecipitationAccordingToUnit(20F)) {
            return "3";
        } else {
            return "4";
        }
    }
}
