/*
 * Companion helpers that write a 2x1 home-screen widget's background and top row into RemoteViews
 * from a WidgetPopulateData the caller has already built. setBackgroundColor reads the per-widget
 * theme setting and hands off to one of two private helpers, each of which sets a drawable and an
 * image alpha. populateTopContainer sets the update time, location text and GPS icon visibility.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class Base2x1WidgetProvider : BaseWidgetProvider() {
    companion object {
        fun setBackgroundColor(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
                colorThemeBackground(context, appWidgetId, widgetData, views)
            else transParentThemeBackground(context, appWidgetId, views)
        }

        private fun colorThemeBackground(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            // The colour theme uses the level-specific drawable already chosen in widgetData.
            views.setImageViewResource(R.id.widgetBackground, widgetData.pmBackgroundDrawable)

            // The stored opacity is a percentage scaled to the 0–255 image alpha with integer
            // division, so 60 * 255 / 100 gives 153 and 100 gives 255. setImageAlpha is then
            // called by name on the remote ImageView.
            val opacity = SharedPreference_WidgetSetting.getColorOpacity(appWidgetId) * 255 / 100
            views.setInt(R.id.widgetBackground, "setImageAlpha", opacity)
        }

        private fun transParentThemeBackground(
            context: Context,
            appWidgetId: Int,
            views: RemoteViews
        ) {
            views.setImageViewResource(
                R.id.widgetBackground,
                R.drawable.bg_widget_background_transparent_theme
            )

            // This uses the same percent-to-alpha scaling as the colour theme, but reads the
            // transparent theme's own opacity setting.
            val opacity = SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId) * 255 / 100
            views.setInt(R.id.widgetBackground, "setImageAlpha", opacity)
        }

        fun populateTopContainer(context: Context, widgetData: WidgetPopulateData, views: RemoteViews) {
            val locationName = widgetData.locationName
            val isGpsLocation = widgetData.isGpsLocation
            // The time string is formatted without a date.
            val updateTime = DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context, widgetData.updateTime)

            views.setTextViewText(R.id.updateTime, updateTime)
            views.setTextViewText(R.id.locationName, locationName)
            views.setViewVisibility(R.id.gpsIcon, if (isGpsLocation) View.VISIBLE else View.GONE)
        }
    }
}
