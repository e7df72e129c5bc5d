/*
 * Groups start, current and end percentages as one float value.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

data class ValuePercent(
    val startPercent: Float,
    val currentPercent: Float,
    val endPercent: Float,
)
