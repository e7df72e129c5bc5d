/*
 * Tests the order of dialogs after the main screen opens, and the gates that decide on ads and the
 * back pop-up. setUp resets the state each rule reads: a free user, update notes read, no old
 * widgets, cleared visit counters for the review and the alarm prompt, and the back pop-up group
 * set to "control". setOpenCount writes the app open count that the ad gates read. visits reads
 * the visit counter from either preference. Each pass in dialogManagerOrder builds a fresh
 * MainActivity, but the counters carry over from one pass to the next.
 */
package pellevel.ha.particulateforecaster.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager;
import pellevel.ha.particulateforecaster.advertisement.main_interstitial.PreLoadAd_Main_InterstitialAd;
import pellevel.ha.particulateforecaster.dialog.A_DialogManagerAfterOpenMain;
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference.AppReview_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ChangeAlarmSetting_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_BackPopUpAdVer3_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences;

/** The dialog order after the main screen opens and the ad gates. */
@RunWith(RobolectricTestRunner.class)
public class DialogAndAdRulesTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(false);
        UpdateExplanation_SharedPreference.setUpdateExplanationAsRead();
        WidgetAPI_Old.removeAllOldWidgets(app);
        new AppReview_SharedPreference().getEditor().clear().commit();
        new ChangeAlarmSetting_SharedPreference().getEditor().clear().commit();
        // Starting in the "control" group means no back pop-up unless a test picks another group.
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("control");
    }

    private static void setOpenCount(int count) {
        // The ad gates read this count: 1 hides ads and 5 lets them show.
        FirstAppOpenTimeStamp_SharedPreference.getEditor().putInt("FIRST_APP_OPEN", count).commit();
    }

    /**
     * Anything other than the review preference is cast to the alarm-setting one.
     */
    private static int visits(Object preference) {
        if (preference instanceof AppReview_SharedPreference) {
            return ((AppReview_SharedPreference) preference).getSharedPreference().getInt("NUMBER_OF_VISIT", 0);
        }
        return ((ChangeAlarmSetting_SharedPreference) preference).getSharedPreference().getInt("NUMBER_OF_VISIT", 0);
    }

    @Test
    public void dialogManagerOrder() {
        // unread notes: the visit counters of the alarm prompt and the review are not reached
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        // The activity is only constructed, not set up, so the dialog manager runs without the
        // screen's own start-up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        assertEquals(0, visits(new ChangeAlarmSetting_SharedPreference()));
        // With the notes unread, neither counter is incremented.
        assertEquals(0, visits(new AppReview_SharedPreference()));

        // notes read, review due at visit 10: the alarm prompt is checked first, then the review shows
        UpdateExplanation_SharedPreference.setUpdateExplanationAsRead();
        // Sets the review counter to 10, the visit at which the review is due.
        new AppReview_SharedPreference().getEditor().putInt("NUMBER_OF_VISIT", 10).commit();
        main = Robolectric.buildActivity(MainActivity.class).get();
        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        // Two seconds of clock time let the delayed dialog be posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Commits the pending transaction so findFragmentByTag sees the dialog.
        main.getFragmentManager().executePendingTransactions();
        assertNotNull(main.getFragmentManager().findFragmentByTag("Dialog_AppReview"));
        assertTrue(main.getShowingDialog());
        assertEquals(1, visits(new ChangeAlarmSetting_SharedPreference()));
        // One pass adds one to each counter: 0 to 1 and 10 to 11.
        assertEquals(11, visits(new AppReview_SharedPreference()));

        // nothing due and no interstitial loaded: no dialog at all
        main = Robolectric.buildActivity(MainActivity.class).get();
        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        main.getFragmentManager().executePendingTransactions();
        assertNull(main.getFragmentManager().findFragmentByTag("Dialog_AppReview"));
        assertFalse(main.getShowingDialog());
        // No dialog of any kind was shown, not only the review.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void adsStayHiddenForNewAndPremiumUsers() {
        setOpenCount(1);
        assertFalse(AbTestManager.INSTANCE.showAdvertisement());
        // On the first app open, both the banner ads and the main interstitial are hidden.
        assertFalse(AbTestManager.INSTANCE.showMainInterstitialAd(app));

        setOpenCount(5);
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(true);
        assertFalse(AbTestManager.INSTANCE.showAdvertisement());
        // A premium user gets no ads even from the fifth open on.
        assertFalse(AbTestManager.INSTANCE.showMainInterstitialAd(app));

        // a returning free user gets ad requests, and the stand-ins never fill them
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(false);
        assertTrue(AbTestManager.INSTANCE.showAdvertisement());
        // The callback is passed as null. After the looper runs, no interstitial is loaded.
        PreLoadAd_Main_InterstitialAd.Companion.preLoadAd(app, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreLoadAd_Main_InterstitialAd.Companion.isLoadedMainAd());
    }

    @Test
    public void backPopUpGroups() {
        setOpenCount(5);
        // The "control" and "baseline" groups show no back pop-up; "always" turns on both the
        // pop-up and its NAM form.
        assertFalse(AbTestManager.INSTANCE.isBackPopUp(app));
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("baseline");
        assertFalse(AbTestManager.INSTANCE.isBackPopUp(app));
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("always");
        assertTrue(AbTestManager.INSTANCE.isBackPopUp(app));
        assertTrue(AbTestManager.INSTANCE.isBackPopUpNAM(app));
        // an unknown group still shows the pop-up, but not the NAM one
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("other");
        assertTrue(AbTestManager.INSTANCE.isBackPopUp(app));
        assertFalse(AbTestManager.INSTANCE.isBackPopUpNAM(app));
        // when_no_interstitial: a pending dialog stops the interstitial, so the pop-up shows
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("when_no_interstitial");
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        // Clearing the notes flag makes a dialog pending, which blocks the interstitial.
        assertFalse(AbTestManager.INSTANCE.showMainInterstitialAd(app));
        assertTrue(AbTestManager.INSTANCE.isBackPopUp(app));
    }
}
