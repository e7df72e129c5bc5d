/*
 * Builds a default alarm and saves and schedules it, but only when no alarm is stored yet, or when
 * the stored one is switched on, not GPS-based and has no location name. The default alarm follows
 * the device location if fine or coarse location permission is granted. Otherwise it uses the
 * first favorite place. When neither applies, nothing is created and the stored data is left as it
 * was. The new alarm is written to Alarm_SharedPreference first, and
 * AlarmSetterAndCanceller.setAlarm is called after that.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.notification_api.NotificationPermissionAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;

import java.util.ArrayList;

public class SetAlarmAutomatically {


    public void setAlarmAutomatically(Context context) {
        // A null result means no alarm has been saved yet, which is the first case that triggers
        // the automatic setup below.
        Alarm alarm_oldData = Alarm_SharedPreference.getAlarm_justAlarmData();
        //Alarm 데이터가 없거나 표현상 존재하지 않는 Alarm 데이터일 경우 알람을 자동으로 세팅한다.
        if (alarm_oldData == null
                ||
                (alarm_oldData != null
                        && alarm_oldData.alarmIsOn
                        && !alarm_oldData.isUsingGps
                        && alarm_oldData.locationName == null)) {/*좌표 설정된 알람이 있는 경우에는 알람을 자동으로 세팅하지 않음*/
            // A null alarm here means there is no location permission and no usable favorite, so
            // nothing is saved or scheduled.
            Alarm alarm = getAlarmObjectToSetAlarmAutomatically(context);
            if (alarm != null) {
                Alarm_SharedPreference.setAlarm(alarm);
                DLog.d("Mise Background Alarm Test - setAlarmAutomatically");
                new AlarmSetterAndCanceller().setAlarm(context);
            }
        }
    }

    /**
     * Returns a switched-on alarm with fixed defaults: cycle 6, start 540, end 1230, caution value
     * 2, and both PM10 and PM25 clear flags true. The location comes from GPS permission or else
     * from the first favorite. Returns null when neither source is available.
     */
    public Alarm getAlarmObjectToSetAlarmAutomatically(Context context) {

        // The result of the notification permission check is stored in the alarm as its first
        // constructor argument.
        Boolean permission_granted = NotificationPermissionAPI.Companion.hasNotificationPermissionGrantedForJava(context);
        Boolean isUsingGps = false;
        Boolean isAlarmSet = true;
        String locationName = "";
        double locationLatitude = 0.0;
        double locationLongitude = 0.0;
        Integer repeatingCycle = 6;
        ArrayList<Boolean> repeatingDays = null;
        Integer startTime = 540;
        Integer endTime = 1230;
        ArrayList<String> average_value = null;
        ArrayList<Double> standards = null;
        ArrayList<String> grades = null;
        Boolean clearPM10 = true;
        Boolean clearPM25 = true;
        int cautionValue = 2;
        Boolean isInitialSetAlarm = false;

        // Either location permission is enough. With GPS, the name stays "" and the coordinates
        // stay 0.0.
        boolean hasGps_Permanent = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (hasGps_Permanent) {
            isUsingGps = true;
        } else {
            //TODO : 즐겨찾기 목록에 아무 정보도 없는 경우는 아직 설치하지 않은 경우일듯 한데 이런경우엔 어떻게 동작할까?
            ArrayList<Favorite> favoritesListWithGps = FavoriteAPI.getAllFavoritesExceptGpsFavorite();
            //첫번쨰 즐겨찾기 데이터를 지역데이터로 설정한다.
            if (favoritesListWithGps.size() > 0) {
                // Only the first favorite is used. A null first entry cancels the automatic setup
                // instead of saving an alarm without a location.
                Favorite favorite = favoritesListWithGps.get(0);
                if (favorite == null) {
                    return null;
                }
                locationName = favorite.displayName;
                locationLatitude = favorite.latitude;
                locationLongitude = favorite.longitude;
            } else {
                // An empty favorites list also returns null, so the caller leaves the stored alarm
                // unchanged.
                return null;
            }
        }

        // The arguments are positional. The four nulls fill the repeating-days, average, standards
        // and grades slots, and isInitialSetAlarm is false.
        Alarm alarm = new Alarm(permission_granted, isUsingGps, locationName, locationLatitude, locationLongitude, isAlarmSet, clearPM10, repeatingCycle, null, startTime, endTime, null, null, null, clearPM25, cautionValue, isInitialSetAlarm);
        return alarm;
    }
}
