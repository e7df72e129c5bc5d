/*
 * Opens the premium screen through its drawer item and checks it in both states of the stored
 * premium flag, then checks that a purchase failing signature verification clears that flag. setUp
 * clears the flag and bumps the first-open counter twice before every test.
 * AbTestManager.showAdvertisement is asserted alongside each state, so the flag decides whether
 * ads show. The unpaid case expects a price of "0", no activity started by the trial button, and a
 * rewarded ad that logs no fill.
 */
package pellevel.ha.particulateforecaster.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.billing_api.BillingDataSource;
import pellevel.ha.particulateforecaster.common_api.billing_api.Security;
import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationMenuModel;
import pellevel.ha.particulateforecaster.pages.o_other.p_premium.P_PremiumActivity;
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences;
import pellevel.ha.particulateforecaster.shared_preference.rewarded_ad_remove_ads.RewardRemoveAds_SharedPreferences;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @Before
    public void setUp() {
        // Each test starts unpaid; the manage-state and signature tests set the flag themselves
        // afterwards.
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(false);
        // Past the first opens, so only premium can take the ads away.
        FirstAppOpenTimeStamp_SharedPreference.increment();
        FirstAppOpenTimeStamp_SharedPreference.increment();
    }

    private static String text(P_PremiumActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Without a Play Store: the page stays unpaid, the subscription offers no billing flow,
     * and the rewarded ad never fills, so its button comes back and no ad-free days are granted.
     */
    @Test
    public void unpaidPageAndTheRewardedAdThatDoesNotFill() {
        // The generic return of DrawerItems.open does the cast to P_PremiumActivity.
        P_PremiumActivity premium = DrawerItems.open(NavigationMenuModel.REMOVE_ADS);
        View subscribePage = premium.findViewById(R.id.subscribePage);
        // The subscribe page starts hidden for an unpaid user and appears only after the
        // membership button is tapped.
        assertEquals(View.GONE, subscribePage.getVisibility());

        premium.findViewById(R.id.membershipButton).performClick();
        assertEquals(View.VISIBLE, subscribePage.getVisibility());
        assertEquals(premium.getString(R.string.premium_page_title), text(premium, R.id.pageTitle));
        assertEquals(View.GONE, premium.findViewById(R.id.startPremiumManageButton).getVisibility());
        assertEquals("0", text(premium, R.id.yearlyPrice));
        premium.findViewById(R.id.startFreeTrialButton).performClick();
        // Idling runs any work posted by the trial click, so a started activity would be visible
        // before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(IsPremiumUser_SharedPreferences.Companion.isPremiumUser());

        premium.findViewById(R.id.rewardedButton).performClick();
        // The progress bar is visible right after the click. Idling delivers the ad load outcome,
        // which hides the bar and brings back the play image.
        assertEquals(View.VISIBLE, premium.findViewById(R.id.progressBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, premium.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.playImage).getVisibility());
        // The first log entry under this tag holds the load failure message.
        assertEquals("No fill.", ShadowLog.getLogsForTag("RewardedAd_RemoveAds").get(0).msg);
        assertFalse(RewardRemoveAds_SharedPreferences.Companion.isRemoveAdsTimeStamp());
        // With neither premium nor a reward time stamp, ads stay on.
        assertTrue(AbTestManager.INSTANCE.showAdvertisement());
    }

    /** With the flag set by the test, the page opens in its manage state and ads are hidden. */
    @Test
    public void premiumFlagShowsTheManagePageAndHidesAds() {
        // The flag is set before the screen is opened, since the page state is checked straight
        // after creation.
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(true);
        P_PremiumActivity premium = DrawerItems.open(NavigationMenuModel.REMOVE_ADS);

        assertEquals(View.VISIBLE, premium.findViewById(R.id.subscribePage).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.subscribeOrRewardButtonContainer).getVisibility());
        assertEquals(premium.getString(R.string.is_premium_manage), text(premium, R.id.pageTitle));
        assertEquals(premium.getString(R.string.is_premium_title), text(premium, R.id.title));
        assertFalse(AbTestManager.INSTANCE.showAdvertisement());

        premium.findViewById(R.id.startPremiumManageButton).performClick();
        // The manage button starts an ACTION_VIEW intent for the store's subscriptions page.
        Intent store = shadowOf(premium).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    /**
     * A purchase whose signature does not verify against the app's key is not taken: Play's answer
     * holding only that purchase leaves the user unpaid.
     */
    @Test
    public void purchaseWithoutAValidSignatureIsNotTaken() throws JSONException, ReflectiveOperationException {
        // The same JSON and signature go both to verifyPurchase and to the Purchase handed to
        // processPurchases, so the two checks agree on the input.
        String json = "{\"orderId\":\"GPA.0000\",\"packageName\":\"pellevel.ha.particulateforecaster\","
                + "\"productId\":\"" + BillingDataSource.SKU_SUBSCRIBE_MONTHLY + "\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true}";
        // A fixed string that verifyPurchase rejects, as the next assert confirms before the
        // string is used further.
        String signature = "bm90IGEgc2lnbmF0dXJl";
        assertFalse(Security.INSTANCE.verifyPurchase(json, signature));

        // The flag is set first, so a false result proves processPurchases cleared it rather than
        // leaving it untouched.
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(true);
        BillingDataSource billing =
                ((MiseMiseApplication) RuntimeEnvironment.getApplication()).billingManager.getBillingDataSource();
        // processPurchases is private and is reached by reflection. Renaming it or changing its
        // single List parameter breaks this lookup.
        Method process = BillingDataSource.class.getDeclaredMethod("processPurchases", List.class);
        process.setAccessible(true);
        // The Purchase constructor parses the JSON and can throw JSONException, which the method
        // declares.
        process.invoke(billing, Collections.singletonList(new Purchase(json, signature)));
        assertFalse(IsPremiumUser_SharedPreferences.Companion.isPremiumUser());
    }
}
