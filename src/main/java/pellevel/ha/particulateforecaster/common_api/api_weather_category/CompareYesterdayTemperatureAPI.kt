/*
 * Builds widget text comparing today's temperature with yesterday's from a signed difference. It
 * looks up a string resource by a key built at runtime and fills in the absolute difference.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category

import android.content.Context
import kotlin.math.abs

class CompareYesterdayTemperatureAPI {
    fun compareYesterdayTemperatureForWidget(context: Context, diffTemperature: Int?): String {
        // A null difference returns a fixed dash placeholder, and zero uses the same-as-yesterday
        // text.
        if(diffTemperature == null) return "-----"

        if(diffTemperature == 0) {
            return getStringByString(context, "compare_yesterday_same_yesterday_widget_text")
        }

        // For -3 the key becomes compare_yesterday_lower_than_yesterday_widget_text, and
        // {temperature} is replaced with 3.
        return getStringByString(context, "compare_yesterday_${lowerHigherPrefix(diffTemperature)}_widget_text").replace("{temperature}", abs(diffTemperature).toString())
    }


    private fun getStringByString(
        context: Context,
        string: String
    ): String {

        // getIdentifier returns 0 when no string has this name, so a missing key yields an empty
        // string.
        val id: Int = context.resources.getIdentifier(
            string,
            "string",
            context.packageName
            )
        if(id != 0) {
            return context.getString(id)
        }
        return ""
    }

    private fun lowerHigherPrefix(currentTemperature: Int): String {

        // The same_yesterday branch is not reached from the caller above, because zero returns
        // earlier.
        return when(currentTemperature > 0) {
            true -> "higher_than_yesterday"
            false -> {
                when(currentTemperature < 0) {
                    true -> "lower_than_yesterday"
                    false -> "same_yesterday"
                }
            }
        }
    }
}
