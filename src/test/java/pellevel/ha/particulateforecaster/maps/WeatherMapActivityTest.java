/*
 * Starts the map activity with the intent the map button builds: a place name and a LatLng inside
 * a nested bundle. It checks that the main map fragment shows the name and that its nested
 * weather-map fragment loads a page centred on those coordinates with the rain layer. It then taps
 * the air-quality button and lets the main looper run. It checks that the PM2.5 web view in the
 * nested air-quality fragment loads a URL with the same position and scale. Fragments are found by
 * tag, so "mapFragment", "weatherMap" and "airQualityMap" must match the tags the activity and its
 * fragments use.
 */
package pellevel.ha.particulateforecaster.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.pages.g_weather_map.A_NewMainMapActivity;

/** The weather map opened the way the current-condition map button opens it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMapActivityTest {
    @Test
    public void opensOnTheGivenPositionAndLoadsItsWebMaps() {
        Bundle position = new Bundle();
        position.putString(Constant.MAPS_LOCATION_NAME, "부산 중구");
        // The name and LatLng sit in an inner bundle, which is itself a single extra of the intent
        // under MAPS_POSITION_LATLNG_BUNDLE.
        position.putParcelable(Constant.MAPS_POSITION_LATLNG, new LatLng(35.1, 129.03));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), A_NewMainMapActivity.class)
                .putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, position);
        // setup() runs create, start and resume, so the fragments and their views exist before the
        // lookups below.
        A_NewMainMapActivity activity = Robolectric.buildActivity(A_NewMainMapActivity.class, intent).setup().get();

        Fragment mainMap = activity.getSupportFragmentManager().findFragmentByTag("mapFragment");
        assertEquals("부산 중구", ((TextView) mainMap.requireView().findViewById(R.id.subTitle)).getText().toString());
        WebView weatherMap = mainMap.getChildFragmentManager().findFragmentByTag("weatherMap").requireView().findViewById(R.id.mapWebView);
        String url = shadowOf(weatherMap).getLastLoadedUrl();
        // The weather URL gives latitude first (lt=35.1), then longitude (lg=129.03). Only its
        // start and end are checked, so the parameters in between may vary.
        assertTrue(url, url.startsWith("https://weather-map-prod.s3.ap-northeast-2.amazonaws.com/index.html?th=dark&lt=35.1&lg=129.03&sc=1350"));
        assertTrue(url, url.endsWith("&ly=rain"));

        // The air-quality menu shows the particulate maps centred on the same position.
        mainMap.requireView().findViewById(R.id.airQualityButton).performClick();
        // Idling the main looper for 600 ms runs the tasks posted up to that time, so the
        // air-quality fragment exists before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Fragment airQualityMap = mainMap.getChildFragmentManager().findFragmentByTag("airQualityMap");
        WebView pm25 = airQualityMap.requireView().findViewById(R.id.pm25WebView);
        String pm25Url = shadowOf(pm25).getLastLoadedUrl();
        // This URL gives longitude before latitude (129.03,35.1), the reverse of the weather map,
        // followed by the same 1350 scale.
        assertTrue(pm25Url, pm25Url.endsWith("Z/particulates/surface/level/overlay=pm2.5/orthographic=129.03,35.1,1350"));
        assertTrue(airQualityMap.isVisible());
    }
}
