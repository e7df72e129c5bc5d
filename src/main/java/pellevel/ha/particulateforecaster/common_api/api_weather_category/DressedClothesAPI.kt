package pellevel.ha.particulateforecaster.common_api.api_weather_category

import android.content.Context
import android.text.SpannableString

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.A_CurrentCondition
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.B_HourlyForecast
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.C_DailyForecast

/**
 * Picks what to wear from the feels-like temperature, in eight bands: 4 or less padded coat, 5-8
 * coat, 9-11 jacket, 12-16 knit, 17-19 cardigan, 20-22 long sleeve, 23-27 short sleeve, 28 or more
 * sleeveless. The badge is an umbrella when rain is expected.
 */
object DressedClothesAPI {

    private class Clothes(val largeIcon: Int, val smallIcon: Int, val name: Int, val description: Int)

    private val clothesByLevel = arrayOf(
        Clothes(R.drawable.ic_new__large__clothes_padded_coat, R.drawable.ic_new__small__clothes_padded_coat,
            R.string.dressed_clothes_padded_coat, R.string.dressed_clothes_padded_coat_description),
        Clothes(R.drawable.ic_new__large__clothes_coat, R.drawable.ic_new__small__clothes_coat,
            R.string.dressed_clothes_coat, R.string.dressed_clothes_coat_description),
        Clothes(R.drawable.ic_new__large__clothes_jacket, R.drawable.ic_new__small__clothes_jacket,
            R.string.dressed_clothes_jacket, R.string.dressed_clothes_jacket_description),
        Clothes(R.drawable.ic_new__large__clothes_knit, R.drawable.ic_new__small__clothes_knit,
            R.string.dressed_clothes_knit, R.string.dressed_clothes_knit_description),
        Clothes(R.drawable.ic_new__large__clothes_cardigan, R.drawable.ic_new__small__clothes_cardigan,
            R.string.dressed_clothes_cardigan, R.string.dressed_clothes_cardigan_description),
        Clothes(R.drawable.ic_new__large__clothes_long_sleeve, R.drawable.ic_new__small__clothes_long_sleeve,
            R.string.dressed_clothes_long_sleeve, R.string.dressed_clothes_long_sleeve_description),
        Clothes(R.drawable.ic_new__large__clothes_short_sleeve, R.drawable.ic_new__small__clothes_short_sleeve,
            R.string.dressed_clothes_short_sleeve, R.string.dressed_clothes_short_sleeve_description),
        Clothes(R.drawable.ic_new__large__clothes_sleeveless, R.drawable.ic_new__small__clothes_sleeveless,
            R.string.dressed_clothes_sleeveless, R.string.dressed_clothes_sleeveless_description)
    )

    /**
     * Names longer than this get the smaller text size so they fit a cell.
     */
    private const val LONG_NAME_LENGTH = 8
    private const val LONG_NAME_TEXT_SCALE = 0.8f

    // Day part: 06:00-17:59 of the forecast date; night part: the other hours of that date.
    private const val DAY_PART_START_HOUR = 6
    private const val DAY_PART_END_HOUR = 17

    private fun clothes(feelsLikeTemperature: Int): Clothes =
        clothesByLevel[TemperatureAPI.getTemperatureLevel(feelsLikeTemperature)]

    private fun clothesName(context: Context, feelsLikeTemperature: Int): String =
        context.getString(clothes(feelsLikeTemperature).name)

    /**
     * Text size in px for the hourly cells: the non-numeric main value size, smaller for long
     * names.
     */
    private fun nameTextSizePx(context: Context, name: String): Float {
        val size = context.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        return if (name.length > LONG_NAME_LENGTH) size * LONG_NAME_TEXT_SCALE else size
    }

    /**
     * The daily row applies its size in dp, so the px size is divided by the density.
     */
    private fun nameTextSizeDp(context: Context, name: String): Float =
        nameTextSizePx(context, name) / context.resources.displayMetrics.density

    private fun rainBadge(isRain: Boolean): Int? = if (isRain) R.drawable.ic_badge__umbrella else null

    // Current
    fun currentLargeDressedClothesIconAccordingToIndex(context: Context, currentCondition: A_CurrentCondition): Int =
        clothes(currentCondition.temperatureRealFeel).largeIcon

    fun currentSmallDressedClothesIconAccordingToIndex(context: Context, currentCondition: A_CurrentCondition): Int =
        clothes(currentCondition.temperatureRealFeel).smallIcon

    fun currentDressedClothesNameAccordingToIndex(context: Context, currentCondition: A_CurrentCondition): String =
        clothesName(context, currentCondition.temperatureRealFeel)

    fun currentDressedClothesBadgeIcon(currentCondition: A_CurrentCondition): Int? =
        rainBadge(currentCondition.iconNumber != null && WeatherAPI.isRain(currentCondition.iconNumber))

    // Hourly
    fun hourlySmallDressedClothesIconAccordingToIndex(context: Context, index: Int, hourlyForecast: B_HourlyForecast): Int =
        clothes(hourlyForecast.temperatureRealFeel[index]).smallIcon

    fun hourlyDressedClothesNameAccordingToIndex(context: Context, index: Int, hourlyForecast: B_HourlyForecast): String =
        clothesName(context, hourlyForecast.temperatureRealFeel[index])

    fun hourlyDressedClothesNameTextSize(context: Context, index: Int, hourlyForecast: B_HourlyForecast): Float =
        nameTextSizePx(context, hourlyDressedClothesNameAccordingToIndex(context, index, hourlyForecast))

