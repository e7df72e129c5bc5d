/*
 * Holds a day's weather icon, styled max/min text and precipitation text.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

/**
 * The generated equals compares gradientColor and marginValue arrays by reference, not by
 * contents.
 */
data class DailyTemperature(
  val weatherIcon: Int,
  val maxValue: SpannableString,
  val minValue: SpannableString,
  val gradientColor: IntArray?,
  val marginValue: FloatArray?,
  val precipitationProbability: String,
)
