/*
 * App widget provider that renders the 4x2 PM10 and PM2.5 level widget through RemoteViews. System
 * updates and size changes both go through the companion updateAppWidget, which the configure
 * activity also calls directly after saving a widget. That method picks a layout by widget size
 * and sets the progress bar. It fills the views from cached server data for that widget id, wires
 * click intents to the configure activity and records daily tracking. Only then does it push the
 * views. When no air quality data is cached, the layout keeps its inflated defaults.
 */
package pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base4x2WidgetProvider
import pellevel.ha.particulateforecaster.widget.a_base.BaseWidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_4x2Pm10Pm25Level_WidgetProvider : Base4x2WidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id is redrawn independently; an empty array does nothing.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, false)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A resize triggers a full redraw, so the layout choice below is re-evaluated for the new
        // size.
        updateAppWidget(context!!, appWidgetManager!!, appWidgetId, false)
    }

    companion object {
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            showProgressBar: Boolean
        ) {
            // isSmallWidget with the value 270 selects the compact layout; otherwise the larger
            // home_5x5 layout is inflated.
            val views: RemoteViews = if (BaseWidgetProvider.isSmallWidget(appWidgetId, appWidgetManager, 270)) {
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_4x2_pm10_pm25_level
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_4x2_pm10_pm25_level_home_5x5
                )
            }

            BaseWidgetProvider.visibilityProgressBar(showProgressBar, views)
            // All edits accumulate in this one RemoteViews object and reach the widget together at
            // updateAppWidget below.
            populateWidget(context, appWidgetId, views)

            // The same intent serves both the click listeners and the restricted-widget warning,
            // so both open this widget's configure screen.
            val configIntent = Intent(context.applicationContext, A_4x2Pm10Pm25Level_ConfigureActivity::class.java)
            BaseWidgetProvider.setClickListeners(context, appWidgetId, views, configIntent)
            BaseWidgetProvider.showWarningDescriptionIfRestrictWidget(context, appWidgetId, views, configIntent)
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)
            // Nothing is visible on the home screen until this call sends the finished views.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(
            context: Context,
            appWidgetId: Int,
            views: RemoteViews
        ) {
            val widgetData = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)

            // Without air quality data, background, top container and main content are left
            // untouched.
            if (BaseWidgetProvider.hasAirQualityData(widgetData)) {
                val shortDisplayName = widgetData.locationInformation.shortDisplayName
                val widgetPopulateData = WidgetDataModel.createDataModel(context, shortDisplayName, widgetData!!)

                Base4x2WidgetProvider.setBackgroundColor(context, appWidgetId, widgetPopulateData, views)
                Base4x2WidgetProvider.populateTopContainer(context, widgetPopulateData, views)
                populateMainContent(context, appWidgetId, widgetPopulateData, views)
            }
        }

        private fun populateMainContent(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            // White icons are the default for the color theme; any other theme switches both icons
            // to their color variants.
            var pm10Icon = widgetData.pm10Metadata.whiteIcon
            var pm25Icon = widgetData.pm25Metadata.whiteIcon

            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = widgetData.pm10Metadata.colorIcon
                pm25Icon = widgetData.pm25Metadata.colorIcon
            }

            // Each pollutant gets its icon, status text and value text in the same order as the
            // preview populator.
            views.setImageViewResource(R.id.pm10Icon, pm10Icon)
            views.setTextViewText(
                R.id.pm10Status, widgetData.pm10Metadata.status
            )
            views.setTextViewText(
                R.id.pm10Value, widgetData.pm10Value
            )

            views.setImageViewResource(R.id.pm25Icon, pm25Icon)
            views.setTextViewText(
                R.id.pm25Status, widgetData.pm25Metadata.status
            )
            views.setTextViewText(
                R.id.pm25Value, widgetData.pm25Value
            )
        }
    }
}
