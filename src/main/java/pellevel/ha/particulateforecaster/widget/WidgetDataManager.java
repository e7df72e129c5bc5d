/*
 * Keeps per-widget settings in step across several preference stores and the system's widget
 * registry. Favorite, type and server data sit in separate stores keyed by the same widget id, so
 * adding, deleting and clearing fan out to the matching stores. Live widget ids come from
 * AppWidgetManager by querying six provider classes, and updateAllWidgets walks the same six
 * providers to redraw each placed widget. migrateWidgets is an upgrade step: when widgets are
 * placed but no type has been stored, each live widget gets type 1 and its favorite is rewritten.
 */
package pellevel.ha.particulateforecaster.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.WidgetData;
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager;
import pellevel.ha.particulateforecaster.widget.b_2x2_pm_level.B_2x2PmLevel_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level.B_2x2Pm10Pm25Level_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level.B_4x2Pm10Pm25Level_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather.B_4x2PmWeather_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.f_2x1_pm_level.B_2x1PmLevel_WidgetProvider;
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetProvider;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetMigration;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetType;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference;

import java.util.ArrayList;

public class WidgetDataManager {

	/**
	 * Runs the migration only when the system reports at least one placed widget and the type
	 * store has no entries. Example: system ids [5, 9] with an empty type store migrates both;
	 * once any type is stored, later calls do nothing.
	 */
	public static void migrateWidgets(Context context) {
		ArrayList<Integer> allSavedWidgetIds_fromSystem = WidgetDataManager.getAllSavedWidgetIds_fromSystem();
		ArrayList<Integer> allSavedWidgetIds_forWidgetType = WidgetDataManager.getAllSavedWidgetIds_forWidgetType();
		if (allSavedWidgetIds_fromSystem.isEmpty() == false) {
			if (allSavedWidgetIds_forWidgetType.isEmpty() == true) {
				migrateWidget_addWidgetType_editWidgetFavorite(context);
			}
		}
	}

	public static void migrateWidget_addWidgetType_editWidgetFavorite(Context context) {
		// The flag is set before any widget is touched and cleared only after the loop, so it
		// stays true only while the loop runs or if it stops before finishing.
		SharedPreference_WidgetMigration.atLeastOnceWidgetMigration();
		// Takes live ids from the system, not from the favorite store, so favorites stored for
		// widgets that are no longer placed are not touched.
		ArrayList<Integer> allSavedWidgetIds = getAllSavedWidgetIds_fromSystem();

		for (int i : allSavedWidgetIds) {
			// Reads the stored favorite and writes it straight back, which re-serializes it in the
			// current Gson form of Favorite; each widget then gets type 1 whichever provider it
			// belongs to.
			Favorite favorite = SharedPreference_WidgetFavorite.getFavorite(i);
			SharedPreference_WidgetFavorite.addOrEditFavorite(i, favorite);
			SharedPreference_WidgetType.addOrEditWidgetType(i, 1);
		}
		SharedPreference_WidgetMigration.endWidgetMigration();
		DLog.d("setAlarmForWidget_StartPeriodicAlarm Migrate");
	}

	public static WidgetData getWidgetData(int widgetId) {
		Favorite favorite = SharedPreference_WidgetFavorite.getFavorite(widgetId);
		// A widget with no stored type yields -1 here.
		int widgetType = SharedPreference_WidgetType.getWidgetType(widgetId);
		WidgetData widgetData = new WidgetData(widgetId, favorite, widgetType);
		return widgetData;
	}

	/**
	 * Favorite and type are committed separately, as two writes to two files rather than one.
	 */
	public static void addWidgets_favoriteAndType(int appWidgetId, Favorite favorite, int widgetType) {
		SharedPreference_WidgetFavorite.addOrEditFavorite(appWidgetId, favorite);
		SharedPreference_WidgetType.addOrEditWidgetType(appWidgetId, widgetType);
	}

	/**
	 * Comes from the favorite store's keys, which can include ids the system no longer has placed.
	 */
	public static ArrayList<Integer> getAllSavedWidgetIds_fromSharedPreference() {
		return SharedPreference_WidgetFavorite.getAllSavedWidgetIds();
	}

	/**
	 * migrateWidgets treats an empty result as a sign that no migration has run.
	 */
	public static ArrayList<Integer> getAllSavedWidgetIds_forWidgetType() {
		return SharedPreference_WidgetType.getAllSavedWidgetIds_widgetType();
	}

