/*
 * Checks the pure rules that the weather categories use, with no activity and no server:
 * temperature bands and their colours, the min-to-max position of the current temperature, the
 * clothes advice and the colours per weather code. Expected values are always resolved through the
 * Robolectric application's resources, so colours and strings are compared as the same ints and
 * texts the APIs return. The APIs are reached through their Kotlin INSTANCE objects or static
 * methods, so every call is independent and no state is shared between tests.
 */
package pellevel.ha.particulateforecaster.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI;
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI;
import pellevel.ha.particulateforecaster.common_api.api_weather_category.TemperatureAPI;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.A_CurrentCondition;

import com.calretix.app.weather.object.weather_data.NewWeatherColor;

/** The rules the weather categories draw with: temperature bands, clothes, weather colours. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCategoryRulesTest {
    /**
     * The Robolectric application serves only as the resource source for colour and string
     * lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void temperatureBandsChangeJustAboveTheirUpperBounds() {
        // Each bound is inclusive: 4 is band 0 and 5 is band 1, and so on up to 27 as band 6 and
        // 28 as band 7.
        int[] upperBounds = {4, 8, 11, 16, 19, 22, 27};
        for (int band = 0; band < upperBounds.length; band++) {
            assertEquals(band, TemperatureAPI.INSTANCE.getTemperatureLevel(upperBounds[band]));
            assertEquals(band + 1, TemperatureAPI.INSTANCE.getTemperatureLevel(upperBounds[band] + 1));
        }
        // Far below and far above the scale clamp to the first and last band, 0 and 7.
        assertEquals(0, TemperatureAPI.INSTANCE.getTemperatureLevel(-20));
        assertEquals(7, TemperatureAPI.INSTANCE.getTemperatureLevel(40));
        // The colour changes at the same 4/5 boundary, where temperature_level_01 gives way to
        // temperature_level_02.
        assertEquals(ContextCompat.getColor(context, R.color.temperature_level_01), TemperatureAPI.INSTANCE.getTemperatureColor(context, 4));
        assertEquals(ContextCompat.getColor(context, R.color.temperature_level_02), TemperatureAPI.INSTANCE.getTemperatureColor(context, 5));
        // Light text only on the dark ends of the scale.
        assertEquals(ContextCompat.getColor(context, R.color.white), TemperatureAPI.INSTANCE.getExpandedValueTextColorAccordingToTemperature(context, 4));
        // 5 is already dark-text territory, while 23 is on the warm end, where the text turns
        // white again.
        assertEquals(ContextCompat.getColor(context, R.color.black), TemperatureAPI.INSTANCE.getExpandedValueTextColorAccordingToTemperature(context, 5));
        assertEquals(ContextCompat.getColor(context, R.color.white), TemperatureAPI.INSTANCE.getExpandedValueTextColorAccordingToTemperature(context, 23));
    }

    @Test
    public void currentTemperatureSitsBetweenTodaysMinAndMax() {
        // The results match (current - min) / (max - min) clamped to 0..1. For example, 15 between
        // 10 and 20 gives 0.5, 5 gives 0 and 25 gives 1.
        assertEquals(0.5f, TemperatureAPI.INSTANCE.getMaxMinTemperatureBias(10, 20, 15), 0f);
        assertEquals(0f, TemperatureAPI.INSTANCE.getMaxMinTemperatureBias(10, 20, 5), 0f);
        assertEquals(1f, TemperatureAPI.INSTANCE.getMaxMinTemperatureBias(10, 20, 25), 0f);
        // When min and max are equal, the result is the middle, 0.5, with no division by a zero
        // range.
        assertEquals(0.5f, TemperatureAPI.INSTANCE.getMaxMinTemperatureBias(12, 12, 12), 0f);
    }

    @Test
    public void clothesFollowTheFeelsLikeBandsAndRainAddsTheUmbrella() {
        // The clothes bands change between 4 and 5 and between 27 and 28, the same ends as the
        // temperature bands.
        assertEquals(context.getString(R.string.dressed_clothes_padded_coat), DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesNameAccordingToTemp(context, 4));
        assertEquals(context.getString(R.string.dressed_clothes_coat), DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesNameAccordingToTemp(context, 5));
        assertEquals(context.getString(R.string.dressed_clothes_short_sleeve), DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesNameAccordingToTemp(context, 27));
        assertEquals(context.getString(R.string.dressed_clothes_sleeveless), DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesNameAccordingToTemp(context, 28));

        // What to wear now goes by the feels-like temperature, not the measured one.
        A_CurrentCondition now = new A_CurrentCondition();
        // A measured 30 with a feels-like 12 gives knitwear, so only temperatureRealFeel decides.
        now.temperature = 30;
        now.temperatureRealFeel = 12;
        assertEquals(context.getString(R.string.dressed_clothes_knit), DressedClothesAPI.INSTANCE.currentDressedClothesNameAccordingToIndex(context, now));

        // Rain gives the umbrella badge and no rain gives null, so callers must handle a missing
        // badge.
        assertEquals(Integer.valueOf(R.drawable.ic_badge__umbrella), DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesBadgeIcon(true));
        assertNull(DressedClothesAPI.INSTANCE.hourlySummaryDressedClothesBadgeIcon(false));
    }

    @Test
    public void weatherColourFollowsTheWeatherKind() {
        // Codes 1 to 11 are sun and 12 is sun with cloud. 34 maps to sun again and 35 to wind, so
        // the kinds do not follow one continuous range.
        assertKind(R.color.sun_category_color, R.color.sun_row_color, 1);
        assertKind(R.color.sun_category_color, R.color.sun_row_color, 11);
        assertKind(R.color.sun_with_cloud_category_color, R.color.sun_with_cloud_row_color, 12);
        assertKind(R.color.moon_category_color, R.color.moon_row_color, 22);
        assertKind(R.color.cloud_category_color, R.color.cloud_row_color, 30);
        assertKind(R.color.fog_category_color, R.color.fog_row_color, 31);
        assertKind(R.color.wind_category_color, R.color.wind_row_color, 32);
        assertKind(R.color.rain_category_color, R.color.rain_row_color, 33);
        assertKind(R.color.sun_category_color, R.color.sun_row_color, 34);
        assertKind(R.color.wind_category_color, R.color.wind_row_color, 35);
        assertKind(R.color.rain_category_color, R.color.rain_row_color, 49);
        assertKind(R.color.not_available_category_color, R.color.not_available_row_color, 50);
        // Code 40 falls outside the sun group: its row colour differs from code 1's.
        assertNotEquals(WeatherAPI.getWeatherColor(context, 1).getRowColor(), WeatherAPI.getWeatherColor(context, 40).getRowColor());
    }

    private void assertKind(int categoryColor, int rowColor, int weatherCode) {
        // Checks both the category button colour and the row colour for one code; the "code N"
        // message names the failing code.
        NewWeatherColor colour = WeatherAPI.getWeatherColor(context, weatherCode);
        assertEquals("code " + weatherCode, ContextCompat.getColor(context, categoryColor), colour.getCategoryButtonColor());
        assertEquals("code " + weatherCode, ContextCompat.getColor(context, rowColor), colour.getRowColor());
    }
}
