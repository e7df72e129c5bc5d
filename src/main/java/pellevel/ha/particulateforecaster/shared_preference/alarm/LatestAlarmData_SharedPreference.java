/*
 * Persists a LastReceivedAlarmData as Gson JSON under one key in a private preferences file named
 * after this class. getData returns the stored object. When nothing is stored, it returns a
 * fallback dated 24 hours back with both levels set to 4.
 */
package pellevel.ha.particulateforecaster.shared_preference.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.alarm.LastReceivedAlarmData;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LatestAlarmData_SharedPreference {

    private static String CLASS_NAME = LatestAlarmData_SharedPreference.class.getSimpleName();
    private static String LOG_TAG = Constant.APP_NAME + LatestAlarmData_SharedPreference.CLASS_NAME;

    // keys for alarm
    private static String ALARM_DATA = "ALARM_DATA";

    // set alarm object in SharedPreferences
    public static void setData(LastReceivedAlarmData data) {
        // commit writes synchronously, so a getData call right afterward returns this data.
        String alarmString = new Gson().toJson(data);
        SharedPreferences.Editor editor = getEditor();
        editor.putString(ALARM_DATA, alarmString);
        editor.commit();
    }

    public static LastReceivedAlarmData getData() {
        String jsonData = getSharedPreference().getString(ALARM_DATA, "");

        // Gson returns null for the empty default, which selects the fallback branch below.
        LastReceivedAlarmData data = new Gson().fromJson(jsonData, LastReceivedAlarmData.class);

        if (data != null) {
            return data;
        } else {
            Calendar nullCalendar;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");

            nullCalendar = Calendar.getInstance();

            // Set date as 24hrs before current date
            // So that it can receive alarm ANYWAY.
            nullCalendar.add(Calendar.HOUR_OF_DAY, -24);

            // One Calendar instance is passed for both time arguments, holding now minus 24 hours;
            // for example, 10:00 today yields 10:00 yesterday. The fallback is not saved, so it is
            // rebuilt on every call until setData runs.
            return new LastReceivedAlarmData(nullCalendar, 4, nullCalendar, 4);
        }
    }

    public static SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
