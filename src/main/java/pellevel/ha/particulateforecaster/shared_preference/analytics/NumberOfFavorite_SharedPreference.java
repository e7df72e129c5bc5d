/*
 * Caches the total from FavoriteAPI in the COUNT preference and publishes it as the
 * "number_of_favorite" user property. set() overwrites the stored value with a fresh total rather
 * than adding to it, then reports it.
 */
package pellevel.ha.particulateforecaster.shared_preference.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class NumberOfFavorite_SharedPreference extends _SharedPreferenceParent {
    private String COUNT = "COUNT";

    private int get() {
        return getSharedPreference().getInt(COUNT, -1);
    }

    public void set(final Context context) {
        int count = FavoriteAPI.getNumberOfAllFavorites();
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(COUNT, count);
        editor.commit();
        firebaseAnalytics_recordUserProperty(context);
    }

    public void initialize(Context context) {
        // -1 is the default of get(), so this runs only until the first set() has been committed.
        if (get() == -1) {
            set(context);
        }
    }

    public void firebaseAnalytics_recordUserProperty(Context context) {
        int count = get();

        String AKey = "number_of_favorite";
        // Reads back the committed value, so a call before any set() sends "-1".
        String AValue = "" + count;
        WeatherAnalyticsAPI.Companion.setUserProperty(context, AKey, AValue);
    }
}
