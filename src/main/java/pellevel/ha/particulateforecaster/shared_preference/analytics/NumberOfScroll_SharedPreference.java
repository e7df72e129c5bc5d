/*
 * Counts scrolls in the COUNT preference and reports milestones as analytics user properties. On
 * first run, initialize() marks the four scroll milestones "false" and then increments. Each later
 * increment() commits the new count through set(), which calls the recorder; a property becomes
 * "true" only when the count equals 1, 10, 50 or 100.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class NumberOfScroll_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    /**
     * -1 means COUNT is absent; initialize() depends on this to run its setup only once.
     */
    private int get() {
        return getSharedPreference().getInt(COUNT, -1);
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
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_1_time", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_10_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_50_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_100_times", AFalse);

            // The count becomes 0 (-1 + 1), so the properties just set to "false" stay that way
            // until a real scroll brings the count to 1.
            increment(context);
        }
    }

    public void increment(final Context context) {
        set(context, get() + 1);
    }

    private void firebaseAnalytics_recordUserProperty(final Context context) {
        // The value read here is the one set() has just committed, so the milestone check sees the
        // new count.
        int count = get();

        if (count == 1) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_1_time", ATrue);
        }
        else if (count == 10) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_10_times", ATrue);
        }
        else if (count == 50) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_50_times", ATrue);
        }
        else if (count == 100) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "num_of_scroll_100_times", ATrue);
        }
    }
}
