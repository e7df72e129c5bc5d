/*
 * Exercises WelcomeActivity against the test data server. It covers reaching the main screen with
 * one page per location, routing a first run to onboarding, the network-error and forced-update
 * dialogs, moving favourites from the old database into shared preferences, and storing Remote
 * Config defaults in preferences. setUp grants permissions, simulates a GPS fix, clears
 * favourites, marks onboarding finished and points requests at the server, so each test changes
 * only what it checks. nextStarted and TestServer.waitUntil keep idling the main looper, because
 * network answers arrive on other threads.
 */
package pellevel.ha.particulateforecaster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.database.favorite.FavoriteDatabaseAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.Favorite_Old_Database;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.a_onboarding.OnBoardingActivity;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference.AdropSharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.on_boarding.OnBoarding_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

/** The launcher start, old favourites and Remote Config: WelcomeActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The Robolectric application, set in setUp and used for permissions, system services and
     * preference files.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With these granted in advance, the start does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // The device's last fix: central Seoul.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5665);
        here.setLongitude(126.9780);
        // Stamped with the current time, so the simulated fix is as recent as the test run.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Favorite_SharedPreference.deleteAllFavorites();
        // Marks onboarding done so the start takes its normal path; firstRunGoesToOnBoarding
        // clears this again.
        new OnBoarding_SharedPreference().finishOnBoarding();
        TestServer.useForRequests();
    }

    /**
     * Polls until some activity start appears and returns it. getNextStartedActivity removes what
     * it returns, so the value is kept in the array rather than read a second time.
     */
    private static Intent nextStarted(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        TestServer.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void startReachesMainWithOnePagePerLocation() {
        // One favourite plus the GPS fix from setUp should give two pages.
        Favorite_SharedPreference.addFavorite(new Favorite(false, "부산광역시 중구", "중구", 35.1796, 129.0756));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent main = nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ResponseData> pages = (List<ResponseData>) main.getSerializableExtra(Constant.MISEMISE_DATA);
        // Two pages: one for the simulated GPS fix and one for the favourite.
        assertEquals(2, pages.size());
        // The GPS page comes first, ahead of the favourites.
        assertTrue(pages.get(0).locationInformation.isGpsLocation);
        assertEquals("부산광역시 중구", pages.get(1).locationInformation.displayName);
        // The favourite's page must hold both air-quality and weather data, not one of them.
        assertTrue(pages.get(1).airQualityData != null && pages.get(1).weatherData != null);
    }

    @Test
    public void firstRunGoesToOnBoarding() {
        // Clearing the file undoes finishOnBoarding from setUp, so the start looks like a first
        // run.
        app.getSharedPreferences("OnBoarding_SharedPreference", Context.MODE_PRIVATE).edit().clear().commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
    }

    @Test
    public void serverErrorShowsNetworkErrorDialog() throws IOException {
        int closedPort;
        // Binding port 0 yields a free port. The socket closes when the try block ends, so nothing
        // listens there and connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Overrides the domain stored by useForRequests, sending the start's requests to the
        // closed port.
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionDomain("http://127.0.0.1:" + closedPort);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        TestServer.waitUntil(() -> welcome.getFragmentManager().findFragmentByTag("Dialog_NetworkError") != null);
        assertTrue(((DialogFragment) welcome.getFragmentManager().findFragmentByTag("Dialog_NetworkError")).getDialog().isShowing());
        // No activity is started while the error dialog is up.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateShowsItsDialogAndStays() {
        // Sets the minimumVersionCode system property to Integer.MAX_VALUE, which no installed
        // version code can reach.
        System.setProperty("minimumVersionCode", String.valueOf(Integer.MAX_VALUE));
        try {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            TestServer.waitUntil(() -> welcome.getFragmentManager().findFragmentByTag("Dialog_UpdateAvailable_Force") != null);
            DialogFragment dialog = (DialogFragment) welcome.getFragmentManager().findFragmentByTag("Dialog_UpdateAvailable_Force");
            // The forced-update dialog cannot be dismissed by cancelling it.
            assertFalse(dialog.isCancelable());
            // Advances the main looper by ten seconds, so any delayed start would have run before
            // the next check.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertNull(shadowOf(welcome).getNextStartedActivity());
            assertTrue(dialog.getDialog().isShowing());
        } finally {
            // Cleared in finally so later tests in the same JVM run without the property.
            System.clearProperty("minimumVersionCode");
        }
    }

    @Test
    public void oldDatabaseRowsBecomeFavouritesOnce() {
        ArrayList<Favorite_Old_Database> rows = new ArrayList<>();
        rows.add(new Favorite_Old_Database("강남구 대치동", "서울", "강남구", 37.4946, 127.0631));
        rows.add(new Favorite_Old_Database("수원시 팔달구", "경기", "인계동", 37.2636, 127.0286));
        // These rows exist only in the old database when the start begins.
        new FavoriteDatabaseAPI(app).insertFavorites(rows);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits until the start has moved both rows into shared preferences.
        TestServer.waitUntil(() -> Favorite_SharedPreference.getFavorites().size() == 2);
        // Running the migration a second time must not add duplicates; the count stays at 2.
        welcome.migrateDatabaseOfVersionTwoToSharedPreferenceVersionThree();

        ArrayList<Favorite> favourites = Favorite_SharedPreference.getFavorites();
        assertEquals(2, favourites.size());
        assertEquals("강남구 대치동", favourites.get(0).displayName);
        // Order is kept: the second row's latitude, 37.2636, ends up on the second favourite.
        assertEquals(37.2636, favourites.get(1).latitude, 1e-9);
    }

    @Test
    public void remoteConfigDefaultsAreStoredIntoTheAbPreferences() {
        // Only the start's side effects are needed, so the activity is not kept.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        SharedPreferences backPopUp = app.getSharedPreferences("AbTest_BackPopUpAdVer3_SharedPreference", Context.MODE_PRIVATE);
        // The defaults are stored asynchronously, so the test waits for the key before reading it.
        TestServer.waitUntil(() -> backPopUp.contains("AB_TEST_VALUE"));

        assertEquals("control", backPopUp.getString("AB_TEST_VALUE", null));
        AdropSharedPreference adrop = new AdropSharedPreference();
        // Waits for the delay to be stored as zero, then checks the stored ad-unit default.
        TestServer.waitUntil(() -> adrop.getAdSwitchDelayInSec() == 0L);
        assertEquals("", adrop.getAdUnit());
    }
}
