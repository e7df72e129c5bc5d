/*
 * Carries a clothing suggestion's display values: icon and color ints, styled name with text size,
 * temperature text, optional badge.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

data class DailyMaxMinDressedClothes(
  val clothesIcon: Int,
  val clothesName: SpannableString,
  val clothesNameTextSize: Float,
  val temperature: String,
  val temperatureColor: Int,
  val textColor: Int,
  val badge: Int?,
)
