/*
 * Stores one Favorite per widget as Gson JSON in a private preference file named by TAG, keyed by
 * the widget id written in decimal. Each write commits synchronously, and the key set doubles as
 * the list of widget ids that have a favorite.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.Favorite;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreference_WidgetFavorite {

	/**
	 * Serves as the preference file name, not only as a log tag, so changing it points every
	 * method at a different file.
	 */
	public static String TAG = "TestWidget_SharedPreference";

	// region Methods
	public static void addOrEditFavorite(int widgetId, Favorite favorite) {
		String json = new Gson().toJson(favorite);

		SharedPreferences.Editor editor = getEditor();
		editor.putString("" + widgetId, json);
		editor.commit();
	}

	public static Favorite getFavorite(int widgetId) {
		String json = getSharedPreference().getString("" + widgetId, "");
		return new Gson().fromJson(json, Favorite.class);
	}

	public static void deleteFavorite(int widgetId) {
		SharedPreferences.Editor editor = getEditor();
		editor.remove("" + widgetId);
		editor.commit();
	}

	public static void clear() {
		SharedPreferences.Editor editor = getEditor();
		editor.clear();
		editor.commit();
	}

	public static int getNumberOfFavorites() {
		// Counts every entry in the file, which is one per widget id that has a stored favorite.
		return getSharedPreference().getAll().size();
	}

	public static void printAllSavedWidgetIds() {
		SharedPreferences pref = getSharedPreference();
		Map<String, ?> allEntries = pref.getAll();

		String numbers = "";
		for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
			String widgetId = entry.getKey();
			// Builds a comma-separated id list for the debug log with a trailing separator, e.g.
			// "5, 9, ".
			numbers += widgetId + ", ";
		}

		Log.d("WidgetSharedPreference", numbers);

	}

	public static ArrayList<Integer> getAllSavedWidgetIds() {
		ArrayList<Integer> widgetIds = new ArrayList<Integer>();

		SharedPreferences pref = getSharedPreference();
		Map<String, ?> allEntries = pref.getAll();

		for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
			String stringId = entry.getKey();
			// Keys written by this class always come from an int id, so they parse; any other key
			// would throw NumberFormatException. The list follows the map's order, not numeric
			// order.
			int id = Integer.parseInt(stringId);
			widgetIds.add(id);
		}
		return widgetIds;
	}
	// endregion Methods

	// region Get SharedPreference and Editor
	public static SharedPreferences getSharedPreference() {
		Context context = MiseMiseApplication.Companion.getAppContext();
		return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getEditor() {
		return getSharedPreference().edit();
	}
	// endregion Get SharedPreference and Editor
}
