/*
 * Records the wall-clock time of the last widget update and answers whether more than a fixed
 * interval has passed since then.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.app.Activity;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

/**
 * MODE_PRIVATE used below resolves through the Context constant this class inherits.
 */
public class SharedPreference_WidgetUpdateTime extends Activity {

    public static String TAG = "SharedPreference_WidgetUpdateTime";
    public static String LAST_UPDATE_TIME = "LAST_UPDATE_TIME";

    public static void saveLastUpdateTime() {
        long mCurrentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(LAST_UPDATE_TIME, mCurrentTime);
        editor.commit();
    }

    public static long getLastUpdateTime() {
        // Returns 0 when nothing was saved, so each elapsed-time check below is true before the
        // first save.
        return getSharedPreference().getLong(LAST_UPDATE_TIME, 0);
    }

    public static boolean hasBeenMoreThanFiveMinutesSinceLastUpdate() {
        // Subtracts 300000 ms from now; a save exactly 300000 ms ago is not strictly less, so it
        // still counts as recent. The ten-minute and ten-second checks use 600000 and 10000 ms the
        // same way.
        long currentTime = System.currentTimeMillis() - 5*60*1000; // ms
        return getLastUpdateTime() < currentTime;
    }

    public static boolean hasBeenMoreThanTenMinutesSinceLastUpdate() {
        long currentTime = System.currentTimeMillis() - 10*60*1000; // ms
        return getLastUpdateTime() < currentTime;
    }

    public static boolean hasBeenMoreThanTenSecondsSinceLastUpdate() {
        long currentTime = System.currentTimeMillis() - 10*1000; // ms
        return getLastUpdateTime() < currentTime;
    }

    public static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(TAG, MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
