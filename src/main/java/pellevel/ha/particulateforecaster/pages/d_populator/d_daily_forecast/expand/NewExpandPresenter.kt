/*
 * Finds the hourly forecast entries that fall on the same date as the daily forecast entry at
 * itemPosition, then narrows them to a chosen hour step and range. The constructor builds the
 * date-matched list once. initExpandHourlyForecastIndexList must then be called before
 * expandHourlyForecastCount or hourlyForecastIndex, which read the second list and see it empty
 * until then. Both lists hold indexes into hourlyForecast.time, not the forecast values.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand

import android.content.Context
import pellevel.ha.particulateforecaster.common_api.date_api.HourlyFormatAPI
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.B_HourlyForecast
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.C_DailyForecast
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class NewExpandPresenter(private val mainPopulator: NewMainPopulator, private val itemPosition: Int) {
    private val mContext: Context = mainPopulator.context
    private val pageIndex = mainPopulator.pagePosition

    // 1. origin filtered (24hr)
    var originFilteredHourlyForecastIndexArr: ArrayList<Int> = ArrayList()

    // 2. lastly filtered (2hr / 24hr)
    var hourUnitFilteredHourlyForecastIndexArr: ArrayList<Int> = ArrayList()

    val hourlyForecast: B_HourlyForecast = mainPopulator.data.weatherData.data.hourlyForecast
    val dailyForecast: C_DailyForecast = mainPopulator.data.weatherData.data.dailyForecast

    // for hourly forecast expand (2hr)
    var HOURLY_UNIT_2H = 2
    var HOURLY_START_HOUR_2H: Int = 6
    var HOURLY_END_HOUR_2H = 22

    // for hourly forecast expand (24hr)
    var HOURLY_UNIT_24H = 1
    var HOURLY_START_HOUR_24H: Int = 0
    var HOURLY_END_HOUR_24H = 23


    init {
        // Init blocks run in declaration order, so hourlyForecast and dailyForecast above are
        // already set when this runs.
        initFilteredHourlyForecastArr()
    }

    // make hourly forecast index array that picks up the corresponding date
    private fun initFilteredHourlyForecastArr() {
        originFilteredHourlyForecastIndexArr = ArrayList()
        // Indexes are added in ascending order, so the filtered list keeps the hourly forecast's
        // own time order.
        hourlyForecast.time.forEachIndexed { index, hourlyForecastTime ->
            if (hourlyTimeIsSameCurrentDate(hourlyForecastTime)) originFilteredHourlyForecastIndexArr.add(index)
        }
    }

    // check whether hourly forecast is on the same date as the daily forecast at itemPosition
    private fun hourlyTimeIsSameCurrentDate(hourlyForecastTime: String): Boolean {
        // Keeps the text before the first "T", the date part; a daily time without "T" is used
        // whole.
        val dailyDate = dailyForecast.time[itemPosition].split("T")[0]
        return hourlyForecastTime.contains(dailyDate)
    }

    fun initExpandHourlyForecastIndexList(isClick24h: Boolean) {
        val unit = if (isClick24h) HOURLY_UNIT_24H else HOURLY_UNIT_2H
        val startHour = if (isClick24h) HOURLY_START_HOUR_24H else HOURLY_START_HOUR_2H
        val endHour = if (isClick24h) HOURLY_END_HOUR_24H else HOURLY_END_HOUR_2H

        // A new list on each call stops repeated toggles between modes from piling up indexes.
        hourUnitFilteredHourlyForecastIndexArr = ArrayList()
        originFilteredHourlyForecastIndexArr.forEach { index ->
            val hourlyTime = hourlyForecast.time[index]
            val hourOfDay = HourlyFormatAPI.getHourlyTimeOfHour_usedValidTimeLocal(hourlyTime)
            // In 2h mode hours 6, 8, …, 22 pass (9 per day) and odd hours fail the modulo; in 24h
            // mode every hour 0–23 passes.
            if (hourOfDay % unit == 0 && hourOfDay in startHour..endHour) {
                hourUnitFilteredHourlyForecastIndexArr.add(index)
            }
        }
    }

    fun expandHourlyForecastCount(): Int = hourUnitFilteredHourlyForecastIndexArr.size

    /**
     * Maps a position in the filtered list to an index into hourlyForecast; an out-of-range
     * position throws.
     */
    fun hourlyForecastIndex(index: Int): Int = hourUnitFilteredHourlyForecastIndexArr[index]
}
