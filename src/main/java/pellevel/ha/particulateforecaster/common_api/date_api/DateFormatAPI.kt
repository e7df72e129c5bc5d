/*
 * Parses forecast timestamps of the form "yyyy-MM-dd'T'HH:mm:ss" into Calendars in the device's
 * default time zone and turns them into display text: relative day names, weekday and "month.day"
 * pairs, meal-slot names, clock strings and styled sunrise or sunset spans. Most public methods go
 * through convertToDate_locationTime, which logs a parse failure and falls back to the current
 * time instead of throwing, so a bad timestamp produces output based on "now". All clock text is
 * built by getTimeOfFormatHourAndMinute, which picks 24-hour or 12-hour form from the device
 * setting. Alarm times travel as minutes after midnight, and setUtcAlarmTime shifts them from the
 * default zone to UTC.
 */
package pellevel.ha.particulateforecaster.common_api.date_api

import android.content.Context
import android.text.SpannableString
import android.text.format.DateFormat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LanguageCode
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.`object`.daily_date.DayAndDateOfWeek
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.AM_PM
import java.util.Calendar.FRIDAY
import java.util.Calendar.HOUR
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateFormatAPI {
    companion object {
        fun is24HourFormat(context: Context) : Boolean {
            return DateFormat.is24HourFormat(context)
        }

        /**
         * Returns true only when the parsed hour of day is 0. A null input returns false. An
         * unparsable string falls back to the current time, so the result then depends on the
         * current hour.
         */
        fun isMidnight(validTimeLocal: String?) : Boolean {
            if (validTimeLocal != null) {
                val date = convertToDate_locationTime(validTimeLocal)
                val calendar = Calendar.getInstance()
                calendar.time = date
                if (calendar[HOUR_OF_DAY] == 0) {
                    return true
                }
            }
            return false
        }

        fun getHourIn24Format(validTimeLocal: String) : Int {
            val date = convertToDate_locationTime(validTimeLocal)
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar[HOUR_OF_DAY]
        }

        fun getMigrateToAirQualityHourlyTime(validTimeLocal: String): String {
            val date = convertToDate_locationTime(validTimeLocal)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The two markers are hard-coded Korean text, whatever the locale. HOUR runs 0 to 11,
            // so 0 is shown as 12. For example, 13:05 gives the afternoon marker followed by 1,
            // and 00:30 gives the morning marker followed by 12.
            val amPm = if (calendar[AM_PM] == Calendar.AM)  "오전" else "오후"
            val hour = if (calendar[HOUR] == 0)  12 else calendar[HOUR]
            return "$amPm${hour}시"
        }

        /**
         * currentPosition must be a valid index into the list. If the list is null, both values
         * become the text "null", which fails to parse and falls back to the current time. isToday
         * is false when the first entry is at 00:00, so a list that starts at midnight labels its
         * first day as tomorrow.
         */
        fun getCurrentDayText__hourlyForecast(context: Context, currentPosition: Int, validTimeLocalList: ArrayList<String>?) : String {
            val validTimeLocal = validTimeLocalList?.get(currentPosition).toString()
            val firstValidTimeLocal = validTimeLocalList?.first().toString()
            return convertToCurrentDayString(context, validTimeLocal, firstValidTimeLocal, !isMidnight(firstValidTimeLocal))
        }

        /**
         * Compares the entry's DAY_OF_YEAR with the first entry's day and the two days after it.
         * Calendar.add rolls over the year end, so day 365 of a non-leap year plus one becomes day
         * 1. Any later day also gets the day-after-tomorrow text. For example, with a first entry
         * at 09:00, an entry on the next day yields tomorrow. With a first entry at 00:00, an
         * entry on that same day yields tomorrow.
         */
        fun convertToCurrentDayString(context: Context, validTimeLocal: String, firstValidTimeLocal: String, isToday: Boolean) : String {
            val currentDayCalendar = convertToCurrentDayCalendar(validTimeLocal)
            val firstDayCalendar = convertToCurrentDayCalendar(firstValidTimeLocal)
            val currentDayOfYear = currentDayCalendar[Calendar.DAY_OF_YEAR]

            val firstDayOfYear = firstDayCalendar[Calendar.DAY_OF_YEAR]
            // add mutates firstDayCalendar in place, so each following read depends on these adds
            // running in this order.
            firstDayCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val secondDayOfYear = firstDayCalendar[Calendar.DAY_OF_YEAR]
            firstDayCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val thirdDayOfYear = firstDayCalendar[Calendar.DAY_OF_YEAR]

            return if (isToday) {
                when (currentDayOfYear) {
                    firstDayOfYear -> context.getString(R.string.today_text)
                    secondDayOfYear -> context.getString(R.string.tomorrow_text)
                    thirdDayOfYear -> context.getString(R.string.the_day_after_tomorrow_text_for_current)
                    else -> context.getString(R.string.the_day_after_tomorrow_text_for_current)
                }
            } else {
                when (currentDayOfYear) {
                    firstDayOfYear -> context.getString(R.string.tomorrow_text)
                    secondDayOfYear -> context.getString(R.string.the_day_after_tomorrow_text_for_current)
                    else -> context.getString(R.string.the_day_after_tomorrow_text_for_current)
                }
            }
        }

        /**
         * Returns a new Calendar on each call, so callers may mutate it without affecting other
         * results.
         */
        fun convertToCurrentDayCalendar(validTimeLocal: String) : Calendar {
            val date = convertToDate_locationTime(validTimeLocal)
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar
        }

        /**
         * The pattern carries no zone, so the text is read in the default time zone and locale. A
         * new formatter is made on each call because SimpleDateFormat instances hold mutable
         * parsing state. If parsing fails, the method returns the current time instead of
         * throwing.
         */
        fun convertToDate_locationTime(validTimeLocal: String) : Date {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            return try {
                sdf.parse(validTimeLocal)!!
            } catch (e: ParseException) {
                e.printStackTrace()
                Date()
            }
        }

        /**
         * Moves back one calendar day and keeps the time of day. The result is written in the same
         * pattern, so it can be passed back into the parsing methods. For example, an entry at
         * T07:00:00 becomes the previous day at T07:00:00, even across a month or year boundary.
         */
        fun getYesterdayValidTimeLocal(validTimeLocal: String) : String {
            val calendar = convertToCurrentDayCalendar(validTimeLocal)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(calendar.timeInMillis)
        }

        fun getDailyTime_usedValidTimeLocal(context: Context, validTimeLocal: String) : DayAndDateOfWeek {
            val resources = context.resources
            val calendar = convertToCurrentDayCalendar(validTimeLocal)
            // Calendar.MONTH is zero-based, hence the +1. Neither part is padded, so March 5
            // becomes "3.5".
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val dayAndDate = "$month.$day"
            val dayOfWeekInKorean = when (dayOfWeek) {
                SUNDAY -> resources.getString(R.string.daily_forecast_week_sunday)
                MONDAY -> resources.getString(R.string.daily_forecast_week_monday)
                TUESDAY -> resources.getString(R.string.daily_forecast_week_tuesday)
                WEDNESDAY -> resources.getString(R.string.daily_forecast_week_wednesday)
                THURSDAY -> resources.getString(R.string.daily_forecast_week_thursday)
                FRIDAY -> resources.getString(R.string.daily_forecast_week_friday)
                SATURDAY -> resources.getString(R.string.daily_forecast_week_saturday)
                else -> ""
            }
            return DayAndDateOfWeek(dayOfWeekInKorean, dayAndDate)
        }

        fun getDailyWeekForMiseMise(context: Context, validTimeLocal: String) : String{
            val resources = context.resources
            val calendar = convertToCurrentDayCalendar(validTimeLocal)
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            return  when (dayOfWeek) {
                SUNDAY -> resources.getString(R.string.mise_daily_forecast_week_sunday)
                MONDAY -> resources.getString(R.string.mise_daily_forecast_week_monday)
                TUESDAY -> resources.getString(R.string.mise_daily_forecast_week_tuesday)
                WEDNESDAY -> resources.getString(R.string.mise_daily_forecast_week_wednesday)
                THURSDAY -> resources.getString(R.string.mise_daily_forecast_week_thursday)
                FRIDAY -> resources.getString(R.string.mise_daily_forecast_week_friday)
                SATURDAY -> resources.getString(R.string.mise_daily_forecast_week_saturday)
                else -> ""
            }
        }

        /**
         * validForecastHour needs at least two elements. The when branches are checked in order,
         * so an empty array throws at first(), and with one element a hour that does not match
         * reaches index 1 and throws. With exactly two elements, last() equals index 1, so the
         * afternoon label wins and the evening label is never returned.
         */
        fun getMealsNameForMiseMise(context: Context, validTimeLocal: String, validForecastHour: IntArray) : String {
            val hour = HourlyFormatAPI.getHourlyTimeOfHour_usedValidTimeLocal(validTimeLocal)
            return when (hour) {
                validForecastHour.first() -> context.getString(R.string.daily_meals_morning_text)
                validForecastHour[1] -> context.getString(R.string.daily_meals_afternoon_text)
                validForecastHour.last() -> context.getString(R.string.daily_meals_evening_text)
                else -> ""
            }
        }

        /**
         * Uses the same weekday mapping as getDailyTime_usedValidTimeLocal, but reads the caller's
         * Calendar as given and does not change it.
         */
        fun getCurrentDayAndDateOfWeek(context: Context, calendar: Calendar) : DayAndDateOfWeek {
            val resources = context.resources
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            val dayAndDate = "$month.$day"
            val dayOfWeekInKorean = when (dayOfWeek) {
                SUNDAY -> resources.getString(R.string.daily_forecast_week_sunday)
                MONDAY -> resources.getString(R.string.daily_forecast_week_monday)
                TUESDAY -> resources.getString(R.string.daily_forecast_week_tuesday)
                WEDNESDAY -> resources.getString(R.string.daily_forecast_week_wednesday)
                THURSDAY -> resources.getString(R.string.daily_forecast_week_thursday)
                FRIDAY -> resources.getString(R.string.daily_forecast_week_friday)
                SATURDAY -> resources.getString(R.string.daily_forecast_week_saturday)
                else -> ""
            }
            return DayAndDateOfWeek(dayOfWeekInKorean, dayAndDate)
        }

        fun getSunRiseAndSunSet(context: Context, sunRiseAndSetTime: String) : SpannableString {
            val calendar = convertToCurrentDayCalendar(sunRiseAndSetTime)
            val timeText = getTimeOfFormatHourAndMinute(context, calendar)
            // In 12-hour mode, time and timePm are rebuilt the same way getUpdateTimeFormat12
            // builds its parts. Each is therefore a substring of timeText, whichever order the
            // locale puts them in. They are passed to SpannableAPI together with timeText and the
            // 0.7 factor. In 24-hour mode, the text is returned with no spans.
            return if (!DateFormatAPI.is24HourFormat(context)) {
                val hour = calendar[HOUR].let { if (it == 0) 12 else it }
                val minute = String.format("%02d", calendar[Calendar.MINUTE])
                val time = "$hour:$minute"
                val timePm = when (calendar[AM_PM]) {
                    Calendar.AM -> context.resources.getString(R.string.time_format12_time_unit_am)
                    Calendar.PM -> context.resources.getString(R.string.time_format12_time_unit_pm)
                    else -> ""
                }
                SpannableAPI.setSpanTextSize_BySpannableString(
                    SpannableAPI.setSpanTextBold(timeText, time),
                    timeText,
                    timePm,
                    0.7f
                )
            } else {
                SpannableString(timeText)
            }
        }

        /**
         * alarmTime is minutes after midnight, so 450 sets 7:30. The date and seconds stay at the
         * current time's values, and only hour and minute reach the output.
         */
        fun getAlarmTimerToString(context: Context, alarmTime: Int) : String {
            val calendar = Calendar.getInstance().apply {
                set(HOUR_OF_DAY, alarmTime / 60)
                set(MINUTE, alarmTime % 60)
            }
            return getTimeOfFormatHourAndMinute(context, calendar)
        }

        fun convertToValidTimeLocalToPmUpdateTime(validTimeLocal: String?) : String {
            // A null input gives the dash placeholder. Otherwise the output pairs a 24-hour HH
            // with a US AM/PM marker, so 13:05 becomes the date followed by "13:05 PM".
            // getWidgetUpdateTime__notIncludedDate reads this layout back.
            if (validTimeLocal == null) return "-----------"
            return try {
                val date = convertToDate_locationTime(validTimeLocal)
                val calendar = Calendar.getInstance()
                calendar.time = date
                SimpleDateFormat("yyyy-MM-dd HH:mm a", Locale.US).format(calendar.time)
            } catch (e: ParseException) {
                e.printStackTrace()
                "-----------"
            }
        }

        fun convertToDate_UTC(validTimeLocal: String) : Date {
            // The Z pattern expects a numeric offset such as +0900 at the end, and that offset
            // decides the instant. If parsing fails, the method returns the current time.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                sdf.parse(validTimeLocal)!!
            } catch (e: ParseException) {
                e.printStackTrace()
                Date()
            }
        }

        /**
         * Both timestamps are cut back to midnight of their own day, and after() is strict. So the
         * same day returns false, any later day returns true, and an earlier day returns false.
         */
        fun isAfterToday(currentValidTimeLocal: String, forecastValidTimeLocal: String) : Boolean {
            val todayCalendar = Calendar.getInstance().apply { time = convertToDate_locationTime(currentValidTimeLocal) }
            with(todayCalendar) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            val forecastDayCalendar = Calendar.getInstance().apply { time = convertToDate_locationTime(forecastValidTimeLocal) }
            with(forecastDayCalendar) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }

            return forecastDayCalendar.after(todayCalendar)
        }

        fun setUtcAlarmTime(alarmTime: Int) : Int {
            // Builds today's local date at the alarm's hour and minute, writes it with the zone's
            // numeric offset, and parses it back as an absolute instant. It then reads hour and
            // minute in UTC. For example, in UTC+9, 540 (09:00) becomes 0, and 60 (01:00) becomes
            // 960 (16:00 on the previous day). Today's offset is the one applied.
            val defaultTimerDate = Calendar.getInstance(TimeZone.getDefault()).apply {
                set(HOUR_OF_DAY, alarmTime / 60)
                set(MINUTE, alarmTime % 60)
            }

            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").apply {
                timeZone = TimeZone.getDefault()
            }
            val localTime = sdf.format(defaultTimerDate.timeInMillis)

            val utcTime = convertToDate_UTC(localTime)

            val utcTimerDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = utcTime }
            return utcTimerDate[HOUR_OF_DAY] * 60 + utcTimerDate[MINUTE]
        }

        fun getWidgetUpdateTime__notIncludedDate(context: Context, updateTime: String) : String {
            // Only the "yyyy-MM-dd HH:mm" prefix is parsed. If parsing fails, the method falls
            // back to the current time.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date = try {
                sdf.parse(updateTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                Date()
            }

            val calendar = Calendar.getInstance()
            calendar.time = date

            // Parsing stops after the minutes and ignores any trailing text, so the PM marker
            // written by convertToValidTimeLocalToPmUpdateTime (Locale.US, so always "AM" or "PM")
            // adds 12 hours only when the parsed hour is still before noon.
            if (updateTime.contains("PM") && calendar[HOUR_OF_DAY] < 12) {
                calendar.add(HOUR_OF_DAY, 12)
            }

            calendar[HOUR_OF_DAY]

            return getTimeOfFormatHourAndMinute(context, calendar)
        }

        fun getStatusBarUpdateTime(context: Context) : String {
            // Formats the current time in the default time zone.
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            return getTimeOfFormatHourAndMinute(context, calendar)
        }

        /**
         * This is the single point that chooses between the 24-hour and 12-hour forms based on the
         * system setting. The sunrise, alarm, widget and status-bar strings all go through it.
         */
        private fun getTimeOfFormatHourAndMinute(context: Context, calendar: Calendar): String {
            return if (is24HourFormat(context)) {
                getUpdateTimeFormat24(calendar)
            } else {
                getUpdateTimeFormat12(context, calendar)
            }
        }

        private fun getUpdateTimeFormat24(calendar: Calendar): String {
            val currentHour = calendar.get(HOUR_OF_DAY)
            // Hour and minute are both zero-padded, so 7:05 becomes "07:05".
            val minute = String.format("%02d", calendar[Calendar.MINUTE])
            val hour = String.format("%02d", currentHour)
            return "$hour:$minute"
        }

        private fun getUpdateTimeFormat12(context: Context, calendar: Calendar): String {
            // The hour is not padded, and 0 becomes 12, so 00:30 becomes "12:30" with the morning
            // marker.
            val hour = calendar.get(HOUR).let { if (it == 0) 12 else it }
            val minute = String.format("%02d", calendar[Calendar.MINUTE])
            val timeUnitPm = when (calendar[AM_PM]) {
                Calendar.AM -> context.resources.getString(R.string.time_format12_time_unit_am)
                Calendar.PM -> context.resources.getString(R.string.time_format12_time_unit_pm)
                else -> ""
            }

            // For Korean, Japanese and Turkish system languages, the marker comes before the time.
            // All other languages put it after the time.
            return if (LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_KOREAN || LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_JAPANESE || LocalizationAPI.systemLocale == LanguageCode.LANGUAGE_TURKISH_TR) {
                "$timeUnitPm $hour:$minute"
            } else {
                "$hour:$minute $timeUnitPm"
            }
        }

        /**
         * Returns today's date in the default time zone as yyyyMMdd, with zero-padding, so month 3
         * and day 7 end in "0307".
         */
        fun firstActionDateForAnalytics() : String {
            val calendar: Calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]

            val monthText = String.format("%02d", month)
            val dayText = String.format("%02d", day)

            return "$year$monthText$dayText"
        }

        /**
         * Returns fixed Korean weekday names, without using app resources or the current locale.
         */
        fun getFullWeekName(context: Context, validTimeLocal: String) : String {
            val resources = context.resources
            val calendar = convertToCurrentDayCalendar(validTimeLocal)
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            return when (dayOfWeek) {
                SUNDAY -> "일요일"
                MONDAY -> "월요일"
                TUESDAY -> "화요일"
                WEDNESDAY -> "수요일"
                THURSDAY -> "목요일"
                FRIDAY -> "금요일"
                SATURDAY -> "토요일"
                else -> ""
            }
        }

        /**
         * Unlike getSunRiseAndSunSet, this passes only timeText, the marker and the 0.7 factor to
         * SpannableAPI, with no bold step. In 24-hour mode, the text is returned with no spans.
         */
        fun getNewSunRiseAndSunSet(context: Context, sunRiseAndSetTime: String) : SpannableString {
            val calendar = convertToCurrentDayCalendar(sunRiseAndSetTime)
            val timeText = getTimeOfFormatHourAndMinute(context, calendar)
            return if (!is24HourFormat(context)) {
                val hour = calendar[HOUR].let { if (it == 0) 12 else it }
                val minute = String.format("%02d", calendar[Calendar.MINUTE])
                val timePm = when (calendar[AM_PM]) {
                    Calendar.AM -> context.resources.getString(R.string.time_format12_time_unit_am)
                    Calendar.PM -> context.resources.getString(R.string.time_format12_time_unit_pm)
                    else -> ""
                }

                SpannableAPI.setSpanTextSize(
                    timeText,
                    timePm,
                    0.7f
                )
            } else {
                SpannableString(timeText)
            }
        }

        /**
         * Formats the current instant in the Asia/Seoul zone with a 12-hour hh and a marker. The
         * marker's text follows the default locale.
         */
        fun convertToKoreanTime(): String {
            val newDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a")
            val now = Calendar.getInstance().time
            newDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            return newDateFormat.format(now)
        }
    }
}
