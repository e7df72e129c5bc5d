/*
 * Keeps one identifier in its own private preferences file and creates it lazily. getUserId
 * returns the stored value, or on the first call fetches one from AndroidIdAPI with the
 * application context and saves it, so later calls return the same value. deleteUserId clears it,
 * so the next getUserId fetches and stores a new one.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.AndroidIdAPI;

public class UserId_SharedPreference {
    private static String CLASS_NAME = UserId_SharedPreference.class.getSimpleName();
    private static String LOG_TAG = UserId_SharedPreference.class.getSimpleName();

    /**
     * Changing this key makes every install fetch and store a fresh identifier, since values under
     * the old key are no longer read.
     */
    private static String USER_ID = "USER_ID_VER4";

    public static void saveUserId(String androidId) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(USER_ID, androidId);
        editor.commit();
    }

    public static String getUserId() {
        String firebaseInstanceId = getSharedPreference().getString(USER_ID, null);

        Log.d("HAHAHAHAHAHA", "Android ID = " + firebaseInstanceId);

        // Null means the key is absent. The fetched value is saved before returning, so the lookup
        // runs only once per stored value.
        if (firebaseInstanceId == null) {
            Context appContext = MiseMiseApplication.Companion.getAppContext();
            firebaseInstanceId = AndroidIdAPI.getFirebaseInstanceId(appContext);
            saveUserId(firebaseInstanceId);
        }

        return firebaseInstanceId;
    }

    public static void deleteUserId() {
        getEditor().remove(USER_ID).commit();
    }

    public static SharedPreferences getSharedPreference() {
        Context appContext = MiseMiseApplication.Companion.getAppContext();
        return appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
