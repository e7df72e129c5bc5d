/*
 * Display values for one hourly summary item: the hourly forecast item's fields plus a today label
 * and visibility flag.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString
import androidx.annotation.DrawableRes

/**
 * badgeIcon, if not null, names a drawable.
 */
data class HourlySummaryDataModel(

    val today: SpannableString,

    val todayVisibility: Boolean,
    val time: SpannableString,

    val icon: Int,

    val mainValue: String,
    val mainValueSize: Float,

    val subValue: String,
    val subValueSize: Float,
    val subValueTextColor: Int,

    val windDirection: Float?,
    @DrawableRes val badgeIcon: Int?
)
