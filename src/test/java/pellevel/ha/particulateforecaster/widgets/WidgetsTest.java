/*
 * Robolectric tests for the home-screen widgets. Each test creates widgets through
 * ShadowAppWidgetManager and drives the configure activities, providers, refresh button and
 * install guide as a user or launcher would. It then checks the stored preferences and the views
 * Robolectric inflates from each widget's latest RemoteViews. setUp gives every test a new
 * WorkManager running on one background thread, calls TestServer.useForRequests, denies location
 * and clears stored widget data and favorites, so a test that needs GPS grants it itself. Because
 * work runs off the main thread, tests poll with TestServer.waitUntil, and they idle the main
 * looper after clicks so that posted handlers, sheets and toasts exist before the checks.
 */
package pellevel.ha.particulateforecaster.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.widget_api.PinnedAppWidgetReceiver;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide.WidgetInstallGuideActivity;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;
import pellevel.ha.particulateforecaster.widget.WidgetDataManager;
import pellevel.ha.particulateforecaster.widget.WidgetDataModel;
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData;
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity;
import pellevel.ha.particulateforecaster.widget.b_2x2_pm_level.A_2x2PmLevel_ConfigureActivity;
import pellevel.ha.particulateforecaster.widget.b_2x2_pm_level.B_2x2PmLevel_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather.A_4x2PmWeather_ConfigureActivity;
import pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather.B_4x2PmWeather_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetType;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetUpdateTime;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference;
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller;

