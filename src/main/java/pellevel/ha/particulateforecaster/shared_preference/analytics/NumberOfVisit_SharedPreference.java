/*
 * Counts visits in the COUNT preference and reports milestones as analytics user properties. On
 * first run, initialize() marks the five visit milestones "false" and then increments. Each
 * increment() commits through set(), which calls the recorder; a property flips to "true" only
 * when the count equals 1, 10, 50, 100 or 300. clear() makes the counter look new again.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class NumberOfVisit_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    public int get() {
        // Public, so callers see -1 before initialize() has run and 0 right after it.
        return getSharedPreference().getInt(COUNT, -1);
    }

    public void clear() {
        SharedPreferences.Editor editor = getEditor();
        // Removes every key in this preferences editor, so get() returns -1 again, and the next
        // initialize() resets all five properties to "false".
        editor.clear();
        editor.commit();
    }

    private void set(final Context context, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(COUNT, value);
        editor.commit();

        firebaseAnalytics_recordUserProperty(context);
    }

    public void initialize(final Context context) {
        if (get() == -1) {
            String AFalse = "false";

            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_1_time", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_10_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_50_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_100_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_300_times", AFalse);
            // This leaves the count at 0 (-1 + 1); the "num_of_visit_1_time" milestone fires on
            // the next increment().
            increment(context);
        }
    }

    public void increment(final Context context) {
        set(context, get() + 1);
    }

    private void firebaseAnalytics_recordUserProperty(final Context context) {
        // For example, a count of 99 sends nothing, and the next increment to 100 sends
        // "num_of_visit_100_times".
        int count = get();

        if (count == 1) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_1_time", ATrue);
        } else if (count == 10) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_10_times", ATrue);
        } else if (count == 50) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_50_times", ATrue);
        } else if (count == 100) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_100_times", ATrue);
        } else if (count == 300) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_visit_300_times", ATrue);
        }
    }
}
