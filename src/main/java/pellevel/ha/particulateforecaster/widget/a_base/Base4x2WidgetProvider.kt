/*
 * Static helpers fill the RemoteViews of a 4x2 home-screen widget with its background and top row.
 * The background follows the per-widget theme flag: either the level-dependent drawable from
 * widgetData with the color opacity, or a fixed transparent drawable with the transparent opacity.
 * Unlike the 2x2 helpers, the update time sits in the top container and no size-based padding is
 * applied.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class Base4x2WidgetProvider : BaseWidgetProvider() {
        companion object {
            fun setBackgroundColor(context: Context, appWidgetId: Int, widgetData: WidgetPopulateData, views: RemoteViews) {
                if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
                    colorThemeBackground(context, appWidgetId, widgetData, views)
                else
                    transParentThemeBackground(context, appWidgetId, views)
            }
            private fun colorThemeBackground(context: Context, appWidgetId: Int, widgetData: WidgetPopulateData, views: RemoteViews) {
                // Dynamic drawable resource
                views.setImageViewResource(R.id.widgetBackground, widgetData.pmBackgroundDrawable)
                val opacity = SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
                // The percent opacity is scaled to 0–255 with integer division: 30 gives 7650/100
                // = 76.
                views.setInt(R.id.widgetBackground, "setImageAlpha", opacity * 255 / 100) // Android view.setAlpha Float range is 0 ~ 1. RemoteView.setAlpha does not exist
            }

            private fun transParentThemeBackground(context: Context, appWidgetId: Int, views: RemoteViews) {
                views.setImageViewResource(R.id.widgetBackground, R.drawable.bg_widget_background_transparent_theme)
                val opacity = SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
                views.setInt(R.id.widgetBackground, "setImageAlpha", opacity * 255 / 100) // Android view.setAlpha Float range is 0 ~ 1. RemoteView.setAlpha does not exist
            }

            /**
             * Sets the update time without its date and the location name, and hides the GPS icon
             * when the location isn't GPS-based.
             */
            fun populateTopContainer(context: Context, widgetData: WidgetPopulateData, views: RemoteViews) {
                val locationName = widgetData.locationName
                val isGpsLocation = widgetData.isGpsLocation

                views.setTextViewText(R.id.updateTime, DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context, widgetData.updateTime))
                views.setTextViewText(R.id.locationName, locationName)
                views.setViewVisibility(R.id.gpsIcon, if (isGpsLocation) View.VISIBLE else View.GONE)
            }
        }
}
