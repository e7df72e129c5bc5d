/*
 * Returns the larger of the day's maximum value and the default range, e.g. 12 and 10 gives 12.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category

class CalculateExpandDailyRange {
    companion object {
        fun getMaxRange(maxDailyValue: Float, defaultMaxRange: Float): Float {
            return arrayOf(maxDailyValue, defaultMaxRange).maxOrNull() ?: 0f
        }
    }
}