/** Home-screen widgets and the add-widget guide. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Searched place shared by the tests: the pin test reads its second argument back as
     * displayName, and the drawing test reads its third as shortDisplayName.
     */
    private static final Favorite JUNG_GU = new Favorite(false, "서울 중구", "중구", 37.564639, 126.975961);

    private Application app;
    private AppWidgetManager widgets;
    /**
     * The shadow lets tests create widget ids for a provider and read the view drawn for each id.
     */
    private ShadowAppWidgetManager shadowWidgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // WorkManager.initialize throws if an instance is already set up, so the delegate is
        // cleared first to let every test initialize its own.
        WorkManagerImpl.setDelegate(null);
        // One background executor runs the workers; their results therefore arrive asynchronously
        // and are awaited by polling, not by idling the main looper.
        WorkManager.initialize(app, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
        TestServer.useForRequests();
        widgets = AppWidgetManager.getInstance(app);
        shadowWidgets = shadowOf(widgets);
        // Location starts denied in every test; only the GPS test grants it, and then only while
        // it configures the widget.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Starts from empty widget and favorite storage, so ids, types and favorites checked below
        // can only come from the current test.
        WidgetDataManager.clearWidgetData();
        Favorite_SharedPreference.deleteAllFavorites();
    }

    @After
    public void tearDown() {
        // Leaves no WorkManager instance set with this test's executor once the test ends.
        WorkManagerImpl.setDelegate(null);
    }

    /** Configure a type-2 (searched place) and a type-5 (transparent theme) widget; the worker draws both. */
    @Test
    public void configuredWidgetsAreDrawnFromTheServerData() {
        int pmLevel = shadowWidgets.createWidget(B_2x2PmLevel_WidgetProvider.class, R.layout.w_widget_layout_2x2_pm_level);
        configure(A_2x2PmLevel_ConfigureActivity.class, pmLevel, false);
        int pmWeather = shadowWidgets.createWidget(B_4x2PmWeather_WidgetProvider.class, R.layout.w_widget_layout_4x2_pm_weather);
        configure(A_4x2PmWeather_ConfigureActivity.class, pmWeather, true);

        // Type 2 and type 5 follow only from the transparent flag passed to configure, since both
        // widgets get the same searched place.
        assertEquals(2, WidgetDataManager.getWidgetData(pmLevel).widgetType);
        assertEquals(5, WidgetDataManager.getWidgetData(pmWeather).widgetType);
        assertFalse(SharedPreference_WidgetSetting.INSTANCE.isColorTheme(pmWeather));
        // First waits for the worker to store a server response under both widget ids, then waits
        // for drawing, since a non-empty temperature text shows the 4x2 widget has been redrawn
        // from that data.
        TestServer.waitUntil(() -> WidgetDataFromServer_SharedPreference.getWidgetData(pmLevel) != null
                && WidgetDataFromServer_SharedPreference.getWidgetData(pmWeather) != null);
        TestServer.waitUntil(() -> text(pmWeather, R.id.temperature).length() > 0);

        ResponseData stored = WidgetDataFromServer_SharedPreference.getWidgetData(pmWeather);
        assertEquals("중구", stored.locationInformation.shortDisplayName);
        // Station 중구 of the stand-in server: PM10 42, PM2.5 23, 14 degrees.
        String status = WidgetDataModel.INSTANCE.createDataModel(app, "중구", stored).getPmMetadata().getStatus();
        // The 2x2 layout puts each word of the status on its own line: a status "a b" is shown as
        // "a\nb".
        assertEquals(status.replace(" ", "\n"), text(pmLevel, R.id.status));
        assertEquals(status, text(pmWeather, R.id.pmStatus));
        assertEquals("14°", text(pmWeather, R.id.temperature));
        assertEquals("중구", text(pmLevel, R.id.locationName));
        // Data present, so the content is shown and the warning panel hidden, the reverse of the
        // GPS test.
        assertEquals(View.VISIBLE, shadowWidgets.getViewFor(pmLevel).findViewById(R.id.widgetContent).getVisibility());
        assertEquals(View.GONE, shadowWidgets.getViewFor(pmLevel).findViewById(R.id.warningContent).getVisibility());
    }

    /** Refresh tap: after ten seconds it schedules the update work; a second tap at once is refused. */
    @Test
    public void refreshTapHasATenSecondGuard() throws Exception {
        int id = shadowWidgets.createWidget(B_2x2PmLevel_WidgetProvider.class, R.layout.w_widget_layout_2x2_pm_level);
        // The last update is put 11 seconds back, just past the ten-second guard, so the first tap
        // is accepted.
        SharedPreference_WidgetUpdateTime.getEditor()
                .putLong(SharedPreference_WidgetUpdateTime.LAST_UPDATE_TIME, System.currentTimeMillis() - 11_000).commit();
        // Work already listed under the unique force-update name is recorded first, so only work
        // created by the tap counts as new.
        List<UUID> before = workIds();

        shadowWidgets.getViewFor(id).findViewById(R.id.refreshIcon).performClick();
        // Runs the click handling posted to the main looper, including any toast, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        List<UUID> after = workIds();
        // What is left in the list is the work enqueued by this tap.
        after.removeAll(before);
        assertFalse("refresh scheduled new work", after.isEmpty());
        assertNull(ShadowToast.getLatestToast());

        // This tap comes at once after the accepted one, and the check expects it to fall inside
        // the ten-second window and be refused with the toast.
        shadowWidgets.getViewFor(id).findViewById(R.id.refreshIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.toast_widget_refresh_was_too_fast_try_again_10seconds),
                ShadowToast.getTextOfLatestToast());
    }

    /** A GPS widget whose location permission was taken away shows the GPS warning instead of data. */
    @Test
    public void gpsWidgetWithoutPermissionShowsItsWarning() {
        // Permission must be granted while configuring, or the GPS choice could not be stored as a
        // GPS widget.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        int id = shadowWidgets.createWidget(B_2x2PmLevel_WidgetProvider.class, R.layout.w_widget_layout_2x2_pm_level);
        ActivityController<A_2x2PmLevel_ConfigureActivity> controller = Robolectric.buildActivity(
                A_2x2PmLevel_ConfigureActivity.class, configureIntent(id)).setup();
        controller.get().binding.locationContainer.performClick();
        // Lets the location sheet fragment be added so sheetView can find its button.
        shadowOf(Looper.getMainLooper()).idle();
        sheetView(controller.get()).findViewById(R.id.gpsLocationButton).performClick();
        controller.get().onBackPressed();
        assertTrue(WidgetDataManager.getWidgetData(id).widgetFavorite.isGpsLocation);

        // Revoking only after configuration models permission taken away later; updateAllWidgets
        // then redraws the widget under the new state.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WidgetDataManager.updateAllWidgets(false);

        View view = shadowWidgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.warningContent).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.widgetContent).getVisibility());
        assertTrue(text(id, R.id.warningText).contains("GPS"));
    }

    /** Removing a widget from the home screen drops its place, type and data. */
    @Test
    public void deletingAWidgetRemovesItsStoredData() {
        int id = shadowWidgets.createWidget(B_2x2PmLevel_WidgetProvider.class, R.layout.w_widget_layout_2x2_pm_level);
        // Stores a place and type 2, and a bare response below, so there is something in every
        // store for the delete to remove.
        WidgetDataManager.addWidgets_favoriteAndType(id, JUNG_GU, 2);
        WidgetDataFromServer_SharedPreference.addOrEditWidgetData(id, new ResponseData());

        // Delivers the delete broadcast straight to the provider's onReceive, as the system would
        // when the widget is removed.
        shadowWidgets.getAppWidgetProviderFor(id).onReceive(app,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));

        assertNull(SharedPreference_WidgetFavorite.getFavorite(id));
        // A type of -1 is what the store returns once no type is kept for the id.
        assertEquals(-1, SharedPreference_WidgetType.getWidgetType(id));
        assertNull(WidgetDataFromServer_SharedPreference.getWidgetData(id));
    }

    /** The guide asks the launcher to pin a widget; the pin callback stores its place and type. */
    @Test
    public void guidePinsAWidgetAndTheCallbackStoresIt() {
        Favorite_SharedPreference.addFavorite(JUNG_GU);
        // Without this the shadow reports pinning as unsupported.
        shadowWidgets.setRequestPinAppWidgetSupported(true);
        WidgetInstallGuideActivity guide = Robolectric.buildActivity(WidgetInstallGuideActivity.class).setup().get();

        guide.findViewById(R.id.install4x2PmWeatherButton).performClick();
        // Idling runs the pin request, which creates the widget, and the pin callback that stores
        // its type and place.
        shadowOf(Looper.getMainLooper()).idle();

        int[] ids = widgets.getAppWidgetIds(new android.content.ComponentName(app, B_4x2PmWeather_WidgetProvider.class));
        assertEquals(1, ids.length);
        assertEquals(5, SharedPreference_WidgetType.getWidgetType(ids[0]));
        // The place stored is the only favorite saved at the start of this test.
        assertEquals("서울 중구", SharedPreference_WidgetFavorite.getFavorite(ids[0]).displayName);
    }

    /** Each level comes from its own index: 0 is PM10, 1 is PM2.5; the overall level is the worse; unreadable values give level 0. */
    @Test
    public void dataModelLevelsPerIndex() {
        // A null location name falls back to the app's default location text; PM10 5 and PM2.5 100
        // give different statuses, and the overall status matches PM2.5, the worse of the two.
        WidgetPopulateData model = WidgetDataModel.INSTANCE.createDataModel(app, null, response("5 ㎍/㎥", "100 ㎍/㎥"));
        assertEquals(app.getString(R.string.location_text), model.getLocationName());
        assertEquals("5 ㎍/㎥", model.getPm10Value());
        assertNotEquals(model.getPm10Metadata().getStatus(), model.getPm25Metadata().getStatus());
        assertEquals(model.getPm25Metadata().getStatus(), model.getPmMetadata().getStatus());

        // "-" cannot be read as a number, so PM10 gets the level-0 icon, and the overall level is
        // 0 as well even though PM2.5 is 100.
        WidgetPopulateData unreadable = WidgetDataModel.INSTANCE.createDataModel(app, "x", response("-", "100 ㎍/㎥"));
        assertEquals(R.drawable.emoticon_eight_level_big_0, unreadable.getPm10Metadata().getWhiteIcon());
        assertEquals(R.drawable.emoticon_eight_level_big_0, unreadable.getPmMetadata().getWhiteIcon());
    }

    /** The regular layout is drawn when the widget is wider than the threshold, the 5x5-home layout otherwise. */
    @Test
    public void layoutFollowsTheWidgetWidth() {
        int id = shadowWidgets.createWidget(B_2x2PmLevel_WidgetProvider.class, R.layout.w_widget_layout_2x2_pm_level);
        // 125 dp is not wider than the threshold, so the 5x5-home layout is drawn; one more dp
        // gives the regular layout.
        assertEquals(R.layout.w_widget_layout_2x2_pm_level_home_5x5, drawnLayout(id, 125));
        assertEquals(R.layout.w_widget_layout_2x2_pm_level, drawnLayout(id, 126));
    }

    private int drawnLayout(int id, int minWidthDp) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidthDp);
        // The provider reads the minimum width from the widget's options, so it is stored before
        // the redraw.
        widgets.updateAppWidgetOptions(id, options);
        B_2x2PmLevel_WidgetProvider.Companion.updateAppWidget(app, widgets, id, false);
        // The shadow keeps the last RemoteViews per widget only in private fields, so both are
        // read by reflection to get the layout id.
        Object info = ReflectionHelpers.<java.util.Map<Integer, Object>>getField(shadowWidgets, "widgetInfos").get(id);
        return ReflectionHelpers.<android.widget.RemoteViews>getField(info, "lastRemoteViews").getLayoutId();
    }

    private ResponseData response(String pm10, String pm25) {
        // Minimal response: currentValue holds PM10 at index 0 and PM2.5 at index 1; Gson leaves
        // every field absent from this JSON at its default.
        String json = "{\"locationInformation\":{\"isGpsLocation\":false},\"airQualityData\":{\"data\":{"
                + "\"overallValue\":{\"updateTime\":\"2024-01-01 10:00\"},"
                + "\"currentValue\":[{\"value\":\"" + pm10 + "\"},{\"value\":\"" + pm25 + "\"}]}}}";
        return new Gson().fromJson(json, ResponseData.class);
    }

    /** Picks the searched place through the location sheet, optionally the transparent theme, then Back saves. */
    private <T extends BaseConfigureActivity> void configure(Class<T> type, int id, boolean transparent) {
        // setup() runs the activity through create, start and resume, so its binding is ready for
        // clicks.
        ActivityController<T> controller = Robolectric.buildActivity(type, configureIntent(id)).setup();
        T activity = controller.get();
        activity.binding.locationContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fixed-location button starts the search screen for a result instead of choosing a
        // place itself.
        sheetView(activity).findViewById(R.id.fixedLocationButton).performClick();
        Intent search = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // Answers that search request as the search screen would, with the place as JSON under
        // FAVORITE_CREATED_BY_SEARCH.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(Constant.FAVORITE_CREATED_BY_SEARCH, new Gson().toJson(JUNG_GU)));
        if (transparent) {
            activity.binding.themeContainer.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            sheetView(activity).findViewById(R.id.transparentThemeButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Back saves the choices; the checks below confirm the activity finished with RESULT_OK.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private static View sheetView(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The most recently added fragment is taken to be the sheet just opened; a null view means
        // it was not yet shown, which fails the test.
        View view = fragments.get(fragments.size() - 1).getView();
        assertNotNull(view);
        return view;
    }

    private Intent configureIntent(int id) {
        // The widget id travels under EXTRA_APPWIDGET_ID, the key the configure activities receive
        // it under from the launcher.
        return new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
    }

    private String text(int id, int viewId) {
        // Reads from the view Robolectric inflates from the latest RemoteViews sent for the id.
        return ((TextView) shadowWidgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    private List<UUID> workIds() throws Exception {
        List<UUID> ids = new ArrayList<>();
        // get() blocks until WorkManager answers the query for the unique force-update work name.
        for (WorkInfo info : WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(WorkManagerSetterAndCanceller.Companion.getUNIQUE_FORCE_WIDGET_UPDATE_WORKER()).get()) {
            ids.add(info.getId());
        }
        return ids;
    }
}
