package pellevel.ha.particulateforecaster.shared_preference.alarm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

import java.util.Calendar;
import java.util.Date;

public class SpecialFeature_SharedPreference {

    /**
     * These are instance fields, but the file name is the class name, so every instance shares one
     * stored date.
     */
    private String CLASS_NAME = SpecialFeature_SharedPreference.class.getSimpleName();
    private String LOG_TAG = Constant.APP_NAME + CLASS_NAME;

    // keys for alarm
    private String DATE_ENABLED = "DATE_ENABLED";

    // Set day for the first day
    public void setEnabled() {
        Log.d(LOG_TAG, "System.currentTimeMillis() = " + System.currentTimeMillis());
        long currentDateMilliSeconds = new Date(System.currentTimeMillis()).getTime();
        Log.d(LOG_TAG, "currentDateMilliSeconds = " + currentDateMilliSeconds);

        SharedPreferences.Editor editor = getEditor();
        // Each call overwrites the stored time and restarts the window.
        editor.putLong(DATE_ENABLED, currentDateMilliSeconds);
        editor.commit();
    }

    // Return true when current Date is between (enabled date + 2 days) and
    // (enabled date + 6 months + 2 days)
    // If it's not enabled => Return false
    public boolean isEnabled() {
        // A default of 0 means never enabled, and it returns false before any date math runs.
        long dateEnabledMilliseconds = getSharedPreference().getLong(DATE_ENABLED, 0);
        Log.d(LOG_TAG, "dateEnabledMilliseconds = " + dateEnabledMilliseconds);

        Calendar currentDate, specialDate_FirstDate, specialDate_LastDate;

        if (dateEnabledMilliseconds == 0) { // not enabled
            return false;
        } else { // enabled => check if current date is between first date and last date.
            // Get current date
            // Initialize calendar
            currentDate = Calendar.getInstance();
            currentDate.setTimeInMillis(System.currentTimeMillis());
            Log.d(LOG_TAG, "currentDate.setTimeInMillis = " + System.currentTimeMillis());

            // 첫번째 날, 아무것도 없는 날 만들기
            specialDate_FirstDate = Calendar.getInstance();
            specialDate_FirstDate.setTimeInMillis(dateEnabledMilliseconds);
            // The window is measured in exact instants: if enabled at day 0, 10:00, the feature is
            // active strictly after day 2, 10:00.
            specialDate_FirstDate.add(Calendar.DATE, 2); // +2 to keep it after

            specialDate_LastDate = Calendar.getInstance();
            specialDate_LastDate.setTimeInMillis(dateEnabledMilliseconds);
            // Adding months clamps to the month's last day, so an enable on the 31st can end
            // earlier in a shorter month.
            specialDate_LastDate.add(Calendar.MONTH, 6); // add half year
            specialDate_LastDate.add(Calendar.DATE, 2); // +2 to keep it exact. Adding 2 days at the end also increases duration but it's OK to make policy simple.

            // Both comparisons are strict, so a time exactly on either bound returns false.
            if (currentDate.after(specialDate_FirstDate) && currentDate.before(specialDate_LastDate)) {
                return true;
            } else {
                return false;
            }
        }
    }

    public SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
