/*
 * Persists two values for the location-service prompt in a private SharedPreferences file named by
 * CLASS_NAME, opened through the application context on every call. One is a boolean that reads
 * true until doNotShowAgainLocationServicePopUp stores false. The other is a count of how often
 * the denied prompt appeared. Writes use commit, so each value is on disk before the setter
 * returns.
 */
package pellevel.ha.particulateforecaster.shared_preference.location_service_denied;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class LocationServiceDenied_SharedPreference {
    private static String CLASS_NAME = "LocationServiceDenied_SharedPreference";

    private static String LOCATION_DENIED = "LOCATION_DENIED";
    private static String LOCATION_DENIED_APPEAR_COUNT = "LOCATION_DENIED_APPEAR_COUNT";






    /***************************************************************[location denied - CHECK]********************************************************************/
    //setter
    public static void doNotShowAgainLocationServicePopUp() {
        SharedPreferences.Editor editor = getEditor();
        // Only false is ever written under this key, so once the prompt is switched off nothing in
        // this class turns it back on.
        editor.putBoolean(LOCATION_DENIED, false);
        editor.commit();
    }
    //getter
    public static boolean showLocationServicePopUp() {// returns true until doNotShowAgainLocationServicePopUp has been called
        return getSharedPreference().getBoolean(LOCATION_DENIED, true);
    }


    /***************************************************************[location denied - COUNT APPEAR]********************************************************************/
    public static void increment_locationServiceDeniedPopUp_appearCount() {
        SharedPreferences.Editor editor = getEditor();
        // The count is read and written back as one step; an absent key reads as 0, so the first
        // call stores 1 and the third stores 3.
        editor.putInt(LOCATION_DENIED_APPEAR_COUNT, getLocationServiceDeniedPopUp_appearCount() + 1);
        editor.commit();
    }
    public static int getLocationServiceDeniedPopUp_appearCount() {
        // Returns 0 until the first increment.
        return getSharedPreference().getInt(LOCATION_DENIED_APPEAR_COUNT, 0);
    }





    private static SharedPreferences getSharedPreference() {
        // Each call reopens the preferences file by name, so no SharedPreferences instance is held
        // in a field.
        return MiseMiseApplication.Companion.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }

}
