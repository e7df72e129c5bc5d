/*
 * Caches the widget-favorite count from SharedPreference_WidgetFavorite in the COUNT preference
 * and reports it. Each set() overwrites the value and then publishes two user properties:
 * "is_using_widget", a boolean as text, and "number_of_widget", the raw count. initialize() calls
 * set() only while COUNT is absent.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite;

public class NumberOfWidgets_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    private int get() {
        return getSharedPreference().getInt(COUNT, -1);
    }

    public void set(final Context context) {
        int count = SharedPreference_WidgetFavorite.getNumberOfFavorites();
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(COUNT, count);
        editor.commit();
        firebaseAnalytics_recordUserProperty(context);
    }

    public void initialize(final Context context) {
        if (get() == -1) {
            set(context);
        }
    }

    public void firebaseAnalytics_recordUserProperty(final Context context) {
        int count = get();

        // For example, a count of 3 sends "true" and "3", while 0 sends "false" and "0". A call
        // made before any set() reads -1 and sends "false" and "-1".
        if (count > 0) {
            String tag = "is_using_widget";
            String value = "true";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, tag, value);
        }
        else {
            String tag = "is_using_widget";
            String value = "false";
            WeatherAnalyticsAPI.Companion.setUserProperty(context, tag, value);
        }

        {
            String tag = "number_of_widget";
            String value = "" + count;
            WeatherAnalyticsAPI.Companion.setUserProperty(context, tag, value);
        }
    }
}
