/*
 * Holds one pair of float values, a maximum and a minimum.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

data class MaxMinValue(val maxValue : Float, val minValue : Float)
