/*
 * Keeps per-widget settings in step across several SharedPreferences stores keyed by the app
 * widget id: a favorite, a type number and cached server data. migrateWidgets compares the ids the
 * system reports for WidgetProvider with the ids that have a stored type. When widgets exist but
 * no type has been saved, each system widget gets its favorite rewritten and type 1 assigned, with
 * a migration flag set around the loop. getWidgetData joins favorite and type into one WidgetData,
 * while deleteWidgetData and clearWidgetData remove entries from each store.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.WidgetData;
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetFavorite;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetMigration;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetType;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.WidgetDataFromServer_SharedPreference;

import java.util.ArrayList;

public class WidgetDataManager {
    public static void migrateWidgets(Context context) {
        ArrayList<Integer> allSavedWidgetIds_fromSystem = getAllSavedWidgetIds_fromSystem();
        ArrayList<Integer> allSavedWidgetIds_forWidgetType = getAllSavedWidgetIds_forWidgetType();
        // After a migration writes a type for each system widget, the type list is no longer
        // empty, so this branch is skipped on later calls; with no widgets placed, nothing runs.
        if (!allSavedWidgetIds_fromSystem.isEmpty() && allSavedWidgetIds_forWidgetType.isEmpty()) {
            migrateWidget_addWidgetType_editWidgetFavorite(context);
        }
    }

    public static void migrateWidget_addWidgetType_editWidgetFavorite(Context context) {
        // 시스템에 등록된 위젯마다 favorite을 다시 저장하고, 위젯 타입(1)을 추가
        DLog.d("jdoe migrateWidget_addWidgetType_editWidgetFavorite");

        // The flag is set before any write and cleared after the loop, so
        // getCurrentWidgetMigrationStatus reports true while the loop runs and stays true if it is
        // interrupted.
        SharedPreference_WidgetMigration.atLeastOnceWidgetMigration();

        ArrayList<Integer> appWidgetIds = getAllSavedWidgetIds_fromSystem();
        for (int widgetId : appWidgetIds) {
            // Reading and writing back through Gson re-serializes the stored favorite under the
            // same id key.
            Favorite favorite = SharedPreference_WidgetFavorite.getFavorite(widgetId);
            SharedPreference_WidgetFavorite.addOrEditFavorite(widgetId, favorite);

            int heightXwidth = 1;
            SharedPreference_WidgetType.addOrEditWidgetType(widgetId, heightXwidth);
        }

        SharedPreference_WidgetMigration.endWidgetMigration();

        DLog.d("setAlarmForWidget_StartPeriodicAlarm Migrate");
    }

    public static WidgetData getWidgetData(int widgetId) {
        Favorite favorite = SharedPreference_WidgetFavorite.getFavorite(widgetId);
        int heightXwidth = SharedPreference_WidgetType.getWidgetType(widgetId);
        WidgetData widgetData = new WidgetData(widgetId, favorite, heightXwidth);
        return widgetData;
    }

    public static void addWidgets_favoriteAndType(int widgetId, Favorite favorite, int width) {
        SharedPreference_WidgetFavorite.addOrEditFavorite(widgetId, favorite);
        SharedPreference_WidgetType.addOrEditWidgetType(widgetId, width);
    }

    public static ArrayList<Integer> getAllSavedWidgetIds_fromSharedPreference() {
        return SharedPreference_WidgetFavorite.getAllSavedWidgetIds();
    }

    public static ArrayList<Integer> getAllSavedWidgetIds_forWidgetType() {
        return SharedPreference_WidgetType.getAllSavedWidgetIds_widgetType();
    }

    public static void deleteWidgetData(int widgetId) {
        SharedPreference_WidgetFavorite.deleteFavorite(widgetId);
        SharedPreference_WidgetType.deleteWidgetType(widgetId);
        // All three per-id stores drop the id; removing a key that was never written does nothing.
        WidgetDataFromServer_SharedPreference.deleteWidgetData(widgetId);
    }

    public static void clearWidgetData() {
        SharedPreference_WidgetFavorite.clear();
        SharedPreference_WidgetType.clear();
        WidgetDataFromServer_SharedPreference.clear();
        // Unlike deleteWidgetData, this also clears widget log data held by LogDataManager.
        LogDataManager.Companion.clearWidgetsLogData();
    }

    public static ArrayList<Integer> getAllSavedWidgetIds_fromSystem() {
        Context context = MiseMiseApplication.getAppContext();
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        ArrayList<Integer> appWidgetIds = new ArrayList<>();
        // Only instances of WidgetProvider are returned; the int array is boxed into a list, which
        // is empty when no such widget is placed.
        int[] systemIds = mAppWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        for(int i : systemIds) {
            appWidgetIds.add(i);
        }
        return appWidgetIds;
    }
}
