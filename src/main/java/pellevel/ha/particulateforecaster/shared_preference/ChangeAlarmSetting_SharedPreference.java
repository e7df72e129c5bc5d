/*
 * Decides whether to prompt users on the WHO index standard who already have an alarm to revisit
 * their alarm settings, using a visit counter kept in preferences. The show method reads the
 * decision first and increments afterwards, so the check sees the count from before this visit.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.app.Activity;

import pellevel.ha.particulateforecaster.dialog.MiseAlarmSettingDialog;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;

public class ChangeAlarmSetting_SharedPreference extends _SharedPreferenceParent {
    private static String NUMBER_OF_VISIT = "NUMBER_OF_VISIT";

    /**
     * Returns false outright when the WHO standard is off or no alarm is stored. Otherwise it
     * returns true only when the stored count is exactly 3 or 18; for example, a stored 3 shows
     * the dialog and the count then becomes 4.
     */
    public boolean isShowChangeAlarmSettingDialogIfUserHasUsedOurAppSeveralTimes() {
        if(AirQualityIndexType_SharedPreference.INSTANCE.isWhoStandard() == false)
            return false;

        if(Alarm_SharedPreference.getAlarm_justAlarmData() == null)
            return false;

        int numberOfVisit = getNumberOfVisit();
        boolean isShowAppReviewDialog = numberOfVisit == 3 || numberOfVisit == 18;
        return isShowAppReviewDialog;
    }

    /**
     * Increments even when the dialog is skipped. The activity must be a MainActivity whenever the
     * dialog is shown, because of the cast.
     */
    public boolean showChangeAlarmSettingDialogIfUserHasUsedOurAppSeveralTimes(Activity activity) {
        boolean isShowAlarmSettingChangeDialog = isShowChangeAlarmSettingDialogIfUserHasUsedOurAppSeveralTimes();

        /** Update visit number in shared preference */
        incrementNumberOfVisit();

        if(isShowAlarmSettingChangeDialog) {
            MiseAlarmSettingDialog.Companion.newInstance(activity, ((MainActivity) activity).getSupportFragmentManager());
        }
        return isShowAlarmSettingChangeDialog;
    }

    private int getNumberOfVisit() {
        int numberOfVisit = getSharedPreference().getInt(NUMBER_OF_VISIT, 0);
        return numberOfVisit;
    }

    private void incrementNumberOfVisit() {
        int numberOfVisit = getNumberOfVisit();
        getEditor().putInt(NUMBER_OF_VISIT, numberOfVisit + 1).commit();
    }
}
