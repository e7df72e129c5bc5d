package pellevel.ha.particulateforecaster.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

import com.google.android.gms.maps.model.LatLng;

/** The main screen (jobs 3, 4, 23) opened the way WelcomeActivity opens it: with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestServer.useForRequests();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        new LastLocation_SharedPreference().saveLastLocation(new LatLng(37.564639, 126.975961));
        Favorite_SharedPreference.deleteAllFavorites();
        Favorite_SharedPreference.addFavorite(new Favorite(false, "부산 중구 광복동", "광복동", 35.099748, 129.030544));
    }

    /** Loads the pages' data as WelcomeActivity does: GPS favourite first, then the saved ones. */
    private ArrayList<ResponseData> loadData() {
        ArrayList<Favorite> favorites = FavoriteAPI.getAllFavoritesExceptGpsFavorite();
        favorites.add(0, FavoriteAPI.getGpsFavorite(app));
        AtomicReference<ArrayList<ResponseData>> data = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        new MiseMiseRepository().getWeatherData(app, favorites, false)
                .subscribe(res -> data.set(res.body().data), error::set);
        TestServer.waitUntil(() -> data.get() != null || error.get() != null);
        if (error.get() != null) throw new AssertionError(error.get());
        return data.get();
    }

    private MainActivity openMain() {
        Intent intent = new Intent(app, MainActivity.class);
        intent.putExtra(Constant.MISEMISE_DATA, loadData());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void onePagePerLocation() {
        MainActivity main = openMain();
        assertEquals(2, main.getAdapter().getCount());
        assertNotNull(main.getCurrentMainFragment());
    }
}
