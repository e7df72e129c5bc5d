/*
 * Immutable display values for one hourly forecast item.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString
import androidx.annotation.DrawableRes

/**
 * windDirection and badgeIcon may be null; badgeIcon must name a drawable resource.
 */
data class HourlyForecastDataModel (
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
