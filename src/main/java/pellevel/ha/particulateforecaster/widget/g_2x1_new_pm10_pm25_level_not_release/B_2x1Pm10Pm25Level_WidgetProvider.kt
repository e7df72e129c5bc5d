/*
 * Renders the 2x1 PM10/PM2.5 widget into RemoteViews from the server response cached for each
 * widget id. Both system callbacks send every redraw through updateAppWidget. That method picks a
 * layout by widget size, toggles the progress bar and fills the content when air quality data
 * exists. It then wires taps to A_OldWidget_ConfigureActivity, records daily tracking and pushes
 * the views. The configure activity also calls updateAppWidget directly, right after it saves a
 * new widget.
 */
package pellevel.ha.particulateforecaster.widget.g_2x1_new_pm10_pm25_level_not_release

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base2x1WidgetProvider
import pellevel.ha.particulateforecaster.widget.a_base.BaseWidgetProvider
import pellevel.ha.particulateforecaster.widget.two_by_one.A_OldWidget_ConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_2x1Pm10Pm25Level_WidgetProvider : Base2x1WidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id is redrawn on its own, and the progress bar is always hidden on this path.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, false)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // Resizing redraws the widget so that the size check in updateAppWidget picks the layout
        // that matches the new bounds.
        updateAppWidget(context, appWidgetManager, appWidgetId, false)
    }

    companion object {
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,showProgressBar: Boolean) {
            // The widget id and the threshold 125 go to isSmallWidget. A true result gives the
            // compact layout; otherwise the home_5x5 layout is used.
            val views: RemoteViews = if (BaseWidgetProvider.isSmallWidget(appWidgetId, appWidgetManager, 125)) {
                RemoteViews(context.packageName, R.layout.w_widget_layout_2x1_pm10_pm25_level)
            } else {
                RemoteViews(context.packageName, R.layout.w_widget_layout_2x1_pm10_pm25_level_home_5x5)
            }
            BaseWidgetProvider.visibilityProgressBar(showProgressBar, views)

            // When no data is cached, the views keep the layout's own defaults and only the click
            // handling below is added.
            populateWidget(context, appWidgetId, views)
            val intent = Intent(
                context.applicationContext,
                A_OldWidget_ConfigureActivity::class.java
            )
            // The same intent object is given to the click setup and to the restricted-widget
            // warning, so both open the same screen.
            BaseWidgetProvider.setClickListeners(context, appWidgetId, views, intent)
            BaseWidgetProvider.showWarningDescriptionIfRestrictWidget(context, appWidgetId, views, intent)
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)

            // None of the preceding view changes reach the home screen until this single update
            // call.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
            val widgetData: ResponseData? = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)
            // The !! on the next line depends on this check having ruled out a missing response.
            if (BaseWidgetProvider.hasAirQualityData(widgetData)) {
                val widgetPopulateData: WidgetPopulateData =
                    WidgetDataModel.createDataModel(context, widgetData!!.locationInformation.shortDisplayName, widgetData)

                // The order is background, then the top container, then the PM values, all filled
                // from one WidgetPopulateData built from the cached response.
                Base2x1WidgetProvider.setBackgroundColor(context, appWidgetId, widgetPopulateData, views)
                Base2x1WidgetProvider.populateTopContainer(context, widgetPopulateData, views)
                populateMainContent(context, appWidgetId, widgetPopulateData, views)
            }
        }

        private fun populateMainContent(context: Context, appWidgetId: Int, widgetData: WidgetPopulateData, views: RemoteViews) {
            // White icons are the default and are kept when isColorTheme is true; otherwise the
            // color icons replace them.
            var pm10Icon = widgetData.pm10Metadata.whiteIcon
            var pm25Icon = widgetData.pm25Metadata.whiteIcon
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = widgetData.pm10Metadata.colorIcon
                pm25Icon = widgetData.pm25Metadata.colorIcon
            }

            views.setImageViewResource(R.id.pm10Icon, pm10Icon)
            // Each space in the status becomes a line break, so a two-word status such as "Very
            // bad" is shown over two lines.
            views.setTextViewText(R.id.pm10Status, widgetData.pm10Metadata.status.replace(" ", "\n"))
            // The escaped substring is removed wherever it occurs, the text is trimmed and ": " is
            // prefixed. For example, "45" followed by that substring becomes ": 45".
            views.setTextViewText(R.id.pm10Value, ": " + widgetData.pm10Value.replace("\u338d/\u33a5", "").trim())

            views.setImageViewResource(R.id.pm25Icon, pm25Icon)
            views.setTextViewText(R.id.pm25Status, widgetData.pm25Metadata.status.replace(" ", "\n"))
            views.setTextViewText(R.id.pm25Value, ": " + widgetData.pm25Value.replace("\u338d/\u33a5", "").trim())
        }
    }
}
