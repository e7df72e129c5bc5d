/*
 * Persists a single boolean that marks whether widget migration is under way, in its own private
 * preferences file.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class SharedPreference_WidgetMigration {
    private static String CLASS_NAME = "SharedPreference_WidgetMigration";
    private static String WIDGET_MIGRATION = "WIDGET_MIGRATION";

    public static void atLeastOnceWidgetMigration() {
        // Set to true before migration starts; endWidgetMigration writes false afterwards, and
        // both commit synchronously so the next read sees the new value.
        getEditor().putBoolean(WIDGET_MIGRATION, true).commit();
    }

    public static void endWidgetMigration() {
        getEditor().putBoolean(WIDGET_MIGRATION, false).commit();
    }

    // 마이그레이션 진행 중이면 true (디폴트는 false)
    public static boolean getCurrentWidgetMigrationStatus() {
        return getSharedPreference().getBoolean(WIDGET_MIGRATION, false);
    }

    private static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
