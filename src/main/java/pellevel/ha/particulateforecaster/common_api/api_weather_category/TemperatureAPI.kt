package pellevel.ha.particulateforecaster.common_api.api_weather_category

import android.content.Context

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.C_DailyForecast
import com.calretix.app.weather.`object`.weather_data.a_weather_data.F_DailyHistorical

/**
 * Maps a temperature in degrees to a colour band and places temperatures on the bars of the
 * current condition, the daily list and the expanded hourly list.
 * The eight bands are the same as in DressedClothesAPI: 4 or less, 5-8, 9-11, 12-16, 17-19,
 * 20-22, 23-27, and 28 or more.
 */
object TemperatureAPI {

    private val temperatureColors = intArrayOf(
        R.color.temperature_level_01,
        R.color.temperature_level_02,
        R.color.temperature_level_03,
        R.color.temperature_level_04,
        R.color.temperature_level_05,
        R.color.temperature_level_06,
        R.color.temperature_level_07,
        R.color.temperature_level_08
    )

    /**
     * Band index from 0 (coldest) to 7 (hottest).
     */
    fun getTemperatureLevel(temperature: Int): Int {
        return when {
            temperature <= 4 -> 0
            temperature <= 8 -> 1
            temperature <= 11 -> 2
            temperature <= 16 -> 3
            temperature <= 19 -> 4
            temperature <= 22 -> 5
            temperature <= 27 -> 6
            else -> 7
        }
    }

    fun getTemperatureColor(context: Context, temperature: Int): Int {
        return ContextCompat.getColor(context, temperatureColors[getTemperatureLevel(temperature)])
    }

    /**
     * Text drawn on a temperature colour: white on the dark coldest and hottest bands, black on
     * the light middle ones.
     */
    fun getExpandedValueTextColorAccordingToTemperature(context: Context, temperature: Int): Int {
        return when (getTemperatureLevel(temperature)) {
            0, 6, 7 -> ContextCompat.getColor(context, R.color.white)
            else -> ContextCompat.getColor(context, R.color.black)
        }
    }

    /**
     * Position of value between minValue (0) and maxValue (1). With a range of 10..20, 15 gives
     * 0.5. An empty range gives the middle.
     */
    fun getTemperatureMovePercent(maxValue: Int, minValue: Int, value: Int): Float {
        return fraction(minValue, maxValue, value)
    }

    /**
     * Horizontal bias of the current temperature between today's min (0) and max (1).
     */
    fun getMaxMinTemperatureBias(minTemperature: Int, maxTemperature: Int, currentTemperature: Int): Float {
        return fraction(minTemperature, maxTemperature, currentTemperature)
    }

    /**
     * Left and right insets, as fractions of the bar track, of a min..max bar on the scale of all
     * daily forecast temperatures and yesterday's. With a scale of 0..20, the bar 5..15 gives
     * [0.25, 0.25].
     */
    fun getDailyTempGradientColorLeftRightMargin(
        dailyForecast: C_DailyForecast,
        dailyHistorical: F_DailyHistorical?,
        minTemperature: Int,
        maxTemperature: Int
    ): FloatArray {
        val lows = arrayListOf<Int>()
        val highs = arrayListOf<Int>()
        dailyForecast.temperatureMin?.filterNotNull()?.let { lows.addAll(it) }
        dailyForecast.temperatureMax?.filterNotNull()?.let { highs.addAll(it) }
        dailyHistorical?.yesterday?.temperatureMin?.let { lows.add(it) }
        dailyHistorical?.yesterday?.temperatureMax?.let { highs.add(it) }
        return leftRightMargin(lows, highs, minTemperature, maxTemperature)
    }

    /**
     * Same as getDailyTempGradientColorLeftRightMargin on the scale of the daily feels-like
     * temperatures.
     */
    fun getDailyRealFeelTempGradientColorLeftRightMargin(
        dailyForecast: C_DailyForecast,
        minTemperature: Int,
        maxTemperature: Int
    ): FloatArray {
        val lows = dailyForecast.temperatureRealFeelMin?.filterNotNull() ?: listOf()
        val highs = dailyForecast.temperatureRealFeelMax?.filterNotNull() ?: listOf()
        return leftRightMargin(lows, highs, minTemperature, maxTemperature)
    }

    private fun leftRightMargin(lows: List<Int>, highs: List<Int>, minTemperature: Int, maxTemperature: Int): FloatArray {
        val scaleMin = (lows + highs + minTemperature).minOrNull()!!
        val scaleMax = (lows + highs + maxTemperature).maxOrNull()!!
        if (scaleMax <= scaleMin) return floatArrayOf(0f, 0f)

        val range = (scaleMax - scaleMin).toFloat()
        val left = ((minTemperature - scaleMin) / range).coerceIn(0f, 1f)
        val right = ((scaleMax - maxTemperature) / range).coerceIn(0f, 1f)
        return floatArrayOf(left, right)
    }

    private fun fraction(minValue: Int, maxValue: Int, value: Int): Float {
        if (maxValue <= minValue) return 0.5f
        return ((value - minValue).toFloat() / (maxValue - minValue)).coerceIn(0f, 1f)
    }
}
