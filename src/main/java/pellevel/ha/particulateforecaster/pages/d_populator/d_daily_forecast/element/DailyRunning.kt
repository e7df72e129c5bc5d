/*
 * Holds day and night running values; either may be null.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

data class DailyRunning(
  val dayValue: DailyDayNightRunning?,
  val nightValue: DailyDayNightRunning?,
)
