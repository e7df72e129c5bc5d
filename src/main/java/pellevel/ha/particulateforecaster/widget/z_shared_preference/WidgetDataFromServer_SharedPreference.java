/*
 * Caches one server ResponseData per widget as Gson JSON in a private preference file, keyed by
 * the widget id in decimal. Writes commit synchronously. Entries are removed for one widget by
 * deleteWidgetData or all at once by clear, and WidgetDataManager calls both.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

import com.google.gson.Gson;

public class WidgetDataFromServer_SharedPreference {

    private static String CLASS_NAME = "SharedPreference_WidgetDataFromServer";

    // region Methods

    public static ResponseData getWidgetData(int widgetId) {
        String json = getSharedPreference().getString("" + widgetId, "");
        ResponseData responseData = new Gson().fromJson(json, ResponseData.class);
        return responseData;
    }

    public static void addOrEditWidgetData(int widgetId, ResponseData responseData) {
        SharedPreferences.Editor editor = getEditor();
        // Serializes the whole response object and overwrites any earlier entry stored under the
        // same id.
        String json = new Gson().toJson(responseData);
        editor.putString("" + widgetId, json);
        editor.commit();
    }

    public static void deleteWidgetData(int widgetId) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove("" + widgetId);
        editor.commit();
    }

    public static void clear() {
        SharedPreferences.Editor editor = getEditor();
        // Drops every widget's cached response. WidgetDataManager.clearWidgetData calls this
        // together with clearing favorites and types.
        editor.clear();
        editor.commit();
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
