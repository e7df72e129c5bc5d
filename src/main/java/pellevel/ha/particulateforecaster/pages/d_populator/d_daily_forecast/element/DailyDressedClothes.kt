/*
 * Pairs a day's maximum and minimum clothing values; either one may be null.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

data class DailyDressedClothes(
    val maxValue: DailyMaxMinDressedClothes?,
    val minValue: DailyMaxMinDressedClothes?
)
