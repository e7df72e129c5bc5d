/*
 * Holds a running icon, index text, a styled status name with its size and color, and an optional
 * badge.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.text.SpannableString

data class DailyDayNightRunning(
    val runningIcon: Int,
    val runningIndex: String,
    val statusName: SpannableString,
    val statusNameTextSize: Float,
    val statusNameTextColor: Int,
    val badge: Int?
)
