/*
 * Handles the broadcast that fires once a widget pin request succeeds, carrying the widget type
 * chosen when the request was made. The type number selects one of six widget provider classes.
 * Every widget id of that provider that has no saved type yet gets a favorite location and the
 * type stored, an install event logged and the widget count updated. A location-then-widget update
 * worker is then scheduled. getPendingIntent builds the matching PendingIntent, so the extra key
 * and the numbering of types must agree in both places.
 */
package pellevel.ha.particulateforecaster.common_api.widget_api

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.b_2x2_pm_level.B_2x2PmLevel_WidgetProvider
import pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level.B_2x2Pm10Pm25Level_WidgetProvider
import pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level.B_4x2Pm10Pm25Level_WidgetProvider
import pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather.B_4x2PmWeather_WidgetProvider
import pellevel.ha.particulateforecaster.widget.f_2x1_pm_level.B_2x1PmLevel_WidgetProvider
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetType
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class PinnedAppWidgetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (context != null && intent != null) {

            // NOT_INITIALIZED doubles as the default for a missing extra, so a broadcast without a
            // type, or with -1, is ignored.
            val widgetType = intent.getIntExtra(WIDGET_TYPE, NOT_INITIALIZED)

            if (widgetType != NOT_INITIALIZED) {

                val widgetManager = AppWidgetManager.getInstance(context)
                val componentName = getComponentNameAccordingToWidgetType(context, widgetType)

                if (componentName != null) {

                    val newWidgetIds = widgetManager.getAppWidgetIds(componentName)

                    // Every id of the provider is returned, including widgets placed earlier. A
                    // saved type of -1 marks an id as new, so widgets that already have data are
                    // left untouched.
                    newWidgetIds.forEach { newWidgetId ->

                        if (SharedPreference_WidgetType.getWidgetType(newWidgetId) == -1) {

                            savedWidgetData(context, newWidgetId, widgetType)
                            // This runs once for each new id, so pinning several widgets in one
                            // pass schedules the worker several times.
                            WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(context)
                        }
                    }
                }
            }
        }
    }


    private fun getComponentNameAccordingToWidgetType(context: Context, widgetType: Int): ComponentName? {

        // Types 1 to 6 map to one provider each, for example 3 gives the 2x2 PM10/PM2.5 provider.
        // Any other number returns null, and onReceive then does nothing.
        return when (widgetType) {

            1 -> ComponentName(context, WidgetProvider::class.java)
            2 -> ComponentName(context, B_2x2PmLevel_WidgetProvider::class.java)
            3 -> ComponentName(context, B_2x2Pm10Pm25Level_WidgetProvider::class.java)
            4 -> ComponentName(context, B_4x2Pm10Pm25Level_WidgetProvider::class.java)
            5 -> ComponentName(context, B_4x2PmWeather_WidgetProvider::class.java)
            6 -> ComponentName(context, B_2x1PmLevel_WidgetProvider::class.java)

            else -> null
        }
    }

    private fun savedWidgetData(context: Context, appWidgetId: Int, widgetType: Int) {

        val favorite = getWidgetFavoriteAccordingToGpsPermission(context)

        WeatherAnalyticsAPI.trackEvent(context, "widget_installed", Bundle())
        WidgetDataManager.addWidgets_favoriteAndType(appWidgetId, favorite, widgetType)
        NumberOfWidgets_SharedPreference().set(context)
    }

    private fun getWidgetFavoriteAccordingToGpsPermission(context: Context): Favorite {

        // With GPS permission, the widget gets a GPS-flagged Favorite with empty text fields and
        // coordinates from Constant. Without permission, it falls back to the first fixed
        // favorite.
        return if (hasGpsPermissionGranted(context)) {

            Favorite(
                true,
                "",
                "",
                Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS,
                Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS
            )

        } else {

            // first() throws NoSuchElementException on an empty list, so at least one fixed
            // favorite must exist here.
            val initialFavorite = FavoriteAPI.getFixedFavorites(context).first()

            initialFavorite
        }
    }


    companion object {

        /**
         * All pin requests share this fixed request code. With FLAG_UPDATE_CURRENT passed in, a
         * newer request reuses the same PendingIntent and overwrites its widget type extra.
         */
        const val BROADCAST_ID = 123457

        /**
         * The key string differs from the constant's name. Only the constant has to match between
         * the sender and onReceive.
         */
        const val WIDGET_TYPE = "WIDGET_NAME"
        const val NOT_INITIALIZED = -1

        fun getPendingIntent(context: Context, widgetType: Int): PendingIntent {

            val pinnedAppWidgetReloadIntent = Intent(context, PinnedAppWidgetReceiver::class.java)

            val pinnedAppWidgetReloadBundle = Bundle()
            pinnedAppWidgetReloadBundle.putInt(WIDGET_TYPE, widgetType)

            pinnedAppWidgetReloadIntent.putExtras(pinnedAppWidgetReloadBundle)

            val pinnedAppWidgetReloadBroadcast = PendingIntent.getBroadcast(
                context,
                BROADCAST_ID,
                pinnedAppWidgetReloadIntent,
                AlarmSetterAndCanceller.getFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )

            return pinnedAppWidgetReloadBroadcast
        }
    }
}
