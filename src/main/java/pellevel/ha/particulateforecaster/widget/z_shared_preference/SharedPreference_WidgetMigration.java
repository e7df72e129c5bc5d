/*
 * Holds one boolean in its own preference file that marks a widget migration as under way. It is
 * set true at the start and false at the end, and reads false when it has never been written.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class SharedPreference_WidgetMigration {
	// region Variables
	private static String WIDGET_MIGRATION  = "WIDGET_MIGRATION";
	/**
	 * Names the preference file; WIDGET_MIGRATION is the only key this class stores in it.
	 */
	private static String CLASS_NAME        = "SharedPreference_WidgetMigration";
	// endregion Variables

	// region Methods
	public static void atLeastOnceWidgetMigration() {
		// commit writes synchronously, so the flag is on disk before any widget is migrated.
		getEditor().putBoolean(WIDGET_MIGRATION, true).commit();
	}

	public static void endWidgetMigration() {
		getEditor().putBoolean(WIDGET_MIGRATION, false).commit();
	}

	public static boolean getCurrentWidgetMigrationStatus() {
		boolean migrationStatus = getSharedPreference().getBoolean(WIDGET_MIGRATION, false);
		return migrationStatus;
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
