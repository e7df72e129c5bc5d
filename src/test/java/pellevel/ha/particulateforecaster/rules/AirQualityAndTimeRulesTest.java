package pellevel.ha.particulateforecaster.rules;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Pair;
import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;

/** The grading every air-quality screen, map, widget and alarm shows, and the hour label of the forecasts. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityAndTimeRulesTest {

    @Test
    public void gradesFollowTheChosenIndexAndABoundBelongsToTheLowerLevel() {
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(AirQualityIndex.misemise_index);
        AirQualityAPI api = AirQualityAPI.INSTANCE;
        // WHO eight levels: PM10 up to 30 is LEVEL_2, just above it LEVEL_3.
        assertEquals(AirQualityLevel.LEVEL_2, api.airQualityLevelOfValue(AirQualityType.PM10, api.getLevelType(), 30f));
        assertEquals(AirQualityLevel.LEVEL_3, api.airQualityLevelOfValue(AirQualityType.PM10, api.getLevelType(), 30.5f));
        // The page's overall level is the worse of PM10 and PM2.5.
        assertEquals(api.airQualityLevelOfValue(AirQualityType.PM25, api.getLevelType(), 60f),
                api.currentConditionPMLevelOfValue(10f, 60f));
        Pair<Float, Float> range = api.rangeByLevel(AirQualityType.PM10, AirQualityLevel.LEVEL_3);
        assertEquals(30f, range.getFirst(), 0f);
        assertEquals(40f, range.getSecond(), 0f);

        // The Korean index grades the same PM10 value on its own, wider four levels.
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(AirQualityIndex.korea_index);
        assertEquals(AirQualityLevel.LEVEL_2, api.airQualityLevelOfValue(AirQualityType.PM10, api.getLevelType(), 31f));

        // The worst of the eight levels gets the worst large emoticon.
        assertEquals(R.drawable.fine_dust_icon_eight_level_big_8, EmoticonAPI.getMiseMiseBigEightLevelEmotionDrawable(8));
    }

    @Test
    public void forecastHoursReadOnATwelveHourClock() {
        assertEquals("오전12시", DateFormatAPI.Companion.getMigrateToAirQualityHourlyTime("2026-12-16T00:30:00"));
        assertEquals("오후1시", DateFormatAPI.Companion.getMigrateToAirQualityHourlyTime("2026-12-16T13:00:00"));
    }

    /** The widgets' update time is stored with a 24-hour hour and an AM/PM mark; a 24-hour clock shows that hour. */
    @Test
    public void widgetUpdateTimeKeepsItsHourOnATwentyFourHourClock() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("14:30", DateFormatAPI.Companion.getWidgetUpdateTime__notIncludedDate(app, "2026-12-16 14:30 PM"));
        assertEquals("00:10", DateFormatAPI.Companion.getWidgetUpdateTime__notIncludedDate(app, "2026-12-16 00:10 AM"));
    }
}
