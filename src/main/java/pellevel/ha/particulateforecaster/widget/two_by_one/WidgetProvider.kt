/*
 * Provides the 2x1 home-screen widget. System update and resize callbacks, and the configure
 * activity, all go through updateAppWidget. It builds RemoteViews from the per-widget data in
 * WidgetDataFromServer_SharedPreference and pushes them to AppWidgetManager. Base-class helpers
 * set progress bar visibility, add click targets that open A_OldWidget_ConfigureActivity, and add
 * a warning for restricted widgets. Data-driven content is written only when air quality data
 * exists.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.BaseOldWidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class WidgetProvider : BaseOldWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // The !! throw if the system passes null. Each id is redrawn without the progress bar.
        for (id in appWidgetIds!!) updateAppWidget(context!!, appWidgetManager!!, id, false)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) = updateAppWidget(context!!, appWidgetManager!!, appWidgetId, false)

    companion object {

        // The old refresh entry point: every placed widget is reloaded through WidgetDataManager,
        // which has no counterpart for the caller's click flag.
        fun startServiceToRefreshData(context: Context, appWidgetManager: AppWidgetManager, isClicked: Boolean) {
            WidgetDataManager.updateAllWidgets(false)
        }

        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            showProgressBar: Boolean
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.z_widget_layout_2by1_height_85).also {
                    visibilityProgressBar(showProgressBar, it)
                    populateWidget(context, appWidgetId, it)
                    // One intent object is passed to both the click setup and the warning setup,
                    // so both lead to the configure activity.
                    val intent = Intent(
                        context.applicationContext,
                        A_OldWidget_ConfigureActivity::class.java
                    )
                    setClickListeners(context, appWidgetId, it, intent)
                    showWarningDescriptionIfRestrictWidget(context, appWidgetId, it, intent)
                }
            // Tracking is written on every redraw, including resizes, before the views are pushed.
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)
            // The views are pushed even when populateWidget wrote no data, leaving the layout's
            // defaults apart from the base-class steps.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
            // The stored data for this widget id may be null. hasAirQualityData decides whether
            // anything is filled in, and the !! relies on its true result.
            WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId).let {
                if (hasAirQualityData(it)) {
                    val widgetData =
                        WidgetDataModel.createDataModel(
                            context,
                            it!!.locationInformation.shortDisplayName,
                            it
                        )
                    // Background color, top container and main content are set only in this
                    // branch.
                    setBackgroundColor(context, appWidgetId, widgetData, views)
                    populateTopContainer(context, widgetData, views)
                    populateMainContent(context, appWidgetId, widgetData, views)
                }
            }
        }

        private fun populateMainContent(
            context: Context, appWidgetId: Int, widgetData: WidgetPopulateData,
            views: RemoteViews
        ) {
            // As in the preview, the color theme gets the white icons.
            var pm10Icon: Int = widgetData.pm10Metadata.whiteIcon
            var pm25Icon: Int = widgetData.pm25Metadata.whiteIcon
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = widgetData.pm10Metadata.colorIcon
                pm25Icon = widgetData.pm25Metadata.colorIcon
            }
            val pm10Status = widgetData.pm10Metadata.status
            val pm25Status = widgetData.pm25Metadata.status
            // Longer status texts get less horizontal padding
            val margin: Int = if (pm10Status.length + pm25Status.length > 7) {
                context.resources.getDimensionPixelSize(R.dimen.old_widget_padding_small)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.old_widget_padding_large)
            }
            // Only left and right padding change; top and bottom are set to zero.
            views.setViewPadding(R.id.contentContainer, margin, 0, margin, 0)

            views.setImageViewResource(R.id.pm10Icon, pm10Icon)
            views.setTextViewText(R.id.pm10Status, pm10Status)
            views.setTextViewText(R.id.pm10Value, widgetData.pm10Value)
            views.setImageViewResource(R.id.pm25Icon, pm25Icon)
            views.setTextViewText(R.id.pm25Status, pm25Status)
            views.setTextViewText(R.id.pm25Value, widgetData.pm25Value)
        }
    }
}
