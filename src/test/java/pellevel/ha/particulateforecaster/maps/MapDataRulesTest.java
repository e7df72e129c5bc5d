package pellevel.ha.particulateforecaster.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex;
import pellevel.ha.particulateforecaster.network.d_airquality_map.MapRepository;
import pellevel.ha.particulateforecaster.object.d_airquality_map.A_DataInfo;
import pellevel.ha.particulateforecaster.object.d_airquality_map.B_AirQualityAndLocation;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapData;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapData;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapDataModel;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;

/** The rules the station map rests on: a station's grade and the reading of the map answer. */
@RunWith(RobolectricTestRunner.class)
public class MapDataRulesTest {
    private static MiseMiseMapData gradeOf(AirQualityIndex index, String pm10, String pm25) {
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(index);
        B_AirQualityAndLocation station = new Gson().fromJson("{\"stationName\": \"강남구\", \"pm10Value\": \"" + pm10
                + "\", \"pm25Value\": \"" + pm25 + "\"}", B_AirQualityAndLocation.class);
        ArrayList<B_AirQualityAndLocation> stations = new ArrayList<>();
        stations.add(station);
        return new MiseMiseMapDataModel().createDataModel(RuntimeEnvironment.getApplication(),
                new MapData(new A_DataInfo("2026-01-01 10:00"), stations)).get(0);
    }

    /** The marker grade is the worse of PM10 and PM2.5 on the chosen index standard's scale. */
    @Test
    public void gradeFollowsTheIndexStandard() {
        // Eight levels (WHO based): PM10 55 is level 5, PM2.5 20 is level 3.
        MiseMiseMapData eightLevel = gradeOf(AirQualityIndex.misemise_index, "55", "20");
        assertEquals(5, eightLevel.getPmLevelIndex());
        assertEquals(eightLevel.getPm10Metadata().getStatus(), eightLevel.getPmMetaData().getStatus());

        // Korean four levels: PM10 55 is level 2, PM2.5 40 is level 3.
        MiseMiseMapData fourLevel = gradeOf(AirQualityIndex.korea_index, "55", "40");
        assertEquals(3, fourLevel.getPmLevelIndex());
        assertEquals(fourLevel.getPm25Metadata().getStatus(), fourLevel.getPmMetaData().getStatus());

        // A station without a reading ("-") still gets its marker entry, at level 0.
        assertEquals(0, gradeOf(AirQualityIndex.misemise_index, "-", "20").getPmLevelIndex());
    }

    @Test
    public void unreadableMapAnswerGivesTheEmptyMapData() {
        for (String answer : new String[]{"{}", "{\"data_info\": {\"updateTime\": \"x\"}, \"data\": {\"37.5_127.0\": \"not a station\"}}"}) {
            MapData mapData = MapRepository.convertJsonToMapData(JsonParser.parseString(answer).getAsJsonObject());
            assertEquals("DataInfo", mapData.dataInfo.updateTime);
            assertTrue(mapData.airQualityAndLocationList.isEmpty());
        }
    }
}
