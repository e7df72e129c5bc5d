/*
 * Sends an analytics "widget_seen" event at most once per calendar day for each widget type,
 * recording the day-of-year under a key made from the type number. Before sending, it reads the
 * widget's type, location kind, theme and opacity from the other widget preference stores. The
 * opacity is rounded to the nearest multiple of 5 before it is reported.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference

import android.content.Context
import android.os.Bundle

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI

import java.util.Calendar
import java.util.TimeZone
import kotlin.math.round

object WidgetDailyTracking_SharedPreference {

    private const val CLASS_NAME = "WidgetDailyTracking_SharedPreference"

    private val sharedPreference = MiseMiseApplication.getAppContext().getSharedPreferences(
        CLASS_NAME, Context.MODE_PRIVATE
    )
    private val editor = sharedPreference.edit()

    fun setDailyActiveWidgetTracking(context: Context, appWidgetId: Int) {
        // Day of the year in the device time zone, from 1 to 366, compared only for equality with
        // the stored day.
        val today = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR)
        val widgetType = SharedPreference_WidgetType.getWidgetType(appWidgetId)
        // -1 means no type is known for this widget id, so nothing is logged.
        if (widgetType != -1) {
            val locationType = locationTypeText(appWidgetId)
            val themeType = SharedPreference_WidgetSetting.getTheme(appWidgetId)
            val opacity = calculateOpacity(appWidgetId)
            // Tracking is keyed by widget type, not by widget id. Two widgets of the same type on
            // one day give a single event, carrying the settings of whichever widget was checked
            // first.
            if (today != getDailyActiveWidget(widgetType)) {
                // The day is recorded before the event is sent, so later calls that day skip the
                // event.
                editor.putInt(widgetType.toString(), today).apply()
                val bundle = Bundle()
                bundle.putString("widget_type", widgetTypeText(widgetType))
                bundle.putString("location_type", locationType)
                bundle.putString("theme_type", themeType)
                bundle.putString("opacity", "$opacity%")

                WeatherAnalyticsAPI.trackEvent(context, "widget_seen", bundle)
            }
        }
    }

    /**
     * Unknown type numbers are reported as the text "null".
     */
    private fun widgetTypeText(widgetType: Int): String {
        return when(widgetType){
            5 -> "4x2_pm_weather"
            4 -> "4x2_pm10_pm25_level"
            3 -> "2x2_pm10_pm25_level"
            2 -> "2x2_pm_level"
            1 -> "2x1_pm10_pm25_level"
            6 -> "2x1_pm_level"
            else -> "null"
        }
    }

    /**
     * A widget with no saved favorite is reported as the text "null".
     */
    private fun locationTypeText(appWidgetId: Int): String {
        val favorite = SharedPreference_WidgetFavorite.getFavorite(appWidgetId)
        return if (favorite != null){
            if(favorite.isGpsLocation){
                "gps_location"
            } else {
                "fixed_location"
            }
        } else {
            "null"
        }
    }

    private fun calculateOpacity(appWidgetId: Int): Int {
        val opacity = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
        } else {
            SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
        }.toDouble()
        // Rounded to the nearest multiple of 5
        return (round(opacity / 5) * 5).toInt()
    }

    private fun getDailyActiveWidget(widgetType: Int): Int {
        // Returns -1 when no event has yet been logged for this type.
        return sharedPreference.getInt(widgetType.toString(), -1)
    }
}
