/*
 * Holds the display values for one row of the expanded hourly forecast, including colors, badge
 * and optional wind direction.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element

import android.text.SpannableString

data class ExpandHourlyForecastDataModel(
    val time: SpannableString,
    val icon: Int,
    val mainValue: String,
    val subValue: String,
    val maxMinValue: MaxMinValue,
    val movePercent: Float,
    val backgroundColor: Int,
    val textColor: Int,
    val badge: Int?,
    val windDirectionDegree: Float?,
)
