/*
 * Keeps an ad-click count in the COUNT preference and reports milestones as analytics user
 * properties. On first run, initialize() sets the three milestone properties to "false". Each
 * increment() then commits the new count through set(), which calls the recorder.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class NumberOfAdClick_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    /**
     * Returns -1 while COUNT has never been written; initialize() treats that as its first-run
     * marker.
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

    public void initialize(Context context) {
        if (get() == -1) {
            String AFalse = "false";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_1_time", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_5_times", AFalse);
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_10_times", AFalse);

            // The stored count becomes 0 here (-1 + 1), so no milestone is "true" until the first
            // real click raises it to 1.
            increment(context);
        }
    }

    public void increment(final Context context) {
        set(context, get() + 1);
    }

    private void firebaseAnalytics_recordUserProperty(final Context context) {
        int count = get();

        // Exact equality means a milestone is sent only on the call that reaches it; for example,
        // going from 5 to 6 sends nothing.
        if (count == 1) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_1_time", ATrue);
        } else if (count == 5) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_5_times", ATrue);
        } else if (count == 10) {
            String ATrue = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, "clicked_ad_10_times", ATrue);
        }
    }
}
