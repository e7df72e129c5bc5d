/*
 * App widget provider for the 2x2 PM level widget. System updates, size-option changes and the
 * configure activity all go through updateAppWidget. That method picks a layout by size, sets the
 * progress bar, fills the views from cached server data and applies size tweaks. It then wires tap
 * intents to the configure activity, records daily tracking and finally pushes the views. When no
 * air quality data is cached, the content keeps the layout defaults, but every other step still
 * runs.
 */
package pellevel.ha.particulateforecaster.widget.b_2x2_pm_level

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base2x2WidgetProvider
import pellevel.ha.particulateforecaster.widget.a_base.BaseWidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_2x2PmLevel_WidgetProvider : Base2x2WidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, false)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetId: Int, newOptions: Bundle?
    ) {
        // The framework parameters are nullable in this override, and !! throws
        // NullPointerException if either one is null.
        updateAppWidget(context!!, appWidgetManager!!, appWidgetId, false)
    }

    companion object {
        fun updateAppWidget(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int, showProgressBar: Boolean
        ) {
            // A small widget gets the compact layout, and any other size gets the home_5x5 layout.
            val views = if (BaseWidgetProvider.isSmallWidget(appWidgetId, appWidgetManager, 125)) {
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_2x2_pm_level
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_2x2_pm_level_home_5x5
                )
            }
            BaseWidgetProvider.visibilityProgressBar(showProgressBar, views)

            populateWidget(context, appWidgetId, views)

            Base2x2WidgetProvider.sizeOptimization(context, appWidgetManager, appWidgetId, views)

            // This one intent, aimed at the configure activity, is given both to the click
            // listeners and to the restricted-widget warning.
            val intent = Intent(
                context.applicationContext,
                A_2x2PmLevel_ConfigureActivity::class.java
            )
            BaseWidgetProvider.setClickListeners(context, appWidgetId, views, intent)
            BaseWidgetProvider.showWarningDescriptionIfRestrictWidget(context, appWidgetId, views, intent)

            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)

            // RemoteViews only collects changes until this call, so it must come last, or later
            // edits would not reach the widget.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
            // Cached server data is read per widget id, so each instance can show a different
            // favorite's data.
            val widgetData = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)
            if (BaseWidgetProvider.hasAirQualityData(widgetData)) {
                val location = widgetData.locationInformation.shortDisplayName
                // Background, top, bottom and main content are all filled from this one model,
                // built from the cached data and the short location name.
                val widgetPopulateData = WidgetDataModel.createDataModel(context, location, widgetData!!)

                Base2x2WidgetProvider.setBackgroundColor(context, appWidgetId, widgetPopulateData, views)
                Base2x2WidgetProvider.populateTopContainer(widgetPopulateData, views)
                Base2x2WidgetProvider.populateBottomContainer(context, widgetPopulateData, views)
                populateMainContent(context, appWidgetId, widgetPopulateData, views)
            }
        }

        private fun populateMainContent(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            // The colour theme gets the white icon and other themes get the colour icon. The
            // variable holds whichever one was picked.
            val whiteIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                widgetData.pmMetadata.whiteIcon
            } else {
                widgetData.pmMetadata.colorIcon
            }
            views.setImageViewResource(
                R.id.icon,
                whiteIcon
            )
            // Every space becomes a line break, so a status such as "Very Bad" shows as "Very"
            // over "Bad" in the small tile.
            views.setTextViewText(R.id.status, widgetData.pmMetadata.status.replace(" ", "\n"))
        }
    }
}
