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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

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
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.dialog.A_DialogManagerAfterOpenMain;
import pellevel.ha.particulateforecaster.dialog.Dialog_AppUpdateExplanation;
import pellevel.ha.particulateforecaster.dialog.MiseAlarmSettingDialog;
import pellevel.ha.particulateforecaster.dialog.back_popup_ad.BackPopUpAdDialog_NAMBadVer;
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full;
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_BackPopUpAdVer3_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences;

/**
 * Jobs 21 and 22: the dialogs after the main screen opens and the exit dialog on Back.
 * MainActivity does not finish onCreate in this branch yet, so A_DialogManagerAfterOpenMain gets a
 * MainActivity that Robolectric has built and attached (the type its cast needs), and the dialogs
 * themselves run on created activities.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        IsPremiumUser_SharedPreferences.Companion.setIsPremiumUser(false);
        UpdateExplanation_SharedPreference.setUpdateExplanationAsRead();
        WidgetAPI_Old.removeAllOldWidgets(app);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void placeOldWidget(Context context) {
        context.getSharedPreferences("WIDGET_TWO_BY_ONE_FREE", Context.MODE_PRIVATE).edit().putString("7", "widget").commit();
    }

    private static void setOpenCount(int count) {
        FirstAppOpenTimeStamp_SharedPreference.getEditor().putInt("FIRST_APP_OPEN", count).commit();
    }

    private static MainActivity attachedMainActivity() {
        return Robolectric.buildActivity(MainActivity.class).get();
    }

    @Test
    public void firstStartWithOldWidgetsShowsOnlyTheWidgetNotice() {
        // first install: the notes are unread too, the widget notice wins
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        placeOldWidget(app);
        MainActivity main = attachedMainActivity();

        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        idle(3000);

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertTrue(shadowOf(notice).getMessage().toString().contains("위젯"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(main.getFragmentManager().findFragmentByTag("Dialog_AppUpdateExplanation"));

        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, WidgetAPI_Old.getNumberOfOldWidgets(app));
    }

    @Test
    public void unreadUpdateNotesShowTheNotes() {
        UpdateExplanation_SharedPreference.getEditor().clear().commit();
        MainActivity main = attachedMainActivity();

        new A_DialogManagerAfterOpenMain(main).showDialogIfAvailable();
        idle(2000);
        main.getFragmentManager().executePendingTransactions();
        assertTrue(main.getFragmentManager().findFragmentByTag("Dialog_AppUpdateExplanation") instanceof Dialog_AppUpdateExplanation);
        assertTrue(main.getShowingDialog());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Dialog_AppUpdateExplanation().show_preventCrashByWorkingInBackground(host, host.getFragmentManager(), "notes");
        idle(2000);
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        assertEquals(app.getString(R.string.first_install_popup_description),
                ((TextView) notes.findViewById(R.id.updateExplanation)).getText().toString());
        // its dismissal reaches back into MainActivity (showCustomView_AfterDismissDialog), so it stays open here
    }

    @Test
    public void alarmPromptOpensTheAlarmScreen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MiseAlarmSettingDialog.Companion.newInstance(host, host.getSupportFragmentManager());
        idle(100);
        DialogFragment prompt = (DialogFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertTrue(prompt.getDialog().isShowing());

        prompt.getDialog().findViewById(R.id.positiveButton).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(AlarmActivity_Full.class.getName(), started.getComponent().getClassName());
        assertEquals("dialog", started.getStringExtra(Constant.HOW_TO_OPEN));
    }

    @Test
    public void backWithThePopUpRuleOnShowsTheExitDialogAndExitFinishes() {
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig("always");
        setOpenCount(5);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // MainActivity.showBackButtonPopUP's rule
        assertTrue(AbTestManager.INSTANCE.isBackPopUp(host) && AbTestManager.INSTANCE.showAdvertisement());

        BackPopUpAdDialog_NAMBadVer.Companion.newInstance(host, host.getSupportFragmentManager(), "back");
        idle(200);
        Dialog exit = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("back")).getDialog();
        assertTrue(exit.isShowing());

        exit.findViewById(R.id.cancelButton).performClick();
        idle(200);
        assertFalse(exit.isShowing());
        assertFalse(host.isFinishing());

        BackPopUpAdDialog_NAMBadVer.Companion.newInstance(host, host.getSupportFragmentManager(), "back2");
        idle(200);
        ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("back2")).getDialog()
                .findViewById(R.id.exitButton).performClick();
        assertTrue(host.isFinishing());
    }
}
