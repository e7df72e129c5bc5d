/*
 * Holds a day's day and night icons, styled value text, and opacity for each half.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

data class DailyDayNight(
    val dayIcon: Int,
    val nightIcon: Int,
    val dayValue: SpannableString,
    val nightValue: SpannableString,
    val dayOpacity: Float,
    val nightOpacity: Float
)
