/*
 * Persists the free premium flag in its own preferences file; IsPremiumUser_SharedPreference
 * combines it with the paid flag.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class IsPremiumUser_Free_SharedPreference {
    private static String CLASS_NAME = "IsPremiumUser_Free_SharedPreference";
    private static String LOG_TAG = Constant.APP_NAME + CLASS_NAME;
    private static String PREMIUM_USER_FREE = "PREMIUM_USER_FREE";

    /**
     * Uses commit, so the value is on disk before this returns.
     */
    public static void setStatus(boolean bool) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(PREMIUM_USER_FREE, bool);
        editor.commit();
    }

    /**
     * Defaults to false when no status was ever stored.
     */
    public static boolean getStatus() {
        boolean isPremiumUserStatus = getSharedPreference().getBoolean(PREMIUM_USER_FREE, false);
        return isPremiumUserStatus;
    }

    /**
     * Looked up from the application context on every call, in a file separate from the paid flag.
     */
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
