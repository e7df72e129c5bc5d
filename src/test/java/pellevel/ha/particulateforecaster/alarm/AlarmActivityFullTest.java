/*
 * Robolectric tests for the full alarm settings screen: opening it, filling it from the stored
 * alarm, saving on Back, the permission prompts and the time picker. setUp grants the notification
 * permission, signs in through AWSProvider and stores an alarm that is on with a fixed place.
 * open() builds the activity and drains the main looper so posted start-up work has run. item()
 * loads the user's row from the alarm table. Uploads to the table finish off the test thread, so
 * tests poll for them with TestServer.waitUntil before asserting on the row.
 */
package pellevel.ha.particulateforecaster.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.object.alarm.MiseMiseAlarmDO;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Base;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AlarmActivityFullTest {
    /**
     * Used both as the stored place and in the assertions, so it shows that a save keeps the place
     * name unchanged.
     */
    private static final String PLACE = "서울특별시 강남구 대치2동";

    private Application app;
    /**
     * Key of the alarm table row that item() loads. It is read once per test, after sign-in.
     */
    private String userId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // With the permission granted, the on/off switch is usable and the settings scroll view
        // shows; the permission tests deny it again to reach the other path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The main screen signs in to the alarm table before the alarm screen can be opened.
        AWSProvider.INSTANCE.initialize(app, ok -> null);
        // Must run after initialize, which signs in and supplies the cached id.
        userId = AWSProvider.INSTANCE.getIdentityManager().getCachedUserID();
        // On, fixed place, danger 7, good 2, 08:00-22:00, weak vibration, not every hour.
        Alarm_SharedPreference.setAlarm(new Alarm(true, false, PLACE, 37.499, 127.063, true, true, 7, null,
                480, 1320, null, null, null, false, 2, false));
    }

    /**
     * setup() drives the activity through create, start and resume. The controller is dropped
     * here, so tests that need to recreate the activity build their own.
     */
    private AlarmActivity_Full open() {
        ActivityController<AlarmActivity_Full> controller = Robolectric.buildActivity(AlarmActivity_Full.class).setup();
        // Runs the work the activity posted while starting up, before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private MiseMiseAlarmDO item() {
        // DynamoDBMapper.load returns null when no row has this key, which is why the wait below
        // first checks for null.
        return AWSProvider.INSTANCE.getDynamoDBMapper().load(MiseMiseAlarmDO.class, userId);
    }

    @Test
    public void savingOnBackStoresLocallyAndInTheAlarmTableThenTheDialogClosesTheScreen() {
        AlarmActivity_Full activity = open();
        // Opening the screen syncs the stored settings up first; wait for that before changing them.
        TestServer.waitUntil(() -> item() != null && Integer.valueOf(7).equals(item().getSelectedDangerAlarmLevel()));

        ((android.widget.Spinner) activity.findViewById(R.id.dangerAlarmSpinner)).setSelection(3);
        ((android.widget.Switch) activity.findViewById(R.id.receiveAlarmEveryHourSwitch)).setChecked(true);
        // Back triggers the save. Spinner row 3 plus the offset of 5 gives the danger level 8
        // checked below.
        activity.onBackPressed();
        // Lets the save and the dialog's fragment transaction finish on the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        Alarm saved = Alarm_SharedPreference.getAlarm_justAlarmData();
        assertEquals(Integer.valueOf(8), saved.selectedDangerAlarmLevel);
        assertTrue(saved.receiveAlarmEveryHour);
        assertEquals(PLACE, saved.locationName);
        // The local copy is written at once, but the table is updated asynchronously, so the test
        // waits until level 8 arrives before reading the rest of the row.
        TestServer.waitUntil(() -> Integer.valueOf(8).equals(item().getSelectedDangerAlarmLevel()));
        MiseMiseAlarmDO item = item();
        assertTrue(item.getReceiveAlarmEveryHour());
        assertEquals(PLACE, item.getLocationName());
        // 480 and 1320 minutes after midnight are 08:00 and 22:00, carried over unchanged from
        // setUp.
        assertEquals(Integer.valueOf(480), item.getAlarmStartTime());
        assertEquals(Integer.valueOf(1320), item.getAlarmEndTime());
        assertEquals(Integer.valueOf(2), item.getSelectedGoodAlarmLevel());

        // The explanation dialog goes through the framework FragmentManager, not the support one.
        // It keeps the screen open until its button is pressed, which the two isFinishing checks
        // confirm.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("Dialog_AlarmTimeExplanation");
        assertNotNull(dialog);
        assertFalse(activity.isFinishing());
        ((AlertDialog) dialog.getDialog()).findViewById(R.id.positiveButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedLevelsAndTimesFillTheScreen() {
        AlarmActivity_Full activity = open();
        // The danger level is stored 5 above its spinner row, the good level as the row itself.
        assertEquals(2, ((android.widget.Spinner) activity.findViewById(R.id.dangerAlarmSpinner)).getSelectedItemPosition());
        // The stored danger level 7 maps to row 7 - 5 = 2, and the stored good level 2 is row 2
        // itself.
        assertEquals(2, ((android.widget.Spinner) activity.findViewById(R.id.goodAlarmSpinner)).getSelectedItemPosition());
        // 480 minutes is 8:00 with the morning marker. 1320 minutes is 22:00, which shows as 10:00
        // with the afternoon marker.
        assertEquals("오전 08:00", ((android.widget.Button) activity.findViewById(R.id.alarmStartTimeButton)).getText().toString());
        assertEquals("오후 10:00", ((android.widget.Button) activity.findViewById(R.id.alarmEndTimeButton)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.configureScrollView).getVisibility());
    }

    @Test
    public void timesAreMinutesAfterMidnightShownOnATwelveHourClock() {
        // 0 shows as 12:00, not 00:00, and 719 = 11*60+59 stays in the morning. 750 = 12*60+30 is
        // the first afternoon case and keeps hour 12. 810 = 13*60+30 drops 12 hours to 01, padded
        // to two digits.
        assertEquals("오전 12:00", AlarmActivity_Base.intMinutesToTimeString(0));
        assertEquals("오전 11:59", AlarmActivity_Base.intMinutesToTimeString(719));
        assertEquals("오후 12:30", AlarmActivity_Base.intMinutesToTimeString(750));
        assertEquals("오후 01:30", AlarmActivity_Base.intMinutesToTimeString(810));
    }

    @Test
    public void anAlarmThatIsOnWithoutAPlaceIsNotSaved() {
        AlarmActivity_Full activity = open();
        ((android.widget.RadioGroup) activity.findViewById(R.id.locationRadioGroup)).clearCheck();
        ((android.widget.Spinner) activity.findViewById(R.id.dangerAlarmSpinner)).setSelection(0);
        // Clearing the location choice leaves the alarm on with no place. Back must then skip both
        // the save and the dialog, so row 0, which would be level 5, is not stored and level 7
        // from setUp remains.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(7), Alarm_SharedPreference.getAlarm_justAlarmData().selectedDangerAlarmLevel);
        assertNull(activity.getFragmentManager().findFragmentByTag("Dialog_AlarmTimeExplanation"));
    }

    @Test
    public void anAlarmTurnedOffIsSavedWithoutAPlace() {
        // With no stored alarm, the screen starts from its defaults.
        Alarm_SharedPreference.setAlarm(null);
        AlarmActivity_Full activity = open();
        // No stored alarm: the screen starts with the alarm off and danger level 6 (row 1).
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        Alarm saved = Alarm_SharedPreference.getAlarm_justAlarmData();
        assertFalse(saved.alarmIsOn);
        assertEquals(Integer.valueOf(6), saved.selectedDangerAlarmLevel);
        // 540 and 1230 minutes are the default window of 09:00 to 20:30. An alarm that is off is
        // saved even without a place, and the explanation dialog still opens.
        assertEquals(Integer.valueOf(540), saved.alarmStartTime);
        assertEquals(Integer.valueOf(1230), saved.alarmEndTime);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("Dialog_AlarmTimeExplanation"));
    }

    /** Opened from the alarm setting dialog before any alarm was stored, Back still saves. */
    @Test
    public void fromTheSettingDialogWithNoStoredAlarmBackSaves() {
        Alarm_SharedPreference.setAlarm(null);
        // HOW_TO_OPEN with "dialog" selects the path for opening from the setting dialog; open()
        // passes no such extra.
        Intent fromDialog = new Intent(app, AlarmActivity_Full.class).putExtra(Constant.HOW_TO_OPEN, "dialog");
        AlarmActivity_Full activity = Robolectric.buildActivity(AlarmActivity_Full.class, fromDialog).setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Alarm_SharedPreference.getAlarm_justAlarmData().alarmIsOn);
    }

    @Test
    public void withoutNotificationPermissionTheSwitchIsOffAndThePromptShows() {
        // Denying the permission before the activity is built makes the screen start in its
        // blocked state.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AlarmActivity_Full activity = open();
        // Advances the clock 600 ms so work the activity posts with a delay has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));

        android.widget.CompoundButton onOff = activity.findViewById(R.id.alarmOnOffSwitch);
        assertFalse(onOff.isChecked());
        assertFalse(onOff.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.requestNotificationPermission).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.configureScrollView).getVisibility());
        // The permission pop-up goes through the support fragment manager, unlike the explanation
        // dialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PermissionPopUp"));
    }

    /** Granting notifications keeps a stored fixed place, which needs no location permission. */
    @Test
    public void grantingNotificationsKeepsAFixedPlaceWithoutLocationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AlarmActivity_Full activity = open();
        // Granted before the callback so that any re-check of the permission inside the callback
        // sees it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // 200 is the notification request's code.
        activity.onRequestPermissionsResult(200, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        // The stored fixed place survives the grant: its radio stays checked and the button still
        // shows the name.
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.locationRadioButton_fixed)).isChecked());
        assertEquals(PLACE, ((android.widget.Button) activity.findViewById(R.id.setLocationButton_fixed)).getText().toString());
    }

    /** A time picker left open through a rotation still sets the button it was opened from. */
    @Test
    public void timePickerRecreatedByARotationStillSetsItsButton() {
        // The controller is kept here so the activity can be recreated below.
        ActivityController<AlarmActivity_Full> controller = Robolectric.buildActivity(AlarmActivity_Full.class).setup();
        controller.get().findViewById(R.id.alarmStartTimeButton).performClick();
        // Commits the picker fragment so it exists before the rotation.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys the activity and builds a new one. The fragment manager restores the
        // picker under its tag, so it must find the new activity's button, not the old one.
        AlarmActivity_Full rotated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((AlarmActivity_Base.TimePickerFragment) rotated.getSupportFragmentManager().findFragmentByTag("timePicker"))
                .onTimeSet(null, 13, 30);
        // 13:30 is 810 minutes, which gives the same text as in the formatter test.
        assertEquals("오후 01:30", ((android.widget.Button) rotated.findViewById(R.id.alarmStartTimeButton)).getText().toString());
    }

    @Test
    public void turningAGpsAlarmOnAsksForBackgroundLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The stored alarm is off, uses GPS and has no place, with fine location granted but
        // background location denied.
        Alarm_SharedPreference.setAlarm(new Alarm(false, true, null, null, null, true, true, 6, null,
                540, 1230, null, null, null, true, 2, false));
        AlarmActivity_Full activity = open();
        // While the alarm is off, no background-location pop-up is requested.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BackgroundLocationPermissionPopUp"));

        ((android.widget.CompoundButton) activity.findViewById(R.id.alarmOnOffSwitch)).setChecked(true);
        // Two seconds of clock time let the delayed pop-up and the view changes run after the
        // switch is turned on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.configureScrollView).getVisibility());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BackgroundLocationPermissionPopUp"));
    }
}
