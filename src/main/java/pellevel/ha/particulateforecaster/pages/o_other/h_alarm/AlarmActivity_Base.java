/*
 * Runs the alarm settings screen. It binds the views, allows the on/off switch only while
 * notification permission is granted, and lets the user pick GPS or a fixed searched location, two
 * severity thresholds, a start and end time, and two toggles. onCreate asks for notification
 * permission, wires the switch and radio-group listeners and fills the spinners. onResume and
 * onRequestPermissionsResult re-check that permission; when it reports a change, they turn the
 * alarm on and restore the stored location choice. A fixed place is held as three keyed tags on
 * its button, and each time button holds its chosen time in its tag as minutes since midnight.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.common_api.AppSettingAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.BackgroundLocationPermissionAPI;
import pellevel.ha.particulateforecaster.common_api.notification_api.NotificationPermissionAPI;
import pellevel.ha.particulateforecaster.dialog.Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Third;
import pellevel.ha.particulateforecaster.misemiseAPI.NotificationColorAPI;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;
import pellevel.ha.particulateforecaster.permission.GpsPermission;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;

import com.google.gson.Gson;

/**
 * ButterKnife.bind in onCreate fills every bound view, so no view may be touched before that call.
 * The fixed-location button also stores the chosen place as its name, latitude and longitude tags.
 */
public class AlarmActivity_Base extends MiseMiseActivity {
    @BindView(R.id.statusBar) View statusBar;

    @BindView(R.id.alarmOnOffSwitch) SwitchCompat alarmOnOffSwitch;
    @BindView(R.id.requestNotificationPermission) View requestNotificationPermission;
    private NotificationPermissionAPI notificationPermissionAPI;

    @BindView(R.id.configureScrollView) ScrollView configureScrollView;

    @BindView(R.id.locationRadioGroup) RadioGroup locationRadioGroup;
    @BindView(R.id.locationRadioButton_gps) RadioButton locationRadioButton_gps;
    @BindView(R.id.locationRadioButton_fixed) RadioButton locationRadioButton_fixed;
    @BindView(R.id.setLocationButton_fixed) Button setLocationButton_fixed;
    @BindView(R.id.misemiseAppSettingLayout) RelativeLayout misemiseAppSettingLayout;

    @BindView(R.id.dangerAlarmSpinner) Spinner dangerAlarmSpinner;
    @BindView(R.id.goodAlarmSpinner) Spinner goodAlarmSpinner;

    @BindView(R.id.alarmStartTimeButton) Button alarmStartTimeButton;
    @BindView(R.id.alarmEndTimeButton) Button alarmEndTimeButton;

    @BindView(R.id.strongVibrationSwitch) Switch strongVibrationSwitch;
    @BindView(R.id.receiveAlarmEveryHourSwitch) Switch receiveAlarmEveryHourSwitch;

