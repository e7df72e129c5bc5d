/*
 * Static helpers fill the RemoteViews of a home-screen widget that is at least 2x2 cells. They set
 * padding from the size the host reports, a background drawable and alpha from per-widget
 * settings, and the location and update-time texts. Each helper only changes the views passed to
 * it. Theme and opacity are looked up by appWidgetId in SharedPreference_WidgetSetting, so each
 * widget instance keeps its own look.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class Base2x2WidgetProvider : BaseWidgetProvider() {
        companion object {
            /**
             * Pads R.id.widgetLayout so that its content area comes out square. Sizes are in dp.
             * The minimum sizes, rounded to 70dp cells, only decide whether the 18dp side padding
             * applies; the maximum sizes set the amounts. Example: a minimum of 250x180 gives 4x3
             * cells, so padding is 18. With a maximum of 300x400, the width less padding is 282
             * and each vertical gap is (400-282+18)*0.5 = 68. That leaves 300-36 = 264 wide and
             * 400-136 = 264 tall.
             */
            fun sizeOptimization(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, views: RemoteViews) {
                // Apply Responsive UI. Minimum widget size is 2x2, whereas maximum widget size is larger.

                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

                // Formula: 1 Width / Height = 70dp
                val actualMinHorizontally = Math.round(minWidth / 70.0)
                val actualMinVertically = Math.round(minHeight / 70.0)

                var padding = 0

                // If width and height are at least 3, add side padding.
                // The max width is decreased by the padding and the remaining height is split between top and bottom.
                if (actualMinHorizontally < 3 || actualMinVertically < 3)
                    padding = 0
                else {
                    padding = 18
                }

                val maxWidthWithoutPadding = maxWidth - padding

                // This equals (maxHeight - maxWidth) / 2 + padding, so the top and bottom gaps
                // grow with how much taller than wide the widget may be.
                var calculatedPadding = ((maxHeight - maxWidthWithoutPadding + padding) * (0.5)).toFloat()
                var calculatedSidePadding = padding.toFloat()

                // The padding values are in dp, but setViewPadding takes pixels, so they are
                // converted and truncated to Int.
                val topPading = AndroidPixelAPI.dpToPx(context, calculatedPadding).toInt()
                val sidePadding = AndroidPixelAPI.dpToPx(context, calculatedSidePadding).toInt()

                views.setViewPadding(R.id.widgetLayout, sidePadding, topPading, sidePadding, topPading)
            }

            /**
             * The color theme uses the level-dependent drawable carried in widgetData with the
             * color opacity. Otherwise a fixed transparent drawable is used with the separately
             * stored transparent opacity.
             */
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
                // The stored percentage maps onto the 0–255 image alpha with integer math: 50
                // gives 12750/100 = 127, and 100 gives 255.
                views.setInt(R.id.widgetBackground, "setImageAlpha", opacity * 255 / 100) // Android view.setAlpha Float range is 0 ~ 1. RemoteView.setAlpha does not exist
            }

            private fun transParentThemeBackground(context: Context, appWidgetId: Int, views: RemoteViews) {
                views.setImageViewResource(R.id.widgetBackground, R.drawable.bg_widget_background_transparent_theme)
                val opacity = SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
                views.setInt(R.id.widgetBackground, "setImageAlpha", opacity * 255 / 100) // Android view.setAlpha Float range is 0 ~ 1. RemoteView.setAlpha does not exist
            }

            fun populateTopContainer(widgetData: WidgetPopulateData, views: RemoteViews) {
                val locationName = widgetData.locationName
                val isGpsLocation = widgetData.isGpsLocation

                views.setTextViewText(R.id.locationName, locationName)
                // The GPS icon shows only for a GPS-followed location; GONE also drops it from the
                // layout.
                views.setViewVisibility(R.id.gpsIcon, if (isGpsLocation) View.VISIBLE else View.GONE)
            }

            fun populateBottomContainer(context: Context, widgetData: WidgetPopulateData, views: RemoteViews){
                // The update time is shown without its date.
                views.setTextViewText(R.id.updateTime, DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context,widgetData.updateTime))
            }
        }
}
