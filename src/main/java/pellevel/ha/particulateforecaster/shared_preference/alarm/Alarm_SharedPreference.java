/*
 * Stores a single Alarm object as Gson JSON under one key and reads it back, filling in a default
 * for one field. getAlarm_justAlarmData returns the data as stored. getAlarm_withMigrateDynamoDB
 * also passes it through migrateAlarmToDynamoDB, which rewrites legacy fields in memory. Neither
 * read writes back, so setAlarm has to be called to persist a migrated result.
 */
package pellevel.ha.particulateforecaster.shared_preference.alarm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;

import com.google.gson.Gson;

public class Alarm_SharedPreference {

    private static String CLASS_NAME = Alarm_SharedPreference.class.getSimpleName();
    private static String LOG_TAG = Constant.APP_NAME + Alarm_SharedPreference.CLASS_NAME;

    // keys for alarm
    private static String ALARM = "ALARM";

    // set alarm object into SharedPreferences
    public static void setAlarm(Alarm alarm) {
        // Gson omits null fields by default, so legacy fields cleared by migration are absent from
        // the saved JSON.
        String alarmString = new Gson().toJson(alarm);

        SharedPreferences.Editor editor = getEditor();
        editor.putString(ALARM, alarmString);
        editor.commit();
    }

    public static void setAlarmIsOnTrue() {
        // Read-modify-write of the whole stored object; only alarmIsOn changes.
        Alarm alarm = getAlarm_justAlarmData();
        alarm.alarmIsOn = true;
        String alarmString = new Gson().toJson(alarm);
        SharedPreferences.Editor editor = getEditor();
        editor.putString(ALARM, alarmString);
        editor.commit();
    }

    // get Alarm object from SharedPreferences
    public static Alarm getAlarm_justAlarmData() {
        // With nothing stored, Gson returns null for the empty default, so callers get null rather
        // than an Alarm.
        String jsonData = getSharedPreference().getString(ALARM, "");
        Alarm alarm = new Gson().fromJson(jsonData, Alarm.class);

        if (alarm != null ) {
            // Older JSON that lacks this field deserializes it as null, and it is then treated as
            // true.
            if (alarm.strongVibrationEnabledForWorstSituations == null) {
                alarm.strongVibrationEnabledForWorstSituations = true;
            }
        }

        return alarm;
    }

    public static Alarm getAlarm_withMigrateDynamoDB() {
        // Call MigrateDynamoDB codes
        String jsonData = getSharedPreference().getString(ALARM, "");
        Alarm alarm = new Gson().fromJson(jsonData, Alarm.class);

        if (alarm != null ) {
            if (alarm.strongVibrationEnabledForWorstSituations == null) {
                alarm.strongVibrationEnabledForWorstSituations = true;
            }
        }

        Log.d(LOG_TAG, "getAlarm_withMigrateDynamoDB : " + alarm);

        // A non-null result means at least one legacy field was present and the object was
        // rewritten in place; otherwise the unchanged alarm is returned.
        if (alarm != null) {
            Alarm alarmObject = migrateAlarmToDynamoDB(alarm);

            if (alarmObject != null) { // This is from older version
                return alarmObject;
            }
        }

        // Reached only when nothing was stored or when no legacy field was found.
        Log.d(LOG_TAG, "migrated getAlarm_withMigrateDynamoDB : " + alarm);
        return alarm;
    }

    /**
     * Returns null when none of the four legacy markers is set, telling the caller that no
     * migration is needed. Otherwise it mutates and returns the same object.
     */
    private static Alarm migrateAlarmToDynamoDB(Alarm alarm) {
        if (
                alarm.alarmTimeIsSet == null && alarm.goodAirAlarmIsOn == null && alarm.normalAirAlarmIsOn == null && alarm.noDuplicateAlarmAllowedOn == null) {
            return null;
        } else {
            if (alarm.alarmTimeIsSet != null) {
                alarm.alarmTimeIsSet = null;
            }

            // Any level other than 5 becomes 6, so for example 3 becomes 6; a level of 5 and a
            // null level are left as they are.
            if (alarm.selectedDangerAlarmLevel != null) {
                if (alarm.selectedDangerAlarmLevel != 5) {
                    alarm.selectedDangerAlarmLevel = 6;
                }
            }

            // selectedGoodAlarmLevel is derived from the old good/normal air flags

            if (alarm.normalAirAlarmIsOn != null) {
                // Example: normal on gives level 3. Normal off gives 2 when good is on, 0 when
                // good is off, and 2 when good is unknown. When normalAirAlarmIsOn is null, the
                // good level and goodAirAlarmIsOn are left untouched.
                if (alarm.normalAirAlarmIsOn == true) {
                    alarm.selectedGoodAlarmLevel = 3; // similar alarm behavior with older version
                } else {
                    alarm.selectedGoodAlarmLevel = 2; // default version

                    if (alarm.goodAirAlarmIsOn != null) {
                        if (alarm.goodAirAlarmIsOn == true) {
                            alarm.selectedGoodAlarmLevel = 2; // similar alarm behavior with older version
                        } else {
                            alarm.selectedGoodAlarmLevel = 0; // similar alarm behavior with older version
                        }
                    }
                }
                alarm.goodAirAlarmIsOn = null;
                alarm.normalAirAlarmIsOn = null;
            }

            if (alarm.noDuplicateAlarmAllowedOn != null) {
                alarm.noDuplicateAlarmAllowedOn = null;
            }

            // Set only on migrated alarms, so hourly alarms are off after a conversion.
            alarm.receiveAlarmEveryHour = false;
        }
        return alarm;
    }

    public static SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
