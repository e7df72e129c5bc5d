/*
 * Stores each widget's Favorite as Gson JSON in a private preferences file, with one entry per
 * widget id written as its decimal string. Every write is committed synchronously. The helpers
 * that list ids or count entries rely on every key in the file being such an id.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.Favorite;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreference_WidgetFavorite {
    public static String TAG = "TestWidget_SharedPreference";

    public static void addOrEditFavorite(int WidgetIds, Favorite favorite) {
        Gson gson = new Gson();
        String jsonListNearbyMeasurementStationData = gson.toJson(favorite);
        SharedPreferences.Editor editor = getEditor();
        // Overwrites any earlier favorite for the same id, and commit blocks until the value is
        // written.
        editor.putString(WidgetIds + "", jsonListNearbyMeasurementStationData).commit();
    }

    public static Favorite getFavorite(int WidgetIds) {
        // An id with no entry falls back to the default string instead of throwing, so the parse
        // step runs even for unknown ids.
        String favoriteStringJson = getSharedPreference().getString(WidgetIds + "", "");
        Gson gson = new Gson();
        Favorite fromJson = gson.fromJson(favoriteStringJson, Favorite.class);
        return fromJson;
    }

    public static void deleteFavorite(int WidgetIds) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(WidgetIds + "").commit();
    }

    public static void clear() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear().commit();
    }

    public static int getNumberOfFavorites() {
        // Counts every entry in the file, which equals the number of widgets with a saved
        // favorite.
        return getSharedPreference().getAll().size();
    }

    public static void printAllSavedWidgetIds() {
        Map<String, ?> allEntries = getSharedPreference().getAll();
        String string = "";

        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Builds a comma-separated list of keys, keeping the trailing separator.
            string += (entry.getKey() + ", ");
        }

        Log.d("WidgetSharedPreference", string);
    }

    public static ArrayList<Integer> getAllSavedWidgetIds() {
        Map<String, ?> allEntries = getSharedPreference().getAll();
        ArrayList<Integer> integers = new ArrayList<>();

        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Integer.parseInt throws NumberFormatException if any key in this file is not a
            // numeric widget id.
            integers.add(Integer.parseInt(entry.getKey()));
        }
        return integers;
    }

    public static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
