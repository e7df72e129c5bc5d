/*
 * Renders the 2x1 PM level home-screen widget through RemoteViews. updateAppWidget is shared by
 * onUpdate, by resize events and by the configure activity. It picks a layout by widget size, sets
 * the progress bar, fills in cached server data, wires click handling and records daily activity
 * before pushing the views. Content is drawn only when the cached data passes hasAirQualityData.
 */
package pellevel.ha.particulateforecaster.widget.f_2x1_pm_level

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base2x1WidgetProvider
import pellevel.ha.particulateforecaster.widget.a_base.BaseWidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_2x1PmLevel_WidgetProvider : Base2x1WidgetProvider() {

    companion object {
        fun updateAppWidget(
            context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,
            showProgressBar: Boolean
        ) {

            // Construct the RemoteViews object
            val views: RemoteViews = if (BaseWidgetProvider.isSmallWidget(appWidgetId, appWidgetManager, 125))
                RemoteViews(context.packageName, R.layout.w_widget_layout_2x1_pm_level) else
                RemoteViews(context.packageName, R.layout.w_widget_layout_2x1_pm_level_home_5x5)
            BaseWidgetProvider.visibilityProgressBar(showProgressBar, views)

            populateWidget(context, appWidgetId, views)

            // Set click listener
            val intent = Intent(context.applicationContext, A_2x1PmLevel_ConfigureActivity::class.java)
            // The same configure-activity intent serves both the click handlers and the
            // restricted-widget warning.
            BaseWidgetProvider.setClickListeners(context, appWidgetId, views, intent)

            BaseWidgetProvider.showWarningDescriptionIfRestrictWidget(context, appWidgetId, views, intent)

            // Update tracking
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
            val widgetData = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)
            // Without air-quality data nothing is filled in, so the views keep whatever the chosen
            // layout shows by default.
            if (BaseWidgetProvider.hasAirQualityData(widgetData)) {
                WidgetDataModel.createDataModel(
                    context, widgetData.locationInformation.shortDisplayName, widgetData!!
                ).also {
                    // Background colour is set first, then the top container, then the PM icon and
                    // status.
                    setBackgroundColor(context, appWidgetId, it, views)
                    Base2x1WidgetProvider.populateTopContainer(context, it, views)
                    populateMainContent(context, appWidgetId, it, views)
                }
            }
        }

        private fun populateMainContent(
            context: Context, appWidgetId: Int, widgetData: WidgetPopulateData, views: RemoteViews
        ) {
            // With the colour theme on, the white icon is kept; otherwise the colour icon replaces
            // it.
            val pmIcon = widgetData.pmMetadata.whiteIcon.let {
                if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                    widgetData.pmMetadata.colorIcon
                } else {
                    it
                }
            }
            // Only the level-6 status string is split: each space becomes a line break, so a
            // two-word status "A B" shows as "A" above "B".
            val status = if (widgetData.pmMetadata.status == context.getString(R.string.misemise_eight_level_6_status))
                widgetData.pmMetadata.status.replace(" ", "\n") else
                widgetData.pmMetadata.status

            views.setImageViewResource(R.id.pmIcon, pmIcon)
            views.setTextViewText(R.id.pmStatus, status)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id is rendered independently with the progress bar hidden.
            B_2x1PmLevel_WidgetProvider.updateAppWidget(context, appWidgetManager, appWidgetId, false)
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        // Resizing re-runs the full update so the size-based layout choice is made again; the !!
        // assumes the framework passes a non-null context and manager.
        B_2x1PmLevel_WidgetProvider.updateAppWidget(context!!, appWidgetManager!!, appWidgetId, false)
    }
}
