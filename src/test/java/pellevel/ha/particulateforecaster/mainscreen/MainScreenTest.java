/*
 * Robolectric tests of MainActivity started with data that the app's own repository fetched from
 * TestServer. setUp routes requests there, grants location permissions, saves a fixed last
 * location and leaves exactly one saved favourite, 광복동. The main screen therefore gets two pages:
 * the GPS place and that favourite. openMain builds the data, passes it in the launch intent, sets
 * up the activity and idles one second. Each test then works on the current page's view binding.
 * It taps category buttons, drawer items and page buttons and checks visibility, text or the next
 * started activity. openMain and slide are public so other test classes can open the same screen.
 */
package pellevel.ha.particulateforecaster.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI;
import pellevel.ha.particulateforecaster.common_api.custom_share_api.CustomShareActivity;
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding;
import pellevel.ha.particulateforecaster.dialog.mise_detail_information.Dialog_MiseDetail_Information;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.A_CurrentCondition;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.pages.c_main_fragment.NewMainFragment;
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity;
import pellevel.ha.particulateforecaster.pages.h_airquality_information.AirQualityInformationActivity;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

import com.google.android.gms.maps.model.LatLng;

/** The main screen opened the way WelcomeActivity opens it: with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.useForRequests();
        // Granting both location permissions makes the app behave as on a device where the user
        // allowed location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed saved last location, so the location-based page does not depend on a real
        // position.
        new LastLocation_SharedPreference().saveLastLocation(new LatLng(37.564639, 126.975961));
        // Deleting first, then adding one favourite, gives exactly one saved place whatever
        // earlier tests stored; onePagePerLocationWithItsName counts on the resulting two pages.
        Favorite_SharedPreference.deleteAllFavorites();
        Favorite_SharedPreference.addFavorite(new Favorite(false, "부산 중구 광복동", "광복동", 35.099748, 129.030544));
    }

    /** Loads the pages' data as WelcomeActivity does: GPS favourite first, then the saved ones. */
    private static ArrayList<ResponseData> loadData() {
        Application app = RuntimeEnvironment.getApplication();
        // The saved favourites without the GPS one, with the GPS favourite then put at index 0.
        // Page 0 is therefore the GPS place and page 1 is 광복동.
        ArrayList<Favorite> favorites = FavoriteAPI.getAllFavoritesExceptGpsFavorite();
        favorites.add(0, FavoriteAPI.getGpsFavorite(app));
        // The holders let the lambdas below set results that may arrive on another thread, where
        // plain locals could not be reassigned.
        AtomicReference<ArrayList<ResponseData>> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // A success stores the response body's data list and a failure stores the error; exactly
        // one of the two is expected.
        new MiseMiseRepository().getWeatherData(app, favorites, false)
                .subscribe(res -> data.set(res.body().data), error::set);
        // Blocks until either holder is filled, so a failing request ends the wait instead of
        // hanging until a timeout.
        TestServer.waitUntil(() -> data.get() != null || error.get() != null);
        // Rethrowing as AssertionError fails the calling test with the request's error as its
        // cause.
        if (error.get() != null) throw new AssertionError(error.get());
        return data.get();
    }

    /** Also used by other areas' tests that need the real main screen (after TestServer.useForRequests()). */
    public static MainActivity openMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The loaded list travels in the intent under MISEMISE_DATA, as the activity expects at
        // start.
        intent.putExtra(Constant.MISEMISE_DATA, loadData());
        // setup() drives create, start and resume, so the pager and its fragments exist before the
        // one-second idle runs posted work.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Robolectric does not draw, so the frames that move a drawer (DrawerLayout.computeScroll) are run here. Also used by other areas' tests. */
    public static void slide(DrawerLayout drawer) {
        // Sixty frames of 16 ms, about one second in all. Each computeScroll call moves the drawer
        // one step and each idle runs the frame's posted callbacks.
        for (int i = 0; i < 60; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    private static NDMainFragmentBinding page(MainActivity main) {
        // The binding of the fragment that the pager currently shows, so helpers follow
        // setCurrentItem changes.
        return main.getCurrentMainFragment().getMainFragmentBinding();
    }

    /** Taps the category button at this place of the default list. */
    private static void chooseCategory(MainActivity main, int position) {
        RecyclerView buttons = page(main).categoryButtonContainer;
        // Scrolling first makes the button at position get laid out and bound.
        // findViewHolderForAdapterPosition returns null for a position that is not on screen.
        buttons.scrollToPosition(position);
        idle();
        buttons.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle lets the page redraw for the chosen category before the caller reads it.
        idle();
    }

    private static String currentMainValue(MainActivity main) {
        return ((TextView) page(main).currentConditionAndHourlyForecastContainer.findViewById(R.id.mainValue)).getText().toString();
    }

    @Test
    public void onePagePerLocationWithItsName() {
        MainActivity main = openMain();
        ArrayList<ResponseData> data = main.getResponseData();
        // Two pages: the GPS place plus the one favourite from setUp.
        assertEquals(2, main.getAdapter().getCount());
        assertEquals("광복동", data.get(1).locationInformation.shortDisplayName);
        // false jumps without a smooth scroll, so one idle is enough to settle on page 1.
        main.getMainViewPager().setCurrentItem(1, false);
        idle();
        NewMainFragment second = main.getCurrentMainFragment();
        // The page header shows the full displayName, while the data's shortDisplayName is the
        // short form checked above.
        assertEquals(data.get(1).locationInformation.displayName,
                ((TextView) second.getMainFragmentBinding().miseMainPopulateContainer.findViewById(R.id.locationName)).getText().toString());
    }

    @Test
    public void choosingACategoryChangesTheShownValues() {
        MainActivity main = openMain();
        // The default list starts with air quality: its rows show, the weather part does not.
        assertEquals(View.VISIBLE, page(main).miseMainPopulateContainer.getVisibility());
        assertEquals(View.GONE, page(main).mainPopulateContainer.getVisibility());

        // The values of page 0's current condition, which the category views should show.
        A_CurrentCondition now = main.getResponseData().get(0).weatherData.data.currentCondition;
        chooseCategory(main, 1); // temperature
        assertEquals(View.VISIBLE, page(main).mainPopulateContainer.getVisibility());
        assertEquals(View.GONE, page(main).miseMainPopulateContainer.getVisibility());
        // The main value shows the temperature's magnitude, for example 3 for a reading of -3.
        assertEquals(String.valueOf(Math.abs(now.temperature)), currentMainValue(main));

        chooseCategory(main, 6); // humidity
        // Humidity shows a description from HumidityAPI, not the raw percentage.
        assertEquals(HumidityAPI.getHumidityDescriptionForCurrentMain(app, now.relativeHumidity), currentMainValue(main));
    }

    @Test
    public void dailyElementExpands() {
        MainActivity main = openMain();
        chooseCategory(main, 1);
        ViewGroup firstDay = (ViewGroup) ((ViewGroup) page(main).middleBannerAndDailyForecastEtc
                .findViewById(R.id.dailyElementContainer)).getChildAt(0);
        // Expanding a day appends one child at the end, so the new view is at index before and
        // must be visible.
        int before = firstDay.getChildCount();
        firstDay.performClick();
        idle();
        assertEquals(before + 1, firstDay.getChildCount());
        assertEquals(View.VISIBLE, firstDay.getChildAt(before).getVisibility());
    }

    @Test
    public void yesterdayButtonShowsYesterdaysRow() {
        MainActivity main = openMain();
        chooseCategory(main, 1);
        View daily = page(main).middleBannerAndDailyForecastEtc;
        View yesterday = daily.findViewById(R.id.yesterdayWeatherContainer);
        // Yesterday's row starts hidden and only the button makes it visible.
        assertEquals(View.GONE, yesterday.getVisibility());
        daily.findViewById(R.id.yesterdayWeatherButton).performClick();
        idle();
        assertEquals(View.VISIBLE, yesterday.getVisibility());
    }

    @Test
    public void realTimeFineDustValueOpensItsDetailDialog() {
        MainActivity main = openMain();
        ViewGroup pager = page(main).miseMainPopulateContainer.findViewById(R.id.realTimeViewPager);
        View pm10 = null;
        // Walks the real-time pages and takes the first card that has a click listener, stopping
        // as soon as one is found; that card is the PM10 value.
        for (int i = 0; i < pager.getChildCount() && pm10 == null; i++) {
            View card = ((ViewGroup) pager.getChildAt(i).findViewById(R.id.realTimePageElement)).getChildAt(0);
            if (card.hasOnClickListeners()) pm10 = card;
        }
        assertNotNull(pm10);
        pm10.performClick();
        idle();
        // The detail dialog is added to the page fragment's child fragment manager under the tag
        // "PM10".
        Fragment dialog = main.getCurrentMainFragment().getChildFragmentManager().findFragmentByTag("PM10");
        assertTrue(dialog instanceof Dialog_MiseDetail_Information);
        assertTrue(((Dialog_MiseDetail_Information) dialog).getDialog().isShowing());
    }

    @Test
    public void pullToRefreshAsksTheServerAgain() {
        MainActivity main = openMain();
        ArrayList<ResponseData> first = main.getResponseData();
        main.getCurrentMainFragment().onRefresh();
        // A refresh replaces the list with a new object, so waiting on identity, not equality,
        // detects that the answer arrived.
        TestServer.waitUntil(() -> main.getResponseData() != first);
        assertNotSame(first, main.getResponseData());
        // Still two entries, one per page, after the reload.
        assertEquals(2, main.getResponseData().size());
    }

    @Test
    public void drawerItemStartsItsScreen() {
        MainActivity main = openMain();
        main.openNavigationDrawer(null);
        idle();
        ViewGroup second = main.findViewById(R.id.secondMenuContainer);
        // Child 0 of the second menu group opens the air-quality information screen.
        second.getChildAt(0).performClick(); // air-quality information
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AirQualityInformationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void addPlaceAndMenuButtonsOfAPage() {
        MainActivity main = openMain();
        View airQuality = page(main).miseMainPopulateContainer;
        DrawerLayout drawer = main.findViewById(R.id.navigationDrawerLayout);
        airQuality.findViewById(R.id.navigationMenuButton).performClick();
        // The click only starts the drawer's movement, and slide runs the frames that open it.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        airQuality.findViewById(R.id.openSearchAndSetLocationButton).performClick();
        // getNextStartedActivity also consumes the intent, so the second check below sees only the
        // weather page's own start.
        assertEquals(A_FavoriteSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The weather view has its own add-place button, separate from the air-quality one above.
        chooseCategory(main, 1); // temperature: the weather page
        page(main).currentConditionAndHourlyForecastContainer.findViewById(R.id.openSearchAndSetLocationButton).performClick();
        assertEquals(A_FavoriteSettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareShowsTheScreenshotAndItsButtonSharesIt() {
        MainActivity main = openMain();
        // The share button is expected to write the screenshot to images/image.png in the app's
        // cache directory.
        File image = new File(new File(app.getCacheDir(), "images"), "image.png");
        page(main).miseMainPopulateContainer.findViewById(R.id.shareThisScreenButton).performClick();
        idle();
        assertTrue(image.length() > 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomShareActivity.class.getName(), started.getComponent().getClassName());

        // The share screen is built from the intent that MainActivity started, so it gets the same
        // extras.
        CustomShareActivity share = Robolectric.buildActivity(CustomShareActivity.class, started).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.screenShotImageView)).getDrawable());
        share.findViewById(R.id.shareButton).performClick();
        // Sharing wraps an ACTION_SEND intent in a chooser, and the stream extra of the inner
        // intent points to the saved image.png.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith("image.png"));
    }

}
