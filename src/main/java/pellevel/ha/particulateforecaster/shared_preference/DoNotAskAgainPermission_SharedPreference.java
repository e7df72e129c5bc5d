/*
 * Stores a single boolean in its own private preferences file, recording that the user chose not
 * to be asked again for location permission.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class DoNotAskAgainPermission_SharedPreference {
    private static String CLASS_NAME = "DoNotAskAgainPermission";
    private static String DO_NOT_ASK_LOCATION_PERMISSION_AGAIN = "LOCATION_PERMISSION";

    /**
     * Only ever writes true; nothing in this class resets it to false.
     */
    public static void checkedDoNotAskAgainPermission() {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(DO_NOT_ASK_LOCATION_PERMISSION_AGAIN, true);
        editor.commit();
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public static boolean getCheckedDoNotAskAgainPermission() {
        boolean checkedDoNotAskAgainPermission = getSharedPreference().getBoolean(DO_NOT_ASK_LOCATION_PERMISSION_AGAIN, false);
        return checkedDoNotAskAgainPermission;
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
