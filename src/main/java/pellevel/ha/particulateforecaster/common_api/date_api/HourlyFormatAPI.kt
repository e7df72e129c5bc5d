/*
 * Turns a location-local timestamp string into hour labels for an hourly forecast, either as plain
 * strings or as SpannableStrings, following the device's 12- or 24-hour setting and the system
 * locale. Each public entry point parses the string with DateFormatAPI.convertToDate_locationTime
 * into its own default Calendar. It then passes that Calendar to private formatters, which pick a
 * 24-hour layout, a 12-hour number-first layout or a 12-hour marker-first layout. The "current"
 * variants first step the Calendar back one hour, so they describe the hour before the given
 * timestamp. Nothing is shared between calls apart from the string resources and
 * LocalizationAPI.systemLocale.
 */
package pellevel.ha.particulateforecaster.common_api.date_api

import android.content.Context
import android.text.SpannableString
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LanguageCode
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Size value given to every SpannableAPI.setSpanTextSize call in this file, together with the hour
 * digits.
 */
private const val HOUR_UNIT_SIZE: Float = 1.0f

class HourlyFormatAPI {
    companion object {
        /**
         * Plain-text hour label for the parsed timestamp: for example "09" plus the hour unit in
         * 24-hour mode, or a 12-hour form with a morning or afternoon marker otherwise.
         */
        fun getHourlyTime_usedValidTimeLocal(
            context: Context,
            validTimeLocal: String
        ): String {
            val date = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            val cal = Calendar.getInstance()
            cal.time = date

            return if (DateFormatAPI.is24HourFormat(context)) {
                addHourTimeUnitForHourFormat24(context, cal)
            }
            else {
                addHourTimeUnitForHourFormat12(context, cal)
            }
        }

        /**
         * Calendar.HOUR runs 0 to 11, so midnight and noon both read 0 and are shown as 12. For
         * example, 00:30 gives 12 with the AM text, and 13:00 gives 1 with the PM text. Korean,
         * Japanese and Turkish (Turkey) place the marker before the number, and every other locale
         * appends it after the number.
         */
        private fun addHourTimeUnitForHourFormat12(
            applicationContext: Context,
            cal: Calendar
        ): String {
            var hour = cal[Calendar.HOUR]
            if (hour == 0) {
                hour = 12
            }
            val amPm = cal[Calendar.AM_PM]

            val amPmText: String = when (amPm) {
                Calendar.AM -> {
                    applicationContext.resources.getString(R.string.hourly_forecast_format12_hour_unit_am)
                }
                Calendar.PM -> {
                    applicationContext.resources.getString(R.string.hourly_forecast_format12_hour_unit_pm)
                }
                else -> {
                    ""
                }
            }

            return if (
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_KOREAN ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_JAPANESE ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_TURKISH_TR
            ) {
                addHourTimeUnitBeforeNumberForHourFormat12(
                    applicationContext = applicationContext,
                    hour = hour,
                    amPmText = amPmText
                )
            }
            else {
                addHourTimeUnitAfterNumberForHourFormat12(
                    hour = hour,
                    amPmText = amPmText
                )
            }
        }

        /**
         * Joins the number and marker with no separator, so any spacing has to come from the
         * resource string itself.
         */
        private fun addHourTimeUnitAfterNumberForHourFormat12(
            hour: Int,
            amPmText: String
        ) = hour.toString() + amPmText

        /**
         * Korean and Japanese get the marker, a space, the hour and the same unit resource the
         * 24-hour format uses. The Turkish locale that reaches this method gets only the marker, a
         * space and the hour.
         */
        private fun addHourTimeUnitBeforeNumberForHourFormat12(
            applicationContext: Context,
            hour: Int,
            amPmText: String
        ): String {
            return if (
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_KOREAN ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_JAPANESE
            ) {
                amPmText + " " + hour +
                    applicationContext.resources.getString(R.string.hourly_forecast_format24_hour_unit)
            }
            else {
                "$amPmText $hour"
            }
        }

        /**
         * HOUR_OF_DAY runs 0 to 23 and is padded to two digits, so 9 becomes "09" and 0 becomes
         * "00" before the unit string is appended.
         */
        private fun addHourTimeUnitForHourFormat24(
            applicationContext: Context,
            cal: Calendar
        ): String {
            val hour = cal[Calendar.HOUR_OF_DAY]
            val format =
                String.format("%02d", hour) +
                    applicationContext.resources.getString(R.string.hourly_forecast_format24_hour_unit)
            return format
        }

        /**
         * Returns the raw 0 to 23 hour of the parsed timestamp, without any locale or 12/24-hour
         * handling.
         */
        fun getHourlyTimeOfHour_usedValidTimeLocal(
            validTimeLocal: String
        ): Int {
            val date = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            val cal = Calendar.getInstance()
            cal.time = date

            return cal[Calendar.HOUR_OF_DAY]
        }

        /**
         * Builds a "date (weekday)" text from the two fields returned by
         * DateFormatAPI.getDailyTime_usedValidTimeLocal for the same timestamp.
         */
        fun getHourlyWeekWithDate(
            context: Context,
            validTimeLocal: String
        ): String {
            val date = DateFormatAPI.convertToDate_locationTime(validTimeLocal)

            val cal = Calendar.getInstance()
            cal.time = date

            val dailyTime = DateFormatAPI.getDailyTime_usedValidTimeLocal(
                context = context,
                validTimeLocal = validTimeLocal
            )

            return dailyTime.dateOfWeek + " (" + dailyTime.dayOfWeek + ")"
        }

        /**
         * Spannable counterpart of getHourlyTime_usedValidTimeLocal, using the same 12/24-hour
         * switch.
         */
        fun hourlyForecastSpannable(context: Context, validTimeLocal: String): SpannableString {
            val date = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            val cal = Calendar.getInstance()
            cal.time = date

            return if (DateFormatAPI.is24HourFormat(context)) {
                migrateFormat24(context, cal)
            }
            else {
                migrateFormat12(context, cal)
            }
        }

        fun hourlyForecastTimeOfHour(validTimeLocal: String): Int {
            val date = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            val cal = Calendar.getInstance()
            cal.time = date
            return cal[Calendar.HOUR_OF_DAY]
        }

        /**
         * Calendar.add rolls across day boundaries. For example, 00:20 becomes 23:20 of the
         * previous day, so the 12-hour output is 11 with the PM text.
         */
        fun currentTime(context: Context, validTimeLocal: String): String {
            val cal = Calendar.getInstance()
            cal.time = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            cal.add(Calendar.HOUR_OF_DAY, -1)

            return if (DateFormatAPI.is24HourFormat(context)) {
                addHourTimeUnitForHourFormat24(context, cal)
            }
            else {
                addHourTimeUnitForHourFormat12(context, cal)
            }
        }

        /**
         * Takes the date and weekday from the Calendar after it has been shifted back an hour, so
         * a timestamp at 00:15 on a Monday reports Sunday.
         */
        fun currentWeekWithDate(context: Context, validTimeLocal: String): String {
            val cal = Calendar.getInstance()
            cal.time = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            cal.add(Calendar.HOUR_OF_DAY, -1)

            val dailyTime = DateFormatAPI.getCurrentDayAndDateOfWeek(
                calendar = cal,
                context = context
            )

            return dailyTime.dateOfWeek + " (" + dailyTime.dayOfWeek + ")"
        }

        /**
         * Re-serializes the shifted instant with SimpleDateFormat in the default locale and time
         * zone. For example, a timestamp that parses to 10:00 comes back with "T09:00:00".
         */
        fun currentTimeValidTimeLocal(validTimeLocal: String): String {
            val cal = Calendar.getInstance()
            cal.time = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            cal.add(Calendar.HOUR_OF_DAY, -1)

            val originDateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            val dateFormat = SimpleDateFormat(originDateFormat)
            return try {
                dateFormat.format(cal.timeInMillis)
            } catch (e: ParseException) {
                e.printStackTrace()
                "-- --"
            }
        }

        /**
         * Spannable label for the hour before the given timestamp, built with the same
         * shift-by-minus-one-hour step as currentTime.
         */
        fun currentSpannable(context: Context, validTimeLocal: String): SpannableString {
            val cal = Calendar.getInstance()
            cal.time = DateFormatAPI.convertToDate_locationTime(validTimeLocal)
            cal.add(Calendar.HOUR_OF_DAY, -1)
            return if (DateFormatAPI.is24HourFormat(context)) {
                migrateFormat24(context, cal)
            }
            else {
                migrateFormat12(context, cal)
            }
        }

        /**
         * Formats the padded hour twice, once inside the full label and once alone, and passes the
         * padded digits with HOUR_UNIT_SIZE to SpannableAPI.setSpanTextSize.
         */
        private fun migrateFormat24(context: Context, cal: Calendar): SpannableString {
            val hour = cal[Calendar.HOUR_OF_DAY]
            val formatHour = String.format("%02d", hour) + context.resources.getString(R.string.hourly_forecast_format24_hour_unit)
            return SpannableAPI.setSpanTextSize(formatHour, String.format("%02d", hour), HOUR_UNIT_SIZE)
        }

        /**
         * Reproduces the 0-to-12 mapping and the locale split of addHourTimeUnitForHourFormat12,
         * but returns a SpannableString. A change to either path has to be mirrored in the other,
         * or the plain and spannable labels will drift apart.
         */
        private fun migrateFormat12(context: Context, cal: Calendar): SpannableString {
            var hour = cal[Calendar.HOUR]
            if (hour == 0) {
                hour = 12
            }
            val amPm = cal[Calendar.AM_PM]
            val amPmText: String = when (amPm) {
                Calendar.AM -> context.resources.getString(R.string.hourly_forecast_format12_hour_unit_am)
                Calendar.PM -> context.resources.getString(R.string.hourly_forecast_format12_hour_unit_pm)
                else -> ""
            }
            return if (LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_KOREAN ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_JAPANESE ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_TURKISH_TR
            ) {
                amPmClockWithHour(context, hour, amPmText)
            }
            else {
                amPmWithHour(hour, amPmText)
            }
        }

        /**
         * Same strings as addHourTimeUnitBeforeNumberForHourFormat12: the unit resource is
         * included only for Korean and Japanese. The unpadded hour is passed as the second
         * argument to setSpanTextSize.
         */
        private fun amPmClockWithHour(context: Context, hour: Int, amPmText: String): android.text.SpannableString {
            return if (LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_KOREAN ||
                LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_JAPANESE
            ) {
                SpannableAPI.setSpanTextSize(
                    amPmText + " " + hour +
                            context.resources.getString(R.string.hourly_forecast_format24_hour_unit),
                    hour.toString(),
                    HOUR_UNIT_SIZE
                )
            }
            else {
                SpannableAPI.setSpanTextSize(
                    "$amPmText $hour",
                    hour.toString(),
                    HOUR_UNIT_SIZE
                )
            }
        }

        /**
         * Number-first layout with no space between the hour and the marker, for example 12
         * followed directly by the AM text.
         */
        private fun amPmWithHour(hour: Int, amPmText: String): android.text.SpannableString {
            return SpannableAPI.setSpanTextSize(
                "$hour$amPmText",
                hour.toString(),
                HOUR_UNIT_SIZE
            )
        }
    }
}
