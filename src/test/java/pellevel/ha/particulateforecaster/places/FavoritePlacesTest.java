/*
 * Drives the favourites screen and the search screen it launches, with the stored favourites as
 * shared state. Each test seeds favourites through Favorite_SharedPreference and starts the
 * activity with an intent that may carry a list of ResponseData pages. It then checks the stored
 * order or what the screen started. setUp denies location permission and clears ADDED_NEW_GPS, so
 * tests begin without a GPS page unless they grant permission. layOut must run before any
 * view-holder lookup, because RecyclerView binds rows only after measure and layout.
 */
package pellevel.ha.particulateforecaster.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.SimpleItemTouchHelperCallback;
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity;
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.B_FavoriteListAdapter;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.PagerAdapter_SharedPreference;

/** The favourites screen and the place search it opens. */
@RunWith(RobolectricTestRunner.class)
public class FavoritePlacesTest {
    /**
     * Fine and coarse location are always granted or denied together, and tests flip them to
     * change whether a GPS page counts.
     */
    private static final String LOCATION_PERMISSIONS[] =
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(LOCATION_PERMISSIONS);
        Favorite_SharedPreference.clearAllStoredFavorites();
        // This is a static flag, so it would carry over from one test to the next without this
        // reset.
        Constant.ADDED_NEW_GPS = false;
    }

    @Test
    public void searchFiltersByTypedNameAndTheChosenRegionIsAddedToTheFavorites() {
        store("서울특별시 중구");
        // Passing null leaves the pages extra out of the intent entirely, unlike an empty list.
        A_FavoriteSettingActivity favorites = startFavorites(null);
        favorites.findViewById(R.id.addFavoriteButton).performClick();
        // The add button starts search for a result. The captured intent is reused both to build
        // the search activity and to route its result back.
        ShadowActivity.IntentForResult opened = shadowOf(favorites).getNextStartedActivityForResult();
        assertEquals(SearchLocationActivity.class.getName(), opened.intent.getComponent().getClassName());

        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, opened.intent).setup().get();
        ((EditText) search.findViewById(R.id.searchLocationEditText)).setText("종로");
        RecyclerView results = search.findViewById(R.id.searchResultRecyclerView);
        // Setting the text runs the filter; layout and idling let the result list bind its rows
        // before they are counted and clicked.
        layOut(search);
        assertEquals(1, results.getAdapter().getItemCount());
        // Tapping the single match finishes search with RESULT_OK and the chosen place in its
        // result intent, as the next two asserts confirm.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // receiveResult delivers search's result to the favourites screen as onActivityResult. The
        // screen then appends the place after the existing one and finishes.
        shadowOf(favorites).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals(List.of("서울특별시 중구", "서울특별시 종로구"), storedNames());
        assertTrue(favorites.isFinishing());
        assertEquals(2, PagerAdapter_SharedPreference.getLastSavedViewPagerPosition());
    }

    @Test
    public void reorderAndDeleteChangeTheStoredOrder() {
        // After the move the order is B, A, C with C checked, so deleting must leave B then A.
        A_FavoriteSettingActivity activity = moveTheFirstDownAndCheckTheLast(noReadings(3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.deleteFavoriteListContainer).getVisibility());

        activity.findViewById(R.id.deleteFavoritesButton).performClick();
        assertEquals(List.of("B", "A"), storedNames());
    }

    /** Before its first answer the main screen passes no readings; reordering and deleting still work. */
    @Test
    public void reorderAndDeleteWorkBeforeAnyReadingArrived() {
        // An empty list is still put into the intent, so the screen gets zero readings while three
        // favourites are stored.
        A_FavoriteSettingActivity activity = moveTheFirstDownAndCheckTheLast(new ArrayList<>());
        activity.findViewById(R.id.deleteFavoritesButton).performClick();
        assertEquals(List.of("B", "A"), storedNames());
    }

    @Test
    public void addingPastTheLimitShowsTheLimitDialog() {
        // Six stored favourites with six reading-less pages make the add button show the limit
        // dialog instead of opening search.
        store("1", "2", "3", "4", "5", "6");
        A_FavoriteSettingActivity activity = startFavorites(noReadings(6));
        activity.findViewById(R.id.addFavoriteButton).performClick();
        // Showing a DialogFragment commits a fragment transaction, and idling runs it so the tag
        // lookup finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DialogFragment) activity.getFragmentManager()
                .findFragmentByTag("Dialog_NotEnoughFavoriteSpace")).getDialog().isShowing());
        // A null next activity means the search screen was never opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gpsOffLeavesOnlyTheSavedPlacesAndTurningItOnGoesThroughTheAppSettings() {
        store("서울특별시 중구");
        shadowOf(app).grantPermissions(LOCATION_PERMISSIONS);
        // Two pages, the first for the current position, match the count the stored favourite plus
        // a GPS page gives while permission is granted.
        ArrayList<ResponseData> pages = new ArrayList<>(List.of(reading("현재 위치"), reading("서울특별시 중구")));
        A_FavoriteSettingActivity on = startFavorites(pages);
        assertEquals(View.VISIBLE, on.findViewById(R.id.gpsFavoriteLayout).getVisibility());
        // With permission granted the GPS row is shown and its on/off switch is hidden.
        assertEquals(View.GONE, on.findViewById(R.id.gpsFavoriteOnOffSwitch).getVisibility());
        // The count includes the GPS page only while location permission is granted: 2 here, and 1
        // once it is denied below.
        assertEquals(2, Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(app));

        shadowOf(app).denyPermissions(LOCATION_PERMISSIONS);
        assertEquals(1, Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(app));
        // The controller is kept so that this same activity instance can be paused and resumed
        // later.
        ActivityController<A_FavoriteSettingActivity> off = controller(new ArrayList<>(List.of(reading("서울특별시 중구"))));
        A_FavoriteSettingActivity activity = off.get();
        Switch gpsSwitch = activity.findViewById(R.id.gpsFavoriteOnOffSwitch);
        assertEquals(View.GONE, activity.findViewById(R.id.gpsFavoriteLayout).getVisibility());
        assertFalse(gpsSwitch.isChecked());

        // Turning the switch on opens the app's settings page, and the switch goes back to off
        // until permission is actually granted.
        gpsSwitch.setChecked(true);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(gpsSwitch.isChecked());
        shadowOf(app).grantPermissions(LOCATION_PERMISSIONS);
        // Pausing and resuming mimic returning from settings; with permission now granted the
        // screen finishes and saves pager position 0.
        off.pause().resume();
        assertTrue(activity.isFinishing());
        assertEquals(0, PagerAdapter_SharedPreference.getLastSavedViewPagerPosition());
    }

    /** Favourites A, B, C in edit mode: A dragged below B, then the last row (C) checked for deletion. */
    private static A_FavoriteSettingActivity moveTheFirstDownAndCheckTheLast(ArrayList<ResponseData> pages) {
        store("A", "B", "C");
        A_FavoriteSettingActivity activity = startFavorites(pages);
        activity.findViewById(R.id.editFavoritesListButton).performClick();
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.favoriteRecyclerView);
        // onMove is called directly instead of simulating a touch drag, so the adapter reorders at
        // once. It needs real view holders, hence the layOut just before.
        new SimpleItemTouchHelperCallback((B_FavoriteListAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        layOut(activity);
        // The second layout makes position 2 resolve to C's holder after the move; in edit mode
        // the click marks C, which shows the delete container the caller checks.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        return activity;
    }

    private static void store(String... names) {
        for (String name : names) {
            // Display and short name both take the given text and every favourite gets the same
            // coordinates, so only the names tell favourites apart.
            Favorite_SharedPreference.addFavorite(new Favorite(false, name, name, 37.5, 127.0));
        }
    }

    private static List<String> storedNames() {
        // Returns display names in stored order; callers compare whole lists, so order matters.
        return Favorite_SharedPreference.getFavorites().stream().map(f -> f.displayName).collect(Collectors.toList());
    }

    /** Pages whose readings have not arrived yet (the main screen passes what it has). */
    private static ArrayList<ResponseData> noReadings(int count) {
        ArrayList<ResponseData> pages = new ArrayList<>();
        for (int i = 0; i < count; i++) pages.add(new ResponseData());
        return pages;
    }

    private static ResponseData reading(String name) {
        // Gson's fromJson parses leniently, accepting the unquoted keys and single quotes here.
        // The name is spliced in unescaped, so it must not contain a single quote.
        return new Gson().fromJson("{locationInformation:{displayName:'" + name + "',shortDisplayName:'" + name + "'},"
                + "airQualityData:{data:{overallValue:{updateTime:'2024-05-01 10:00'},"
                + "currentValue:[{value:'35 ㎍/㎥'},{value:'20 ㎍/㎥'}]}}}", ResponseData.class);
    }

    private static ActivityController<A_FavoriteSettingActivity> controller(ArrayList<ResponseData> pages) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), A_FavoriteSettingActivity.class);
        // A null list omits the extra, which the screen sees differently from an empty list.
        if (pages != null) intent.putExtra(Constant.MISEMISE_DATA, pages);
        return Robolectric.buildActivity(A_FavoriteSettingActivity.class, intent).setup();
    }

    private static A_FavoriteSettingActivity startFavorites(ArrayList<ResponseData> pages) {
        return controller(pages).get();
    }

    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at a fixed 1080 by 1920 so RecyclerView has room to
        // create holders, then idles for any posted work.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
