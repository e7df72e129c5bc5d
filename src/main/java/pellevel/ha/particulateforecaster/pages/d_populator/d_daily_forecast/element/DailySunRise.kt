/*
 * Holds a day's sunrise and sunset times as styled text.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

data class DailySunRise(
  val sunriseTime: SpannableString,
  val sunsetTime: SpannableString,
)
