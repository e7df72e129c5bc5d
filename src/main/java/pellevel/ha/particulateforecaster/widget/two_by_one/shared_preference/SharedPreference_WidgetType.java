/*
 * Maps each widget id, written as a decimal string key, to an int widget type in a private
 * preferences file. WidgetDataManager writes type 1 for migrated widgets and runs migration only
 * when the id list here is empty.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

import java.util.ArrayList;
import java.util.Map;

public class SharedPreference_WidgetType {
    public static String CLASS_NAME = "SharedPreference_WidgetType";

    public static int getWidgetType(int widgetId) {
        // -1이면 저장된 widgetType이 없다는 의미
        return getSharedPreference().getInt(widgetId + "", -1);
    }

    public static void addOrEditWidgetType(int widgetId, int height_width) {
        SharedPreferences.Editor editor = getEditor();
        // Overwrites any earlier type for the id and commits synchronously.
        editor.putInt(widgetId + "", height_width).commit();
    }

    public static void deleteWidgetType(int widgetId) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(widgetId + "").commit();
    }

    public static void clear() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear().commit();
    }

    public static int getNumberOfWidgetType() {
        // Number of entries, one per widget with a stored type.
        return getSharedPreference().getAll().size();
    }

    public static ArrayList<Integer> getAllSavedWidgetIds_widgetType() {
        Map<String, ?> allEntries = getSharedPreference().getAll();
        ArrayList<Integer> integers = new ArrayList<>();

        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Key parsing throws NumberFormatException if a non-numeric key is present; an empty
            // file gives an empty list.
            integers.add(Integer.parseInt(entry.getKey()));
        }
        return integers;
    }

    private static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
