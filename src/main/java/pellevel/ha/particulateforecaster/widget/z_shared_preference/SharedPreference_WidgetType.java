/*
 * Maps each widget id, as a decimal string key, to an int widget type in a private preference
 * file. Its add, delete and clear helpers each commit synchronously.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreference_WidgetType {

	// region Variables
	public static String CLASS_NAME = "SharedPreference_WidgetType";
	// endregion Variables

	// region Methods
	public static int getWidgetType(int widgetId) {
		// -1 is returned for an id with no stored type, which sets it apart from real types such
		// as the 1 given during migration.
		return getSharedPreference().getInt("" + widgetId, -1);
	}

	public static void addOrEditWidgetType(int widgetId, int widgetType) {
		SharedPreferences.Editor editor = getEditor();
		editor.putInt("" + widgetId, widgetType);
		editor.commit();
	}

	public static void deleteWidgetType(int widgetId) {
		SharedPreferences.Editor editor = getEditor();
		editor.remove("" + widgetId);
		editor.commit();
	}

	public static void clear() {
		SharedPreferences.Editor editor = getEditor();
		editor.clear();
		editor.commit();
	}

	public static int getNumberOfWidgetType() {
		// Counts stored entries, one per widget id that has a type.
		return getSharedPreference().getAll().size();
	}

	public static ArrayList<Integer> getAllSavedWidgetIds_widgetType() {
		ArrayList<Integer> widgetIds = new ArrayList<Integer>();

		SharedPreferences pref = getSharedPreference();
		Map<String, ?> allEntries = pref.getAll();

		for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
			String stringId = entry.getKey();
			// Keys written here always come from an int id, so they parse. An empty store yields
			// an empty list, which migrateWidgets reads as not yet migrated.
			int id = Integer.parseInt(stringId);
			widgetIds.add(id);
		}
		return widgetIds;
	}
	// endregion Methods

	// region Get SharedPreference and Editor
	private static SharedPreferences getSharedPreference() {
		Context context = MiseMiseApplication.Companion.getAppContext();
		return context.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
	}

	private static SharedPreferences.Editor getEditor() {
		return getSharedPreference().edit();
	}
	// endregion Get SharedPreference and Editor
}
