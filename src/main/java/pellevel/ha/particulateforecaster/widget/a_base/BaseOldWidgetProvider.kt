/*
 * Static helpers that apply the theme background, its opacity and the location and time line to a
 * live widget's RemoteViews from prepared WidgetPopulateData. They use the same theme choice and
 * the same 5-character spacing rule as the preview populator.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.content.Context
import android.widget.RemoteViews
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class BaseOldWidgetProvider : BaseWidgetProvider() {
    companion object {
        fun setBackgroundColor(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            when (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                true -> colorThemeBackground(context, appWidgetId, widgetData, views)
                false -> transParentThemeBackground(context, appWidgetId, views)
            }
        }

        private fun colorThemeBackground(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            views.setImageViewResource(
                R.id.widgetBackground,
                widgetData.pmBackgroundDrawable
            )
            // setImageAlpha takes 0 to 255, so the stored percent is scaled with integer math; 50
            // percent gives 50 * 255 / 100 = 127.
            views.setInt(
                R.id.widgetBackground, "setImageAlpha",
                SharedPreference_WidgetSetting.getColorOpacity(appWidgetId) * 255 / 100
            )
        }

        private fun transParentThemeBackground(context: Context, appWidgetId: Int, views: RemoteViews) {
            // The transparent theme uses one drawable whatever the data is, and only its own
            // stored opacity changes.
            views.setImageViewResource(R.id.widgetBackground, R.drawable.bg_widget_background_transparent_theme)
            views.setInt(
                R.id.widgetBackground, "setImageAlpha",
                SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId) * 255 / 100
            )
        }

        fun populateTopContainer(
            context: Context,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            var location = widgetData.locationName
            if (widgetData.isGpsLocation) {
                location = Constant.PREFIX_FOR_GPS_WIDGET + " " + location
            }
            val updateTime = WidgetAPI.getCorrectTimeFormat(widgetData.updateTime)
            // Same spacing rule as the preview: more than 5 characters get three spaces, otherwise
            // " - ".
            when (location.length > 5) {
                true -> views.setTextViewText(R.id.locationName, "$location   $updateTime")
                false -> views.setTextViewText(R.id.locationName, "$location - $updateTime")
            }
        }
    }
}
