/*
 * Robolectric tests for the dialogs the app shows when the main screen opens, and for the exit
 * dialog on Back. setUp puts the shared state in a quiet default: not premium, update notes read
 * and no old widgets. Each test then switches on only the condition it checks and calls the dialog
 * code directly. Delayed dialog work runs only when a test advances the main looper clock through
 * idle. The tests then find the result in Robolectric's shadow dialog registry or in a fragment
 * manager, looked up by tag.
 */
package pellevel.ha.particulateforecaster.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.dialog.A_DialogManagerAfterOpenMain;
import pellevel.ha.particulateforecaster.dialog.Dialog_AppUpdateExplanation;
import pellevel.ha.particulateforecaster.dialog.MiseAlarmSettingDialog;
import pellevel.ha.particulateforecaster.dialog.back_popup_ad.BackPopUpAdDialog_NAMBadVer;
import pellevel.ha.particulateforecaster.mainscreen.MainScreenTest;
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full;
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_BackPopUpAdVer3_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences;
import pellevel.ha.particulateforecaster.testing.TestServer;

import com.google.android.gms.maps.model.LatLng;

/**
 * The dialogs after the main screen opens and the exit dialog on Back.
 * A_DialogManagerAfterOpenMain gets a MainActivity that Robolectric has built and attached (the type
 * its cast needs), and the start dialogs run on created activities; Back goes through the real main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These three defaults are undone per test, such as clearing the notes preference or
        // placing an old widget, so each test enables exactly the dialog it expects.
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(false);
        UpdateExplanation_SharedPreference.setUpdateExplanationAsRead();
        WidgetAPI_Old.removeAllOldWidgets(app);
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs every task that falls due in
     * that window; idle(0) runs only tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * commit() writes synchronously, so the entry is in the widget preferences before any activity
     * or WidgetAPI_Old call reads them.
     */
    private static void placeOldWidget(Context context) {
        context.getSharedPreferences("WIDGET_TWO_BY_ONE_FREE", Context.MODE_PRIVATE).edit().putString("7", "widget").commit();
    }

    /**
     * Writes an int under "FIRST_APP_OPEN" in the preference file that
     * FirstAppOpenTimeStamp_SharedPreference exposes; the Back test sets it to 5.
     */
    private static void setOpenCount(int count) {
        FirstAppOpenTimeStamp_SharedPreference.getEditor().putInt("FIRST_APP_OPEN", count).commit();
    }

    private static MainActivity attachedMainActivity() {
        // get() without setup() returns an instance that Robolectric has attached to a context but
        // whose onCreate has not run, so none of its views are inflated.
        return Robolectric.buildActivity(MainActivity.class).get();
    }

    @Test
    public void firstStartWithOldWidgetsShowsOnlyTheWidgetNotice() {
        // first install: the notes are unread too, the widget notice wins
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        // With the notes also unread, two dialogs are possible here, and the assertions below
        // check that only the widget notice appears.
        placeOldWidget(app);
        MainActivity main = attachedMainActivity();

        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        // Three seconds of looper time lets the delayed showing of the notice run before the
        // checks.
        idle(3000);

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertTrue(shadowOf(notice).getMessage().toString().contains("위젯"));
        // Exactly one shown dialog, together with the missing notes fragment on the next line,
        // proves the notes were skipped, not just shown later.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The notes dialog is a framework DialogFragment, so it is looked up in the android.app
        // fragment manager, not the support one.
        assertNull(main.getFragmentManager().findFragmentByTag("Dialog_AppUpdateExplanation"));

        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the old-widget count is read.
        idle(0);
        assertEquals(0, WidgetAPI_Old.getNumberOfOldWidgets(app));
    }

    @Test
    public void unreadUpdateNotesShowTheNotes() {
        // Clearing this preference marks the notes unread again, reversing setUp, while no old
        // widget is placed.
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        MainActivity main = attachedMainActivity();

        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        idle(2000);
        // Commits the pending add so that findFragmentByTag can see the fragment straight away.
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentByTag("Dialog_AppUpdateExplanation") instanceof Dialog_AppUpdateExplanation);
        assertTrue(main.getShowingDialog());

        // The MainActivity above was never created, so the notes' content is checked on a
        // separate, fully set-up plain Activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Dialog_AppUpdateExplanation().show_preventCrashByWorkingInBackground(host, host.getFragmentManager(), "notes");
        idle(2000);
        // The latest dialog is the one this host just showed, because nothing else is opened after
        // it.
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        // With the preference cleared, the notes show the first-install description.
        assertEquals(app.getString(R.string.first_install_popup_description),
                ((TextView) notes.findViewById(R.id.updateExplanation)).getText().toString());
        // its dismissal reaches back into MainActivity (showCustomView_AfterDismissDialog), so it stays open here
    }

    @Test
    public void alarmPromptOpensTheAlarmScreen() {
        // An AppCompatActivity is used because the prompt is added through the support fragment
        // manager.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MiseAlarmSettingDialog.Companion.newInstance(host, host.getSupportFragmentManager());
        idle(100);
        // The bare host adds no fragments of its own, so index 0 is the prompt.
        DialogFragment prompt = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(prompt.getDialog().isShowing());

        prompt.getDialog().findViewById(R.id.positiveButton).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        // The positive button starts the full alarm screen and marks it as opened from the dialog
        // through HOW_TO_OPEN.
        assertEquals(AlarmActivity_Full.class.getName(), started.getComponent().getClassName());
        assertEquals("dialog", started.getStringExtra(Constant.HOW_TO_OPEN));
    }

    @Test
    public void backClosesTheDrawerThenShowsTheExitDialogWhoseExitFinishes() {
        // Forces the back pop-up A/B value to "always", together with the open count below, before
        // the main screen reads them.
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("always");
        setOpenCount(5);
        TestServer.useForRequests();
        new LastLocation_SharedPreference().saveLastLocation(new LatLng(37.564639, 126.975961));
        // openMain needs requests routed to TestServer and a saved location, which the two lines
        // above provide.
        MainActivity main = MainScreenTest.openMain();

        DrawerLayout drawer = main.findViewById(R.id.navigationDrawerLayout);
        main.openNavigationDrawer(null);
        // The drawer only reaches its open state when its scroll frames are run by hand.
        MainScreenTest.slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        // The first Back only closes the drawer: no exit dialog is added and the activity keeps
        // running.
        main.onBackPressed();
        MainScreenTest.slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BackPopUpAdDialog_NAMBadVer"));
        assertFalse(main.isFinishing());

        // With the drawer shut, Back adds the exit dialog under its tag after a short idle, and
        // the activity still does not finish.
        main.onBackPressed();
        idle(200);
        Fragment exit = main.getSupportFragmentManager().findFragmentByTag("BackPopUpAdDialog_NAMBadVer");
        assertTrue(exit instanceof BackPopUpAdDialog_NAMBadVer);
        assertTrue(((DialogFragment) exit).getDialog().isShowing());
        assertFalse(main.isFinishing());

        ((DialogFragment) exit).getDialog().findViewById(R.id.exitButton).performClick();
        // The exit button finishes the activity synchronously, so no idle is needed before the
        // check.
        assertTrue(main.isFinishing());
    }
}