    fun hourlyDressedClothesBadgeIcon(index: Int, hourlyForecast: B_HourlyForecast): Int? {
        val iconNumber = hourlyForecast.iconNumber?.getOrNull(index)
        return rainBadge(iconNumber != null && WeatherAPI.isRain(iconNumber))
    }

    /**
     * The expanded row has room for the longer description of the same clothes.
     */
    fun expandHourlyDressedClothesNameAccordingToIndex(context: Context, index: Int, hourlyForecast: B_HourlyForecast): String =
        context.getString(clothes(hourlyForecast.temperatureRealFeel[index]).description)

    // Hourly summary (the temperature is already reduced over the summary's hours)
    fun hourlySummarySmallDressedClothesIconAccordingToTemp(context: Context, feelsLikeTemperature: Int): Int =
        clothes(feelsLikeTemperature).smallIcon

    fun hourlySummaryDressedClothesNameAccordingToTemp(context: Context, feelsLikeTemperature: Int): String =
        clothesName(context, feelsLikeTemperature)

    fun hourlySummaryDressedClothesNameTextSize(context: Context, feelsLikeTemperature: Int): Float =
        nameTextSizePx(context, clothesName(context, feelsLikeTemperature))

    fun hourlySummaryDressedClothesBadgeIcon(isRain: Boolean): Int? = rainBadge(isRain)

    // Daily, day part
    fun dailyDayPartSmallDressedClothesIconAccordingToIndex(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int =
        clothes(dailyDayPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)).smallIcon

    fun dailyDayPartDressedClothesNameAccordingToIndex(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): SpannableString =
        SpannableString(clothesName(context, dailyDayPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)))

    fun dailyDayPartDressedClothesNameTextSize(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Float =
        nameTextSizeDp(context, clothesName(context, dailyDayPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)))

    /**
     * The highest feels-like temperature of the day part's hours in the hourly forecast; for a day
     * the hourly forecast does not reach, the day's feels-like maximum.
     */
    fun dailyDayPartDressedClothesTemperature(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int {
        val hourlyIndexes = dayPartHourlyIndexes(index, dailyForecast, hourlyForecast, true)
        return hourlyIndexes.mapNotNull { hourlyForecast.temperatureRealFeel?.getOrNull(it) }.maxOrNull()
            ?: dailyForecast.temperatureRealFeelMax[index]
    }

    fun dailyDayPartDressedClothesBadgeIcon(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int? =
        rainBadge(isRainInDayPart(index, dailyForecast, hourlyForecast, true))

    // Daily, night part
    fun dailyNightPartSmallDressedClothesIconAccordingToIndex(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int =
        clothes(dailyNightPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)).smallIcon

    fun dailyNightPartDressedClothesNameAccordingToIndex(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): SpannableString =
        SpannableString(clothesName(context, dailyNightPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)))

    fun dailyNightPartDressedClothesNameTextSize(context: Context, index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Float =
        nameTextSizeDp(context, clothesName(context, dailyNightPartDressedClothesTemperature(index, dailyForecast, hourlyForecast)))

    /**
     * The lowest feels-like temperature of the night part's hours in the hourly forecast; for a
     * day the hourly forecast does not reach, the day's feels-like minimum.
     */
    fun dailyNightPartDressedClothesTemperature(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int {
        val hourlyIndexes = dayPartHourlyIndexes(index, dailyForecast, hourlyForecast, false)
        return hourlyIndexes.mapNotNull { hourlyForecast.temperatureRealFeel?.getOrNull(it) }.minOrNull()
            ?: dailyForecast.temperatureRealFeelMin[index]
    }

    fun dailyNightPartDressedClothesBadgeIcon(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast): Int? =
        rainBadge(isRainInDayPart(index, dailyForecast, hourlyForecast, false))

    /**
     * Rain in any hourly icon of the part; without hourly data for that day, the part's own icon.
     */
    private fun isRainInDayPart(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast, isDayPart: Boolean): Boolean {
        val hourlyIcons = dayPartHourlyIndexes(index, dailyForecast, hourlyForecast, isDayPart)
            .mapNotNull { hourlyForecast.iconNumber?.getOrNull(it) }
        if (hourlyIcons.isNotEmpty()) return hourlyIcons.any { WeatherAPI.isRain(it) }

        val dayPart = if (isDayPart) dailyForecast.day else dailyForecast.night
        val iconNumber = dayPart?.iconNumber?.getOrNull(index)
        return iconNumber != null && WeatherAPI.isRain(iconNumber)
    }

    /**
     * Indexes of the hourly entries on the date of daily entry index, in the day part (06-17 h)
     * or outside it. Times are "yyyy-MM-ddTHH:mm:ss", so the date and hour are read by position.
     */
    private fun dayPartHourlyIndexes(index: Int, dailyForecast: C_DailyForecast, hourlyForecast: B_HourlyForecast, isDayPart: Boolean): List<Int> {
        val date = dailyForecast.time?.getOrNull(index)?.take(10) ?: return listOf()
        val hourlyTime = hourlyForecast.time ?: return listOf()

        val indexes = arrayListOf<Int>()
        hourlyTime.forEachIndexed { i, time ->
            if (time != null && time.length >= 13 && time.take(10) == date) {
                val hour = time.substring(11, 13).toIntOrNull()
                if (hour != null && (hour in DAY_PART_START_HOUR..DAY_PART_END_HOUR) == isDayPart) indexes.add(i)
            }
        }
        return indexes
    }
}
