/*
 * Stores a timestamp and an open counter in one private preferences file. set overwrites the
 * timestamp with the current time each time it is called, and increment raises the counter by one.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class FirstAppOpenTimeStamp_SharedPreference {
    private static String CLASS_NAME = "FirstAppOpenTimeStamp_SharedPreference";
    private static String TIMESTAMP = "TIMESTAMP";
    private static String FIRST_APP_OPEN = "FIRST_APP_OPEN";

    public static void set() {
        // Milliseconds since the Unix epoch.
        long timestamp = System.currentTimeMillis();
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(TIMESTAMP, timestamp);
        editor.commit();
    }

    public static long get() {
        // Returns 0 when set was never called, so 0 means no timestamp is stored.
        long storedFirstAppOpenTimeStamp = getSharedPreference().getLong(TIMESTAMP, 0);
        return storedFirstAppOpenTimeStamp;
    }

    /**
     * Reads the current count and writes count + 1 synchronously; for example, 0 becomes 1 on the
     * first call.
     */
    public static void increment() {
        SharedPreferences.Editor editor = getEditor();
        int firstAppOpen = firstAppOpen();
        editor.putInt(FIRST_APP_OPEN, firstAppOpen + 1).commit();
    }

    public static int firstAppOpen() {
        int firstAppOpen = getSharedPreference().getInt(FIRST_APP_OPEN, 0);
        return firstAppOpen;
    }

    public static SharedPreferences getSharedPreference() {
        Context context = MiseMiseApplication.Companion.getAppContext();
        int mode = Context.MODE_PRIVATE;
        SharedPreferences sharedPreference = context.getSharedPreferences(CLASS_NAME, mode);
        return sharedPreference;
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
