/*
 * Groups an opacity with start, current and end color values.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

data class ValueColor(
    val opacity: Int,
    val startColor: Int,
    val currentColor: Int,
    val endColor: Int,
)
