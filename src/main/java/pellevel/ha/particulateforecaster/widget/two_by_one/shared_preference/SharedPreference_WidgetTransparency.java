/*
 * Saves one widget transparency percentage in a private preferences file and reads it back with a
 * fallback when none has been set.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class SharedPreference_WidgetTransparency {
    public static String TAG = "SharedPreference_WidgetTransparency";
    public static String TRANSPARENCY = "TRANSPARENCY";

    public static void setTransparency(int percentage) {
        SharedPreferences.Editor editor = getEditor();
        // No range check is made, so any int is stored as given; the commit on the next line makes
        // it durable.
        editor.putInt(TRANSPARENCY, percentage);
        editor.commit();
    }

    public static int getTransparency() {
        // default는 90
        return getSharedPreference().getInt(TRANSPARENCY, 90);
    }

    public static SharedPreferences getSharedPreference() {
        return MiseMiseApplication.getAppContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }
}