    /**
     * When this is true at onResume, the third invite dialog is shown and the flag is set back to
     * false, so each setting to true shows the dialog once.
     */
    public static boolean userHasInvitedFriends = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o_h_alarm_activity);
        ButterKnife.bind(this);
        makeStatusBarTransparent();
        setStatusBarHeight(statusBar);

        // Created before askPermissionIfNotGranted and initAlarmOnOffSwitch, which both use it;
        // onResume also uses it and always runs after onCreate.
        notificationPermissionAPI = new NotificationPermissionAPI(this);

        askPermissionIfNotGranted();
        initAlarmOnOffSwitch();
        setUpLocationRadioGroupListener();

        setUpSpinner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (userHasInvitedFriends) {
            new Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Third().show(getFragmentManager(), "Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Third");
            userHasInvitedFriends = false;
        }
        // Runs on every resume, so the screen re-checks notification permission each time it
        // returns to the foreground.
        changeNotificationPermission();
    }

    private void askPermissionIfNotGranted(){
        notificationPermissionAPI.showPopUpIfNeedToRequestNotificationPermission();
    }

    private void changeNotificationPermission(){
        // 알림 권한을 허용받았을 때 -> 거부 -> 허용 -> 이시점
        if (notificationPermissionAPI.isChangeNotificationPermission()){
            // The switch listener is already attached from onCreate, so checking it here shows the
            // settings scroll view and may ask for background location.
            alarmOnOffSwitch.setChecked(true);
            setAlarmOnOffSwitch();
            AlarmSettingDataToServer.updateAlarmIsOnTrue();

            Alarm alarm = Alarm_SharedPreference.getAlarm_justAlarmData();
            // Checking a radio fires the group listener, so the GPS branch also asks for location
            // permission.
            if (alarm.isUsingGps) locationRadioButton_gps.setChecked(true);
            else {
                // The text is set before the fixed radio is checked, so the listener sees a real
                // name instead of the placeholder and does not open the search screen.
                setLocationButton_fixed.setText(alarm.locationName);
                locationRadioButton_fixed.setChecked(true);
                // These are the same three tags that onActivityResult writes, so both sources
                // leave the button in the same shape.
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__location_name, alarm.locationName);
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__latitude, alarm.latitude);
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__longitude, alarm.longitude);
            }
        }
    }

    public void initAlarmOnOffSwitch(){
        setRequestNotificationPermissionClickListener();
        setAlarmOnOffSwitch();
    }

    private void setRequestNotificationPermissionClickListener(){
        // Tapping the hint view asks for notification permission straight away, with no pre-check
        // popup.
        requestNotificationPermission.setOnClickListener(view -> {
            notificationPermissionAPI.showRequestNotificationPermissionPopUpImmediately();
        });
    }

    public void setAlarmOnOffSwitch(){
        // setOnCheckedChangeListener replaces any earlier listener, so calling this method again
        // does not stack listeners.
        setUpAlarmOnOffSwitchListener();

        // 알림 권한을 허용 받았을 때
        if (NotificationPermissionAPI.Companion.hasNotificationPermissionGrantedForJava(this)) {
            alarmOnOffSwitch.setEnabled(true);
            requestNotificationPermission.setVisibility(View.GONE);
        }
        // 알림 권한을 허용 받지 않았을 때 -> 스위치 꺼져있긴 하지만, 스위치를 클릭할 수 없게 만들어, disable하게 보이게 한다.
        else {
            // Unchecking first lets the listener hide the scroll view. The explicit GONE below
            // covers a switch that was already off, where no change event fires.
            alarmOnOffSwitch.setChecked(false);
            configureScrollView.setVisibility(View.GONE);
            alarmOnOffSwitch.setEnabled(false);
            requestNotificationPermission.setVisibility(View.VISIBLE);
        }
    }

    public void setUpAlarmOnOffSwitchListener() {
        alarmOnOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                configureScrollView.setVisibility(visibility);

                if (isChecked) {
                    // Only switching on triggers the permission popup; switching off does no
                    // permission work.
                    showBackgroundLocationPermissionPopUp();
                }
            }
        });
    }

    private void showBackgroundLocationPermissionPopUp() {
        boolean isUsingGps = Alarm_SharedPreference.getAlarm_justAlarmData().isUsingGps;
        // Uses the stored alarm's isUsingGps rather than the radio currently checked on screen,
        // and asks only while the switch is on.
        if (isUsingGps && alarmOnOffSwitch.isChecked()) {
            BackgroundLocationPermissionAPI backgroundLocationPermissionAPI = new BackgroundLocationPermissionAPI(this);
            backgroundLocationPermissionAPI.showPopUpIfNeedToRequestBackgroundLocationPermission();
        }
    }

    public void setUpLocationRadioGroupListener() {
        locationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.locationRadioButton_gps) {
                    Log.d(LOG_TAG, "setUpLocationRadioGroupListener: gpsButtonSelected");
                    // INVISIBLE rather than GONE, so the button keeps its space and the layout
                    // does not shift.
                    setLocationButton_fixed.setVisibility(View.INVISIBLE);
                    // 위치 권한이 없으면 요청
                    GpsPermission.Companion.askUserForLocationPermission(mActivity);
                }
                else if (checkedId == R.id.locationRadioButton_fixed) {
                    Log.d(LOG_TAG, "setUpLocationRadioGroupListener: nonGpsButtonSelected");
                    setLocationButton_fixed.setVisibility(View.VISIBLE);

                    // 아직 위치를 설정하지 않았다면, 위치 검색 화면을 연다.
                    if (setLocationButton_fixed.getText().equals(getString(R.string.widget_please_set_location_before_proceeding))){
                        // The placeholder text is the only marker that no fixed place is set; a
                        // null view is passed because onClick_setLocation ignores it.
                        onClick_setLocation(null);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d(LOG_TAG, "onRequestPermissionsResult: " + (requestCode + " - " + permissions.toString() + " - " + grantResults.toString()));

        // Any permission result re-runs the notification check as well as the location check
        // below.
        changeNotificationPermission();

        // 위치권한이 설정되었음.
        if (GpsPermission.Companion.hasGpsPermission(this)) {
            // Location permission is present, so the app-settings prompt is hidden.
            misemiseAppSettingLayout.setVisibility(View.GONE);
        }
        // 위치권한이 설정되지 않음
        // A fixed place needs no location permission, so its radio stays checked.
        else if (!locationRadioButton_fixed.isChecked()) {
            // 라디오 버튼 체크 해제
            clearCheckLocationRadioGroup();
            // Shows the app-settings prompt after the radio has been cleared because location
            // permission is missing.
            misemiseAppSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onClick_setLocation(View view){
        Intent intent = new Intent(this, SearchLocationActivity.class);
        // The result comes back to onActivityResult under the same request code.
        startActivityForResult(intent, Constant.SEARCH_AND_SET_LOCATION_REQUEST);
    }

    public void openAppSettingForGps(View view) {
        // Opens the system settings page for this app through AppSettingAPI.
        AppSettingAPI.openAppSettingPage(this);
    }

    public void setUpSpinner(){
        // Array order sets spinner positions. These exact strings are also the keys that
        // getTextColor_forDustStatus switches on, so renaming an item turns it the default gray
        // unless that switch changes too.
        String[] dangerAlarmItems = new String[]{"나쁨", "상당히 나쁨", "매우 나쁨", "최악"};
        String[] goodAlarmItems = new String[]{"사용 안함", "최고 좋음", "좋음", "양호", "보통"};

        ArrayAdapter dangerAdapter = getSpinnerArrayAdapter(dangerAlarmItems);
        // Drop-down rows use the same single-TextView layout as the closed spinner.
        dangerAdapter.setDropDownViewResource(R.layout.alarm_spinner_textview);
        dangerAlarmSpinner.setAdapter(dangerAdapter);

        ArrayAdapter goodAdapter = getSpinnerArrayAdapter(goodAlarmItems);
        goodAdapter.setDropDownViewResource(R.layout.alarm_spinner_textview);
        goodAlarmSpinner.setAdapter(goodAdapter);
    }

    public ArrayAdapter getSpinnerArrayAdapter(final String[] items){
        // The anonymous subclass recolors both the closed view and each drop-down row from the
        // row's own text, after super has filled it in. The cast requires the row layout's root to
        // be a TextView.
        return new ArrayAdapter<String>(this, R.layout.alarm_spinner_textview, items){
            // 기본 스피너아이템 글자색 변경
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                final TextView textView = (TextView) view;

                // getText returns a CharSequence, so it is turned into a String for the switch
                // lookup.
                String itemText = String.valueOf(textView.getText());
                textView.setTextColor(getTextColor_forDustStatus(itemText));

                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                final TextView textView = (TextView) view;

                String itemText = String.valueOf(textView.getText());
                textView.setTextColor(getTextColor_forDustStatus(itemText));

                return view;
            }
        };
    }

    private int getTextColor_forDustStatus(String itemText){
        int textColor;
        // Each label maps to a level index passed to NotificationColorAPI, from 1 for 최고 좋음 up to
        // 8 for 최악. The returned resource id is resolved to a color int; for example 보통 passes 4.
        switch (itemText) {
            case "좋음":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(2));
                break;
            case "양호":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(3));
                break;
            case "보통":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(4));
                break;
            case "나쁨":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(5));
                break;
            case "상당히 나쁨":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(6));
                break;
            case "매우 나쁨":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(7));
                break;
            case "최악":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(8));
                break;
            case "최고 좋음":
                textColor = ContextCompat.getColor(this, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(1));
                break;
            // 사용 안함 and any text not listed fall through to a fixed dark gray.
            case "사용 안함":
            default:
                textColor = Color.parseColor("#424242");
        }
        return textColor;
    }

    public void onClick_setTime(View view){
        // The clicked view becomes the button to edit, and setButton runs before show, as the
        // fragment needs.
        AlarmActivity_Base.TimePickerFragment timePickerFragment = new AlarmActivity_Base.TimePickerFragment();
        timePickerFragment.setButton((Button) view);
        timePickerFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * setButton must be called before show, since both the dialog and the callback use the button.
     * Its id is kept in the arguments, so a fragment the system recreates finds the same button.
     */
    public static class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
        /**
         * This is null after the system recreates the fragment; onCreateDialog then finds the
         * button again by the saved id.
         */
        private Button mButton;
        public void setButton(Button button){
            mButton = button;
            Bundle arguments = new Bundle();
            arguments.putInt("buttonId", button.getId());
            setArguments(arguments);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (mButton == null){
                // Looked up in the host activity's view tree, using the id saved by setButton.
                mButton = requireActivity().findViewById(requireArguments().getInt("buttonId"));
            }
            int hour, minute;
            // No tag means no time has been chosen yet, so the dialog opens at 00:00.
            if (mButton.getTag() == null){
                hour = 0; minute = 0;
            }
            else {
                // The tag holds minutes since midnight; for example 570 gives hour 9 and minute
                // 30.
                hour = (int) mButton.getTag() / 60;
                minute = (int) mButton.getTag() % 60;
            }
            // false opens the picker in 12-hour mode.
            return new TimePickerDialog(getActivity(), this, hour, minute, false);
        }

        @Override
        public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
            // For example, 14:05 becomes 845, the same unit that onCreateDialog splits back into
            // hour and minute.
            int minutes = hourOfDay * 60 + minute;
            // Both label and tag are updated, so reopening the picker starts at the time just set.
            mButton.setText(intMinutesToTimeString(minutes));
            mButton.setTag(minutes);
        }
    }

    /**
     * Formats minutes since midnight as a 12-hour string, with 오전 below 720 and 오후 otherwise;
     * hours 0 and 12 both show as 12. For example, 0 gives "오전 12:00" and 845 gives "오후 02:05".
     */
    public static String intMinutesToTimeString(int minutes){
        String timeAMorPM = (minutes < 720) ? "오전" : "오후";
        int hour = (minutes / 60 % 12 == 0) ? 12 : (minutes / 60 % 12);
        int min =  (minutes % 60);
        return String.format("%s %02d:%02d", timeAMorPM, hour, min);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent){
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == Constant.SEARCH_AND_SET_LOCATION_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // The search screen returns the picked place as Favorite JSON under this extra;
                // only its display name, latitude and longitude are kept.
                String favoriteJson = intent.getStringExtra(Constant.FAVORITE_CREATED_BY_SEARCH);
                Favorite favorite = new Gson().fromJson(favoriteJson, Favorite.class);

                // Replacing the placeholder text makes later checks treat a fixed place as set.
                setLocationButton_fixed.setText(favorite.displayName);
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__location_name, favorite.displayName);
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__latitude, favorite.latitude);
                setLocationButton_fixed.setTag(R.string.alarm_fixed_location_tag__longitude, favorite.longitude);
            }
            // 위치 설정을 시도하다가, 뒤로 돌아갔을 경우.
            // 고정 위치가 아직 설정되지 않았을 때만 라디오 버튼 체크 해제
            else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling keeps a place already chosen; only while the placeholder still shows
                // is the radio cleared, so the fixed radio never stays checked without a place.
                if (setLocationButton_fixed.getText().equals(getString(R.string.widget_please_set_location_before_proceeding))) {
                    clearCheckLocationRadioGroup();
                }
            }
        }
    }

    /**
     * RadioGroup.clearCheck notifies the listener with id -1, so the listener is detached around
     * the call and a fresh one is attached afterwards.
     */
    public void clearCheckLocationRadioGroup(){
        locationRadioGroup.setOnCheckedChangeListener(null);    // 혹시나 있는 locationRadioGroup listener 제거
        locationRadioGroup.clearCheck();
        setUpLocationRadioGroupListener();                      // 다시 설정
    }
}
