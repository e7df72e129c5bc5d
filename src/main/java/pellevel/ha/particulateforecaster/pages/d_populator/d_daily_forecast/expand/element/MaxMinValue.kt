/*
 * Pairs a maximum and minimum float for one expanded forecast row.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element

data class MaxMinValue(
    val maxValue: Float,
    val minValue: Float
)
