/*
 * Holds one day's forecast entry: week and date strings, plus nullable section models, so any
 * section may be absent.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

data class DailyForecastElementDataModel(
  val week: String,
  val date: String,
  val temperature: DailyTemperature?,
  val dayNight: DailyDayNight?,
  val sunRise: DailySunRise?,
  val moonPhase: DailyMoonPhase?,
  val dressedClothes: DailyDressedClothes?,
  val running: DailyRunning?,
  val airQuality: DailyAirQuality?,
)