	public static void deleteWidgetData(int widgetId) {
		SharedPreference_WidgetFavorite.deleteFavorite(widgetId);
		SharedPreference_WidgetType.deleteWidgetType(widgetId);
		WidgetDataFromServer_SharedPreference.deleteWidgetData(widgetId);
	}

	/**
	 * Wipes the three per-widget stores and widget log data, but keeps transparency, the migration
	 * flag and the last update time. Because the type store ends up empty, migrateWidgets runs
	 * again if widgets are still placed.
	 */
	public static void clearWidgetData() {
		SharedPreference_WidgetFavorite.clear();
		SharedPreference_WidgetType.clear();
		WidgetDataFromServer_SharedPreference.clear();
		LogDataManager.Companion.clearWidgetsLogData();
	}

	/**
	 * Appends each provider's ids in turn, in the same order that updateAllWidgets uses. A new
	 * provider class has to be added to both methods, or its widgets are neither migrated nor
	 * redrawn. An empty list means none of these providers has a placed widget.
	 */
	public static ArrayList<Integer> getAllSavedWidgetIds_fromSystem() {
		Context context = MiseMiseApplication.Companion.getAppContext();
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		ArrayList<Integer> widgetIds = new ArrayList<Integer>();

		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		for (int i : appWidgetIds) {
			widgetIds.add(i);
		}

		int[] appWidgetIds_f_2x1_pm_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x1PmLevel_WidgetProvider.class));
		for (int i : appWidgetIds_f_2x1_pm_level) {
			widgetIds.add(i);
		}

		int[] appWidgetIds_b_2x2_pm_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x2PmLevel_WidgetProvider.class));
		for (int i : appWidgetIds_b_2x2_pm_level) {
			widgetIds.add(i);
		}

		int[] appWidgetIds_c_2x2_pm10_pm25_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x2Pm10Pm25Level_WidgetProvider.class));
		for (int i : appWidgetIds_c_2x2_pm10_pm25_level) {
			widgetIds.add(i);
		}

		int[] appWidgetIds_d_4x2_pm10_pm25_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_4x2Pm10Pm25Level_WidgetProvider.class));
		for (int i : appWidgetIds_d_4x2_pm10_pm25_level) {
			widgetIds.add(i);
		}

		int[] appWidgetIds_e_4x2_pm_weather = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_4x2PmWeather_WidgetProvider.class));
		for (int i : appWidgetIds_e_4x2_pm_weather) {
			widgetIds.add(i);
		}

		return widgetIds;
	}

	/**
	 * Passes each placed id to its own provider's updateAppWidget along with the flag, unchanged;
	 * the context comes from the application, not from a caller.
	 */
	public static void updateAllWidgets(boolean showWasteTone_ifAlarmSet) {
		Context context = MiseMiseApplication.Companion.getAppContext();
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
		for (int appWidgetId : appWidgetIds) {
			WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}

		int[] appWidgetIds_f_2x1_pm_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x1PmLevel_WidgetProvider.class));
		for (int appWidgetId : appWidgetIds_f_2x1_pm_level) {
			B_2x1PmLevel_WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}

		int[] appWidgetIds_b_2x2_pm_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x2PmLevel_WidgetProvider.class));
		for (int appWidgetId : appWidgetIds_b_2x2_pm_level) {
			B_2x2PmLevel_WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}

		int[] appWidgetIds_c_2x2_pm10_pm25_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_2x2Pm10Pm25Level_WidgetProvider.class));
		for (int appWidgetId : appWidgetIds_c_2x2_pm10_pm25_level) {
			B_2x2Pm10Pm25Level_WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}

		int[] appWidgetIds_d_4x2_pm10_pm25_level = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_4x2Pm10Pm25Level_WidgetProvider.class));
		for (int appWidgetId : appWidgetIds_d_4x2_pm10_pm25_level) {
			B_4x2Pm10Pm25Level_WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}

		int[] appWidgetIds_e_4x2_pm_weather = appWidgetManager.getAppWidgetIds(new ComponentName(context, B_4x2PmWeather_WidgetProvider.class));
		for (int appWidgetId : appWidgetIds_e_4x2_pm_weather) {
			B_4x2PmWeather_WidgetProvider.Companion.updateAppWidget(context, appWidgetManager, appWidgetId, showWasteTone_ifAlarmSet);
		}
	}
}
