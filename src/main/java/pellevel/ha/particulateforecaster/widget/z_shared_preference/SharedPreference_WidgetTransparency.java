/*
 * Persists one widget transparency value as an int in its own preference file.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class SharedPreference_WidgetTransparency {

	public static String TRANSPARENCY = "TRANSPARENCY";
	/**
	 * Also used as the preference file name.
	 */
	public static String TAG = "SharedPreference_WidgetTransparency";

	// region Methods
	public static void setTransparency(int transparency) {
		SharedPreferences.Editor editor = getEditor();
		editor.putInt(TRANSPARENCY, transparency);
		editor.commit();
	}

	public static int getTransparency() {
		// Returns 90 when nothing has been saved. No range is enforced when the value is set or
		// read.
		return getSharedPreference().getInt(TRANSPARENCY, 90);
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
