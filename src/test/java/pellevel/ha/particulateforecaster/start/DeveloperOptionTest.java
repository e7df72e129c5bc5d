/*
 * Types the test server's host and port into the developer option screen, leaves it, and checks
 * both the request URL it produces and a real weather-data request sent through
 * MiseMiseRepository. TestServer.useForRequests starts the server and returns its base address.
 * The option type and domain are then reset, so only what the screen writes on leaving can make
 * the URL match.
 */
package pellevel.ha.particulateforecaster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;

import java.net.URI;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.rxjava3.disposables.Disposable;
import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.network.RequestURL;
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.WeatherWeatherData;
import pellevel.ha.particulateforecaster.pages.x_debug_page.DeveloperOptionActivity;
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

/** The custom domain typed into the developer option is where the data request goes. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionTest {
    @Test
    public void customDomainIsWhatRequestsUse() {
        // Parsed as a URI so its host and port can go into the screen's separate fields.
        URI server = URI.create(TestServer.useForRequests());
        // Undoes the type and domain stored by useForRequests; the assertion below then passes
        // only if the screen writes the domain itself.
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionType("Default");
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionDomain("");

        DeveloperOptionActivity option = Robolectric.buildActivity(DeveloperOptionActivity.class).setup().get();
        ((RadioButton) option.findViewById(R.id.developerOptionCustom)).setChecked(true);
        option.findViewById(R.id.customHttpButton).performClick();
        ((EditText) option.findViewById(R.id.customIpEditText)).setText(server.getHost());
        ((EditText) option.findViewById(R.id.customPortEditText)).setText(String.valueOf(server.getPort()));
        // The screen writes the domain when it is left through its back button.
        option.findViewById(R.id.backButton).performClick();

        // The URI prints as scheme, host and port, so the expected URL is that base with /v4/data/
        // appended.
        assertEquals(server + "/v4/data/", RequestURL.Companion.mainMiseDataURL());
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Favorite> places = new ArrayList<>();
        // One favourite; the first entry of the answer must echo its display name.
        places.add(new Favorite(false, "서울특별시 종로구", "종로구", 37.5720, 126.9794));
        // A one-element array lets the lambda store the response, since it cannot assign a local
        // variable.
        WeatherWeatherData[] answer = new WeatherWeatherData[1];
        Disposable request = new MiseMiseRepository().getWeatherData(context, places, false)
                .subscribe(response -> answer[0] = response.body());
        // The answer arrives on another thread, so waitUntil keeps idling the main looper until it
        // is stored or 20 seconds pass.
        TestServer.waitUntil(() -> answer[0] != null);
        // Ends the subscription once the answer has been captured.
        request.dispose();
        assertEquals("서울특별시 종로구", answer[0].data.get(0).locationInformation.displayName);
        // The answer must carry air-quality data for that place, not just its name.
        assertNotNull(answer[0].data.get(0).airQualityData);
    }
}
