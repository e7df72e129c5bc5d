/*
 * Draws the 2x2 PM10/PM2.5 home-screen widget from air-quality data cached per widget id. The
 * framework callbacks and the configure activity all go through the static updateAppWidget, which
 * picks a compact or large layout by widget size, fills it, applies base-class size, click and
 * warning handling, records daily activity and then pushes the RemoteViews to AppWidgetManager.
 * Filling happens only when hasAirQualityData accepts the cached data; otherwise the layout's
 * defaults stay. Icons come in white and colored variants, chosen by the per-widget color-theme
 * setting.
 */
package pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base2x2WidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_2x2Pm10Pm25Level_WidgetProvider : Base2x2WidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id is redrawn on its own; an empty array leaves nothing to do.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetId = appWidgetId,
                showProgressBar = false
            )
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A resize can move the widget across the size threshold, so it is redrawn to pick the
        // matching layout.
        updateAppWidget(
            context = context!!,
            appWidgetManager = appWidgetManager!!,
            appWidgetId = appWidgetId,
            showProgressBar = false
        )
    }

    /**
     * updateAppWidget lives in the companion so the configure activity can redraw a widget without
     * a provider instance. Every step edits the same RemoteViews object, and nothing reaches the
     * screen until the final appWidgetManager.updateAppWidget call, so any new step must come
     * before it.
     */
    companion object {
        // Widget Update
        fun updateAppWidget(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int, showProgressBar: Boolean
        ) {
            // Construct the RemoteViews
            val views: RemoteViews = if (isSmallWidget(
                    appWidgetId,
                    appWidgetManager,
                    125
                )
            ) {
                // Used when isSmallWidget reports true for the threshold 125; this is the same
                // layout the configure preview inflates.
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_2x2_pm10_pm25_level
                )
            } else {
                // Otherwise the larger layout is used; both layouts must contain the view ids set
                // in populateMainContent.
                RemoteViews(
                    context.packageName,
                    R.layout.w_widget_layout_2x2_pm10_pm25_level_home_5x5
                )
            }

            // Show/Hide Progress Bar
            visibilityProgressBar(
                showProgressBar,
                views
            )

            // Populate Widget
            populateWidget(
                context = context,
                appWidgetId = appWidgetId,
                views = views
            )

            // Size Optimization
            sizeOptimization(
                context,
                appWidgetManager,
                appWidgetId,
                views
            )

            // Set Click and Click Descriptions
            val widgetClickIntent = Intent(
                context.applicationContext,
                A_2x2Pm10Pm25Level_ConfigureActivity::class.java
            )
            // The same intent, targeting the configure activity, is handed to the warning step
            // below.
            setClickListeners(
                context,
                appWidgetId,
                views,
                widgetClickIntent
            )

            // Show warning description if widget is restricted
            showWarningDescriptionIfRestrictWidget(
                context,
                appWidgetId,
                views,
                widgetClickIntent
            )

            // Daily Active Widget Tracking
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(
                context = context,
                appWidgetId = appWidgetId
            )

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        // Populate Widget
        private fun populateWidget(
            context: Context,
            appWidgetId: Int,
            views: RemoteViews
        ) {
            // Get Cached Widget Info
            val widgetData = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)

            // Without accepted data, background, containers and main content are left as the
            // inflated layout has them.
            if (hasAirQualityData(widgetData)) {
                // Create widget data model
                val widgetPopulatedData = WidgetDataModel.createDataModel(
                    context = context,
                    locationName = widgetData.locationInformation.shortDisplayName,
                    data = widgetData!!
                )

                // Set Background Color
                setBackgroundColor(
                    context = context,
                    appWidgetId = appWidgetId,
                    widgetData = widgetPopulatedData,
                    views = views
                )

                // Top Container
                populateTopContainer(
                    widgetData = widgetPopulatedData,
                    views = views
                )

                // Bottom Container
                populateBottomContainer(
                    context = context,
                    widgetData = widgetPopulatedData,
                    views = views
                )

                // Main Contents
                populateMainContent(
                    context = context,
                    appWidgetId = appWidgetId,
                    widgetData = widgetPopulatedData,
                    views = views
                )
            }
        }

        // Main Content
        private fun populateMainContent(
            context: Context,
            appWidgetId: Int,
            widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            // White icons are the default and are kept only when the color theme is on.
            var pm10Icon: Int = widgetData.pm10Metadata.whiteIcon
            var pm25Icon: Int = widgetData.pm25Metadata.whiteIcon

            // Only override icons if not color theme
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                // Outside the color theme, both pollutants switch to their colored icons.
                pm10Icon = widgetData.pm10Metadata.colorIcon
                pm25Icon = widgetData.pm25Metadata.colorIcon
            }

            // Update PM10 Level UI
            views.setImageViewResource(R.id.pm10Icon, pm10Icon)
            views.setTextViewText(R.id.pm10Status, widgetData.pm10Metadata.status)
            // Every occurrence of the fixed unit string is removed from the value and the
            // remaining text trimmed, so only the reading shows; a value without that string is
            // only trimmed.
            views.setTextViewText(
                R.id.pm10Value,
                widgetData.pm10Value
                    .replace("\u338D/\u33A5", "")
                    .trim()
            )

            // Update PM2.5 Level UI
            views.setImageViewResource(R.id.pm25Icon, pm25Icon)
            views.setTextViewText(R.id.pm25Status, widgetData.pm25Metadata.status)
            // Same stripping as for PM10, so both values keep matching formats.
            views.setTextViewText(
                R.id.pm25Value,
                widgetData.pm25Value
                    .replace("\u338D/\u33A5", "")
                    .trim()
            )
        }
    }
}
