/*
 * Immutable values for one detailed hourly forecast row, with range, percent and color data
 * grouped in MaxMinValue, ValuePercent and ValueColor.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString
import androidx.annotation.DrawableRes

/**
 * icon must be a drawable resource.
 */
data class HourlyForecastDetailDataModel(
    val itemMaxCount: Int,
    val time: SpannableString,
    @DrawableRes val icon: Int,
    val mainValue: String,
    val subValue: String,
    val subValueSize: Float,
    val extraValue: String,
    val maxMinValue: MaxMinValue,
    val movePercent: Float,
    val valuePercent: ValuePercent,
    val valueColor: ValueColor
)
