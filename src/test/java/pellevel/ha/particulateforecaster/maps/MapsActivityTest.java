/*
 * Robolectric tests of MapsActivity, opened with the intent extras the drawer's map item uses,
 * with requests routed to TestServer and the eight-level index chosen. Server answers arrive
 * asynchronously, so each test waits with TestServer.waitUntil on visible state. That state is the
 * station list read by reflection from the maps fragment, the search result adapter or the seek
 * bar's maximum. The place search test listens on the application's event bus and swaps in an
 * RxJava error handler, restoring both before its assertions. The tab test covers the switch
 * between the station map page and the forecast-image page of the pager.
 */
package pellevel.ha.particulateforecaster.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex;
import pellevel.ha.particulateforecaster.object.d_airquality_map.D_PlaceInfo;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapData;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

/** The air-quality map opened the way the drawer's map item opens it. */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    private MapsActivity activity;

    @Before
    public void openMap() {
        TestServer.useForRequests();
        // Fixing the eight-level scale makes the level expected in the marker test independent of
        // an earlier stored choice.
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(AirQualityIndex.misemise_index);
        Bundle position = new Bundle();
        // The position travels as a LatLng inside a Bundle, which then goes into the intent under
        // its own bundle key.
        position.putParcelable(Constant.MAPS_POSITION_LATLNG, new LatLng(37.5665, 126.978));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                .putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, position)
                .putExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, true);
        activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
    }

    private List<MiseMiseMapData> markerData() {
        // Reads the private list on the activity's maps fragment; it stays null until the station
        // answer has been turned into marker data.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mapsFragment"), "miseMiseMapDatas");
    }

    @Test
    public void mapDataBecomesOneMarkerEntryPerStationWithItsGrade() {
        TestServer.waitUntil(() -> markerData() != null);
        List<MiseMiseMapData> stations = markerData();
        // Nine entries, one per station in the TestServer answer.
        assertEquals(9, stations.size());
        MiseMiseMapData junggu = stations.stream().filter(s -> s.getStationName().equals("중구")).findFirst().get();
        // PM10 42 and PM2.5 23 are both level 4 on the eight-level scale.
        assertEquals(4, junggu.getPmLevelIndex());
        assertEquals("42", junggu.getPm10Value());
        // Coordinates are doubles, so they are compared with a 1e-6 tolerance.
        assertEquals(37.564639, junggu.getLatitude(), 1e-6);
    }

    @Test
    public void placeSearchShowsMatchesAndChoosingOnePostsItOnTheBus() {
        List<D_PlaceInfo> posted = new ArrayList<>();
        List<Throwable> mapErrors = new ArrayList<>();
        // Errors that RxJava cannot deliver are collected here instead of going to the default
        // handler. They are checked after reset() below, so later tests keep the normal handler.
        RxJavaPlugins.setErrorHandler(mapErrors::add);
        // Records every D_PlaceInfo posted on the bus; it is disposed as soon as the click under
        // test has run.
        Disposable listener = MiseMiseApplication.Companion.bus().filteredObservable(D_PlaceInfo.class).subscribe(posted::add);

        activity.findViewById(R.id.searchButton).performClick();
        View searchLayout = activity.findViewById(R.id.searchLayout);
        assertEquals(View.VISIBLE, searchLayout.getVisibility());
        ((EditText) activity.findViewById(R.id.searchResult)).setText("강남");
        activity.findViewById(R.id.startSearchButton).performClick();

        RecyclerView list = activity.findViewById(R.id.searchResultList);
        // Waits for the asynchronous search answer, then expects exactly one match.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // A short idle lays out the list, so that child 0 exists as a row view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getChildAt(0);
        assertEquals("서울 강남구 학동로 426 (강남구)", ((TextView) row.findViewById(R.id.resultText)).getText().toString());

        // Choosing the row posts the place on the bus and hides the search layout.
        row.performClick();
        listener.dispose();
        RxJavaPlugins.reset();
        assertEquals(1, posted.size());
        // The station map takes the place up to the Google map, which is not there without Play services.
        for (Throwable error : mapErrors) {
            assertTrue(error.getCause().getStackTrace()[0].getClassName().startsWith("com.google.android.gms"));
        }
        // The posted latitude is a string, so it is compared as text.
        assertEquals("37.517528", posted.get(0).getLatitude());
        assertEquals(View.GONE, searchLayout.getVisibility());
    }

    @Test
    public void tabsSwitchBetweenTheStationMapAndTheForecastImages() {
        ViewPager pager = activity.findViewById(R.id.mapsFragmentContainer);
        TextView title = activity.findViewById(R.id.menuTitle);

        // This tab moves the pager to page 1, shows the forecast title and subtitle and hides the
        // search button.
        activity.findViewById(R.id.anyangMapButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.airkorea_map_title), title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.anyangMapSubTitleLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.searchButton).getVisibility());
        // The forecast-image tab sizes its frames from the forecast info (data.json: lastIndex).
        SeekBar frames = activity.findViewById(R.id.anyangMapSeekBar);
        // Expected lastIndex is 48 minus the current hour in Seoul; at 10:00 that gives 38, so the
        // seek bar's max should reach 37.
        int lastIndex = 48 - ZonedDateTime.now(ZoneId.of("Asia/Seoul")).getHour();
        TestServer.waitUntil(() -> frames.getMax() == lastIndex - 1);

        // Back on the station map, page 0 shows its own title and the search button is enabled
        // again.
        activity.findViewById(R.id.misemiseMapButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.misemise_map_title), title.getText().toString());
        assertTrue(activity.findViewById(R.id.searchButton).isEnabled());
    }
}
