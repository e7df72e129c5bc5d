/*
 * Caches the server ResponseData for each widget as Gson JSON under the widget id's decimal
 * string, in a private preferences file separate from the favorite and type stores.
 * WidgetDataManager removes an id's entry when a widget is deleted and wipes the file in
 * clearWidgetData.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

import com.google.gson.Gson;

public class WidgetDataFromServer_SharedPreference {

    private static String CLASS_NAME = "SharedPreference_WidgetDataFromServer";

    public static ResponseData getWidgetData(int widgetId) {
        // An id without a cached entry falls back to the default string before parsing instead of
        // throwing.
        String responseDataStringJson = getSharedPreference().getString(widgetId + "", "");
        Gson gson = new Gson();
        ResponseData fromJson = gson.fromJson(responseDataStringJson, ResponseData.class);
        return fromJson;
    }

    public static void addOrEditWidgetData(int widgetId, ResponseData responseData) {
        // Writing again for the same id replaces the previous response, and commit writes
        // synchronously.
        SharedPreferences.Editor editor = getEditor();
        Gson gson = new Gson();
        String jsonListNearbyMeasurementStationData = gson.toJson(responseData);
        // 1줄 축약형
        editor.putString(widgetId + "", jsonListNearbyMeasurementStationData).commit();
    }

    public static void deleteWidgetData(int widgetId) {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(widgetId + "").commit();
    }

    public static void clear() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear().commit();
    }

    private static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
