/*
 * Checks the unit settings screen end to end. It starts from Celsius, metres per second and
 * millimetres, then switches to Fahrenheit, miles per hour and inches. It verifies the stored
 * modes, which button is focusable, and how WeatherAPI, WindAPI and PrecipitationAPI word or
 * convert values. Those helpers read the stored modes, so the same call gives different results
 * before and after the clicks. Leaving through the back button must start the welcome screen.
 */
package pellevel.ha.particulateforecaster.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI;
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI;
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationMenuModel;
import pellevel.ha.particulateforecaster.pages.o_other.j_unit_setting.UnitSettingActivity;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Precipitation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Temperature_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__WindSpeed_SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class UnitSettingActivityTest {
    /**
     * The units chosen are stored, the weather values are worded in them, and leaving the
     * screen restarts the app so the main screen is drawn again.
     */
    @Test
    public void chosenUnitsAreStoredAndUsedByTheWeatherValues() {
        // Fixes the starting modes so the Celsius checks below hold regardless of what was stored
        // before.
        WeatherSettings__Temperature_SharedPreference.setTemperatureMode("c");
        WeatherSettings__WindSpeed_SharedPreference.setWindSpeedMode("ms");
        WeatherSettings__Precipitation_SharedPreference.setPrecipitationMode("mm");
        UnitSettingActivity units = DrawerItems.open(NavigationMenuModel.UNIT_SETTING);
        // The activity serves as the Context the helpers use for string resources.
        Context context = units;
        String caution = context.getString(R.string.temperature_difference_24hour_in_word_caution);
        // 10 degrees warmer than yesterday is a large change in Celsius...
        assertTrue(WeatherAPI.getTemperatureDifference24HourInWord(context, 10).contains(caution));
        // Only the selected unit's button is focusable; after the clicks the flag moves from
        // Celsius to Fahrenheit.
        assertTrue(units.findViewById(R.id.celsiusButton).isFocusable());

        units.findViewById(R.id.fahrenheitButton).performClick();
        units.findViewById(R.id.windMPHButton).performClick();
        units.findViewById(R.id.precipitationInchButton).performClick();

        // Each click stores its mode at once, before the screen is left.
        assertEquals("f", WeatherSettings__Temperature_SharedPreference.getTemperatureMode());
        assertEquals("mph", WeatherSettings__WindSpeed_SharedPreference.getWindSpeedMode());
        assertEquals("inch", WeatherSettings__Precipitation_SharedPreference.getPrecipitationMode());
        assertTrue(units.findViewById(R.id.fahrenheitButton).isFocusable());
        assertFalse(units.findViewById(R.id.celsiusButton).isFocusable());
        // ...but a small one in Fahrenheit, where 20 degrees is a large change.
        assertFalse(WeatherAPI.getTemperatureDifference24HourInWord(context, 10).contains(caution));
        // The same 10-degree difference now lacks the caution wording while 20 degrees has it, so
        // the Fahrenheit threshold lies above 10 and at or below 20.
        assertTrue(WeatherAPI.getTemperatureDifference24HourInWord(context, 20).contains(caution));
        // The wind unit text follows the stored mph mode.
        assertEquals("mph", WindAPI.getWindSpeedUnit_toWeatherSettingMode(context));
        // 25.4 mm is one inch, so with inch mode stored 25.4f converts to 1.0 within 1e-4.
        assertEquals(1.0f, PrecipitationAPI.convertPrecipitationAccordingToUnit(25.4f), 1e-4f);

        // Leaving restarts at the welcome screen, so the main screen is built again with the new
        // units.
        units.findViewById(R.id.backButton).performClick();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(units).getNextStartedActivity().getComponent().getClassName());
    }
}
