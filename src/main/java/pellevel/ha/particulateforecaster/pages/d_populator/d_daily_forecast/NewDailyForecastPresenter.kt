/*
 * Gives the daily forecast views their day count, read from the page data's daily forecast.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast

import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.C_DailyForecast
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class NewDailyForecastPresenter (
    private val mainPopulator: NewMainPopulator
) {
    /**
     * Read once at construction, which is why populate creates a new presenter on each call.
     */
    private val dailyForecast: C_DailyForecast = mainPopulator.data.weatherData.data.dailyForecast

    // dailyElement 갯수
    fun dailyElementCount(): Int = dailyForecast.time.size
}
