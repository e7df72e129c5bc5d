/*
 * Counts app opens and allows a special offer only while the weather app is not installed and the
 * stored count is at most three.
 */
package pellevel.ha.particulateforecaster.shared_preference

import android.content.Context

import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI

class SpecialOfferSharedPreference: _SharedPreferenceParent() {
    private var appOpenCountForSpecialOffer: Int
        get() = sharedPreference.getInt(APP_OPEN_COUNT_FOR_SPECIAL_OFFER, 0)
        private set(count) {
            editor.putInt(APP_OPEN_COUNT_FOR_SPECIAL_OFFER, count).apply()
        }

    fun increase(){
        // The count is read and then written back. Starting from the default 0, the fourth call
        // raises it to 4, after which isAvailableSpecialOffer returns false.
        appOpenCountForSpecialOffer += 1
    }

    fun isAvailableSpecialOffer(context: Context): Boolean{
        return (!WeatherAppAPI.isWeatherAppInstalled(context)
                && (appOpenCountForSpecialOffer <= 3))
    }

    companion object{
        private const val APP_OPEN_COUNT_FOR_SPECIAL_OFFER = "APP_OPEN_COUNT_FOR_SPECIAL_OFFER"

    }
}
