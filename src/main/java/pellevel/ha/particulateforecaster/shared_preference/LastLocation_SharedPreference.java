/*
 * Persists the last and previous GPS coordinates as Gson JSON, plus a display name, in one private
 * preferences file. Each getter falls back to fixed constants or a resource string when nothing
 * has been stored yet. Its methods are instance methods, but every instance reads the same file.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

public class LastLocation_SharedPreference {
    private String CLASS_NAME = "LastLocation_SharedPreference";
    private String LOG_TAG = Constant.APP_NAME + CLASS_NAME;
    private String LAST_LOCATION = "LAST_LOCATION";
    private static String PREV_LOCATION = "PREV_LOCATION";

    private static String DISPLAY_NAME = "LAST_LOCATION_NAME";
    private static String SHORT_DISPLAY_NAME = "SHORT_DISPLAY_NAME";

    /**
     * Committed synchronously, replacing any earlier value.
     */
    public void saveLastLocation(LatLng latLng) {
        Log.d(LOG_TAG, "LastLocation_SharedPreference.saveLastLocation");
        Gson gson = new Gson();
        String latLngJson = gson.toJson(latLng);
        SharedPreferences.Editor editor = getEditor();
        editor.putString(LAST_LOCATION, latLngJson);
        editor.commit();
    }


    public LatLng getLastLocation() {
        String latLngJson = getSharedPreference().getString(LAST_LOCATION, "");
        Gson gson = new Gson();
        LatLng latLng = gson.fromJson(latLngJson, LatLng.class);
        // Reached when no location was saved, since Gson gives null for the empty default.
        if(latLng == null) {
            latLng = new LatLng(Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF);
        }
        return latLng;
    }

    public LatLng getPrevData() {
        //Get data
        String latLngJson = getSharedPreference().getString(PREV_LOCATION, "");

        Gson gson = new Gson();
        LatLng latLng = gson.fromJson(latLngJson, LatLng.class);
        // This fallback differs from getLastLocation's: it uses the GPS-on-but-not-initiated
        // constants.
        if(latLng == null) {
            latLng = new LatLng(Constant.LATITUDE_WHEN_GPS_IS_ON_BUT_NOT_INITIATED, Constant.LONGITUDE_WHEN_GPS_IS_ON_BUT_NOT_INITIATED);
        }

        return latLng;
    }

    public void savePrevData(LatLng latLng) {
        Gson gson = new Gson();
        String latLngJson = gson.toJson(latLng);
        // Uses apply, so the write is asynchronous, whereas saveLastLocation commits
        // synchronously.
        getEditor().putString(PREV_LOCATION, latLngJson).apply();
    }

    public String getSavedDisplayName(Context context) {
        // Falls back to the localized currentLocation string when no name was saved.
        return getSharedPreference().getString(DISPLAY_NAME, context.getString(R.string.currentLocation));
    }

    public void saveDisplayName(String name) {
        getEditor().putString(DISPLAY_NAME, name).apply();
    }


    /**
     * Each call looks up the file through the application context, so no instance state beyond the
     * name constants is used.
     */
    private SharedPreferences getSharedPreference() {
        Context context = MiseMiseApplication.Companion.getAppContext();
        int mode = Context.MODE_PRIVATE;
        SharedPreferences sharedPreference = context.getSharedPreferences(CLASS_NAME, mode);
        return sharedPreference;
    }

    private SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }

}
