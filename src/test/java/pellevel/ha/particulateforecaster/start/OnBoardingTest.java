/*
 * Walks the first-run flow with location permission denied. The start button requests permissions,
 * and the denial sends the user to the favourites screen for a result. A favourite stored as if
 * picked there is returned with RESULT_OK. The app then loads data from the test server and opens
 * the main screen with a single page. Onboarding and favourite state are cleared first so the
 * activity behaves as on a first run. The test ends by checking that onboarding is marked
 * finished.
 */
package pellevel.ha.particulateforecaster.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.a_onboarding.OnBoardingActivity;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.on_boarding.OnBoarding_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

/** First run with location denied — choose a place, first load, main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    @Test
    public void locationDeniedChoosesAPlaceThenLoadsAndOpensMain() {
        // Clears the onboarding preference file by name, so the activity sees a first run.
        RuntimeEnvironment.getApplication().getSharedPreferences("OnBoarding_SharedPreference", Context.MODE_PRIVATE)
                .edit().clear().commit();
        Favorite_SharedPreference.deleteAllFavorites();
        // Points requests at the test server; the address it returns is not needed here.
        TestServer.useForRequests();
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(onBoarding);

        onBoarding.findViewById(R.id.onBoardingStartButton).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // Fine location sits at index 1, so the request carries at least two permissions in that
        // order.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[1]);
        // One result per requested permission, all denied.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        onBoarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        // The favourites screen is started for a result, so it is read from the for-result queue
        // rather than the plain one.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(A_FavoriteSettingActivity.class.getName(), chooser.getComponent().getClassName());
        // What the favourites screen leaves behind when the user picks a place there.
        Favorite_SharedPreference.addFavorite(new Favorite(false, "대구광역시 중구", "중구", 35.8714, 128.6014));
        // Delivers the result the activity waits for; the data is null because the choice travels
        // through the stored favourite.
        shadow.receiveResult(chooser, Activity.RESULT_OK, null);

        Intent[] started = new Intent[1];
        // Skips started intents until one targets MainActivity; the component check guards against
        // intents that have none.
        TestServer.waitUntil(() -> (started[0] = shadow.getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(MainActivity.class.getName()));
        @SuppressWarnings("unchecked")
        List<ResponseData> pages = (List<ResponseData>) started[0].getSerializableExtra(Constant.MISEMISE_DATA);
        // The only page is the favourite added above.
        assertEquals(1, pages.size());
        assertEquals("대구광역시 중구", pages.get(0).locationInformation.displayName);
        // isNotFinishOnBoarding turns false once onboarding has been completed.
        assertFalse(new OnBoarding_SharedPreference().isNotFinishOnBoarding());
    }
}
