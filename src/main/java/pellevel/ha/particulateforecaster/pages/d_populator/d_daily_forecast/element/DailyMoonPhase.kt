/*
 * Pairs a moon icon value with its styled name text.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

data class DailyMoonPhase(
  val moonIcon: Int,
  val name: SpannableString,
)
