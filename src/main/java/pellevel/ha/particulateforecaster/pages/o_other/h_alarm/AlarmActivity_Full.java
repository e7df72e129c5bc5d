/*
 * Builds the full alarm-settings screen on top of AlarmActivity_Base, filling its switches,
 * spinners, time buttons and location controls either from the alarm stored in
 * Alarm_SharedPreference or from fixed defaults. Leaving with back is the save path. It checks
 * that an enabled alarm has a usable location, rebuilds an Alarm from the layout, and logs an
 * analytics event for changed fields. It then writes the new alarm to preferences, calls
 * AlarmSettingDataToServer and shows an explanation dialog. The layout's view tags, not its
 * labels, carry the values that are saved, such as minutes of the day and the fixed location's
 * name and coordinates.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm;

import android.os.Bundle;
import android.util.Log;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.common_api.notification_api.NotificationPermissionAPI;
import pellevel.ha.particulateforecaster.dialog.Dialog_AlarmTimeExplanation;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager;

public class AlarmActivity_Full extends AlarmActivity_Base {

    /**
     * Set once in onCreate and read only by fireEventIfChangeSetting, so change tracking happens
     * only for launches that carry the HOW_TO_OPEN extra.
     */
    private boolean isFromSettingDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any non-null value of the extra counts; the value itself is never compared.
        isFromSettingDialog = getIntent().getStringExtra(Constant.HOW_TO_OPEN) != null;

        new AlarmSettingDataToServer().readMiseMiseAlarmSetting();

        // Runs after super.onCreate, which the layout fields used by initialize are expected to be
        // ready after.
        initialize();
    }

    private void initialize() {
        Alarm alarm = Alarm_SharedPreference.getAlarm_justAlarmData();
        if (alarm == null) {
            // No stored alarm yet, so start with default values
            initializeWithDefaultValues();
        } else {
            initializeWithStoredValues(alarm);
        }
    }

    /**
     * The time tags hold minutes since midnight, the same unit initializeWithStoredValues passes
     * to intMinutesToTimeString: 540 = 9×60 matches the 9:00 label, and 1230 = 20×60+30 matches
     * 8:30 PM.
     */
    public void initializeWithDefaultValues() {
        Log.d(LOG_TAG, "initializeWithDefaultValues: Starts");
        alarmOnOffSwitch.setChecked(false);
        dangerAlarmSpinner.setSelection(1); // position 1 means level 6
        goodAlarmSpinner.setSelection(2); // 2 means good
        alarmStartTimeButton.setText("오전 9:00");
        alarmStartTimeButton.setTag(540);
        alarmEndTimeButton.setText("오후 8:30");
        alarmEndTimeButton.setTag(1230);
        strongVibrationSwitch.setChecked(true);
        receiveAlarmEveryHourSwitch.setChecked(false);
    }

    /**
     * The on/off switch is restored as on only when notification permission is granted, so a
     * stored "on" alarm can appear off. The location controls, however, follow the stored
     * alarmIsOn flag, not the switch.
     */
    public void initializeWithStoredValues(Alarm alarm) {
        Log.d(LOG_TAG, "initializeWithStoredValues: Starts");
        if (NotificationPermissionAPI.Companion.hasNotificationPermissionGrantedForJava(this)) {
            alarmOnOffSwitch.setChecked(alarm.alarmIsOn);
        } else {
            alarmOnOffSwitch.setChecked(false);
        }
        if (!alarm.alarmIsOn) {
            // Initialize location values only when alarm is ON
        } else if (alarm.isUsingGps) {
            locationRadioButton_gps.setChecked(true);
        } else {
            // The fixed location's name and coordinates go into keyed tags because
            // createAlarmFromLayout reads the saved values from those tags, not from the button
            // text.
            setLocationButton_fixed.setText(alarm.locationName);
            locationRadioButton_fixed.setChecked(true);
            setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__location_name, alarm.locationName);
            setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__latitude, alarm.latitude);
            setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__longitude, alarm.longitude);
        }
        // Danger levels are stored offset by 5 from the spinner position
        dangerAlarmSpinner.setSelection(alarm.selectedDangerAlarmLevel-5);
        // The good level is stored as the spinner position itself, with no offset, unlike the
        // danger level.
        goodAlarmSpinner.setSelection(alarm.selectedGoodAlarmLevel);
        alarmStartTimeButton.setText(intMinutesToTimeString(alarm.alarmStartTime));
        alarmStartTimeButton.setTag(alarm.alarmStartTime);
        alarmEndTimeButton.setText(intMinutesToTimeString(alarm.alarmEndTime));
        alarmEndTimeButton.setTag(alarm.alarmEndTime);
        strongVibrationSwitch.setChecked(alarm.strongVibrationEnabledForWorstSituations);
        receiveAlarmEveryHourSwitch.setChecked(alarm.receiveAlarmEveryHour);
    }


    /**
     * Saving only happens here. An enabled alarm with no radio button chosen, or with the fixed
     * option chosen but no name tag or only a placeholder or "unknown" label, stops with a toast
     * and saves nothing.
     */
    @Override
    public void onBackPressed() {
        if(alarmOnOffSwitch.isChecked()) {
            if (locationRadioGroup.getCheckedRadioButtonId() == -1) {
                ToastAPI.showLongToast(this, "실패: 위치 설정을 반드시 해주셔야 합니다. 알람을 원치 않으시면 알람을 꺼주세요.");
                return;
            } else if (locationRadioGroup.getCheckedRadioButtonId() == R.id.locationRadioButton_fixed &&
                (setLocationButton_fixed.getText().equals(getString(R.string.widget_please_set_location_before_proceeding)) ||
                setLocationButton_fixed.getTag(R.string.alarm_fixed_location_tag__location_name) == null ||
                        setLocationButton_fixed.getText().equals("알 수 없음"))){
                Log.d(LOG_TAG, "locationRadioButton_fixed: Got here");
                ToastAPI.showLongToast(this, "실패: 위치를 반드시 지정 해 주셔야 알람을 이용하실 수 있습니다. 알람을 원치 않으시면 알람을 꺼주세요.");
                return;
            }
        }

        Alarm alarm = createAlarmFromLayout();
        // Must run before setAlarm so that fireEventIfChangeSetting still reads the previous alarm
        // from preferences to compare against.
        fireEventIfChangeSetting(alarm);
        Alarm_SharedPreference.setAlarm(alarm);

        new AlarmSettingDataToServer().createAndUpdateAlarmSetting();
        new Dialog_AlarmTimeExplanation().show(getFragmentManager(), "Dialog_AlarmTimeExplanation");
        printLogForDebugging();
    }

    /**
     * Log data is cleared whenever the alarm is off or uses a fixed location; it is kept only when
     * the alarm is on with GPS.
     */
    public Alarm createAlarmFromLayout() {
        Boolean alarmIsOn = alarmOnOffSwitch.isChecked();
        Boolean isUsingGps = locationRadioButton_gps.isChecked();

        if (alarmIsOn) {
            if (!isUsingGps) {
                // Only fixed location is used
                LogDataManager.Companion.clearMiseAlarmLogData();
            }
        } else {
            // Alarm is turned off
            LogDataManager.Companion.clearMiseAlarmLogData();
        }

        // These tags are read whatever location mode is selected, so they may be null when GPS is
        // used or no fixed place was ever set.
        String locationName = (String) setLocationButton_fixed.getTag(R.string.alarm_fixed_location_tag__location_name);
        Double latitude = (Double) setLocationButton_fixed.getTag(R.string.alarm_fixed_location_tag__latitude);
        Double longitude = (Double) setLocationButton_fixed.getTag(R.string.alarm_fixed_location_tag__longitude);
        Boolean laterFcmDataIsNotGps = true;
        Boolean isAlarmOnForVeryBad = true;
        // Inverse of the -5 in initializeWithStoredValues: spinner position 1 becomes level 6, and
        // a stored 6 selects position 1 again.
        Integer selectedDangerAlarmLevel = dangerAlarmSpinner.getSelectedItemPosition() + 5;
        Integer selectedGoodAlarmLevel =  goodAlarmSpinner.getSelectedItemPosition();
        Integer alarmStartTime = (Integer) alarmStartTimeButton.getTag();
        Integer alarmEndTime = (Integer) alarmEndTimeButton.getTag();
        Boolean strongVibrationEnabledForWorstSituations = strongVibrationSwitch.isChecked();
        Boolean receiveAlarmEveryHour = receiveAlarmEveryHourSwitch.isChecked();

        return new Alarm(alarmIsOn, isUsingGps, locationName, latitude, longitude,
                laterFcmDataIsNotGps, isAlarmOnForVeryBad, selectedDangerAlarmLevel, null,
                alarmStartTime, alarmEndTime, null, null, null,
                strongVibrationEnabledForWorstSituations, selectedGoodAlarmLevel, receiveAlarmEveryHour);
    }

    public void printLogForDebugging() {}

    /**
     * Compares four fields of the stored and new alarms and appends a key for each that differs,
     * with no separator. For example, changed danger level and start time give
     * "danger_levelstart_time". When nothing differs, or nothing is stored yet, no event is sent.
     */
    private void fireEventIfChangeSetting(Alarm newAlarmSetting) {
        // Only tracked when opened from the setting dialog
        if (isFromSettingDialog) {
            String executeTracking = "";
            Alarm oldAlarmSetting = Alarm_SharedPreference.getAlarm_justAlarmData();
            if (oldAlarmSetting == null) {
                return;
            }
            if (!oldAlarmSetting.selectedDangerAlarmLevel.equals(newAlarmSetting.selectedDangerAlarmLevel)) {
                executeTracking += "danger_level";
            }
            if (!oldAlarmSetting.selectedGoodAlarmLevel.equals(newAlarmSetting.selectedGoodAlarmLevel)) {
                executeTracking += "good_level";
            }
            if (!oldAlarmSetting.alarmStartTime.equals(newAlarmSetting.alarmStartTime)) {
                executeTracking += "start_time";
            }
            if (!oldAlarmSetting.alarmEndTime.equals(newAlarmSetting.alarmEndTime)) {
                executeTracking += "end_time";
            }
            if (!executeTracking.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("event_type", executeTracking);
                WeatherAnalyticsAPI.Companion.trackEvent(this, "change_mise_alarm_setting", bundle);
            }
        }
    }
}
