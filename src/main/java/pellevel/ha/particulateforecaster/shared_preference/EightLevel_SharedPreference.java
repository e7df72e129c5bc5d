/*
 * Persists whether the eight-level scale is enabled and turns that flag into a level count for
 * callers.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class EightLevel_SharedPreference {
    private static String LOG_TAG = "EightLevel_SharedPreference";
    private static String CLASS_NAME = "EightLevel_SharedPreference";
    private static String IS_ENABLED = "IS_ENABLED";

    /**
     * Uses commit, so the value is written synchronously before this returns.
     */
    public static void setEnabled(boolean bool) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_ENABLED, bool);
        editor.commit();
    }

    public static boolean isEnabled() {
        // Defaults to true, so a fresh install gets 8 levels.
        boolean isEnabled = getSharedPreference().getBoolean(IS_ENABLED, true);
        return isEnabled;
    }

    /**
     * Returns 8 when enabled and 4 when disabled; for example, after setEnabled(false) it returns
     * 4.
     */
    public static int getLevel() {
        return isEnabled() ? 8 : 4;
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
