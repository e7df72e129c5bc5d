/*
 * Stores a plain visit counter in the COUNT preference with no analytics reporting. increment()
 * adds one to get(), and clear() resets the count.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class NumberOfVisitForWeatherAppAd_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    public int get() {
        // Defaults to 0, so the first increment() stores 1, and after clear() counting starts
        // again from 0.
        return getSharedPreference().getInt(COUNT, 0);
    }

    public void clear() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear();
        editor.commit();
    }

    private void set(final Context context, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(COUNT, value);
        editor.commit();
    }

    public void increment(final Context context) {
        set(context, get() + 1);
    }
}
