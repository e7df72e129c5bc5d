/*
 * Renders the 4x2 particulate-and-weather widget on the home screen. System refreshes, resizes and
 * the configure activity all go through updateAppWidget. It picks a layout by widget size, sets
 * the progress bar, fills in cached server data, hands click handling the configure-activity
 * intent and then pushes the finished RemoteViews. Content is drawn only when the cached data has
 * air-quality data; the particulate part reads a derived display model, while the weather part
 * reads the raw response.
 */
package pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.CompareYesterdayTemperatureAPI
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base4x2WidgetProvider
import pellevel.ha.particulateforecaster.widget.a_base.BaseWidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDailyTracking_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

class B_4x2PmWeather_WidgetProvider : Base4x2WidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // Each id is rendered on its own, with the progress bar hidden.
            updateAppWidget(context, appWidgetManager, appWidgetId, false)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // A resize can cross the size threshold, so the whole widget is rebuilt and the layout is
        // chosen again.
        updateAppWidget(context, appWidgetManager, appWidgetId, false)
    }

    companion object {
        /**
         * Public so the configure activity can draw a newly added widget at once; showProgressBar
         * only decides whether the progress bar is visible.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            showProgressBar: Boolean
        ) {
            // Uses the compact layout when the base helper reports the widget as small against
            // 270; otherwise uses the larger home_5x5 layout.
            val views = if (BaseWidgetProvider.isSmallWidget(appWidgetId, appWidgetManager, 270)) {
                RemoteViews(context.packageName, R.layout.w_widget_layout_4x2_pm_weather)
            } else {
                RemoteViews(context.packageName, R.layout.w_widget_layout_4x2_pm_weather_home_5x5)
            }

            BaseWidgetProvider.visibilityProgressBar(showProgressBar, views)
            populateWidget(context, appWidgetId, views)
            val configActivityIntent = Intent(
                context.applicationContext,
                A_4x2PmWeather_ConfigureActivity::class.java
            )
            // The click handlers and the restricted-widget warning both receive the
            // configure-activity intent built above.
            BaseWidgetProvider.setClickListeners(context, appWidgetId, views, configActivityIntent)
            BaseWidgetProvider.showWarningDescriptionIfRestrictWidget(context, appWidgetId, views, configActivityIntent)
            WidgetDailyTracking_SharedPreference.setDailyActiveWidgetTracking(context, appWidgetId)

            // RemoteViews only record changes, and nothing reaches the home screen until this
            // call, so it must stay last.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        private fun populateWidget(context: Context, appWidgetId: Int, views: RemoteViews) {
            val widgetData = WidgetDataFromServer_SharedPreference.getWidgetData(appWidgetId)

            // Without air-quality data nothing is filled in, and the layout keeps its inflated
            // defaults.
            if (BaseWidgetProvider.hasAirQualityData(widgetData)) {
                val shortDisplayName = widgetData.locationInformation.shortDisplayName
                val widgetDataModel = WidgetDataModel.createDataModel(context, shortDisplayName, widgetData!!)
                Base4x2WidgetProvider.setBackgroundColor(context, appWidgetId, widgetDataModel, views)
                Base4x2WidgetProvider.populateTopContainer(context, widgetDataModel, views)
                populateMainContent(context, appWidgetId, widgetDataModel, widgetData, views)
            }
        }

        /**
         * Takes both the derived model for particulate status and the raw response, because the
         * weather fields are read straight from the response.
         */
        private fun populateMainContent(context: Context,
                                        appWidgetId: Int,
                                        widgetDataModel: WidgetPopulateData,
                                        widgetPopulateData: ResponseData,
                                        views: RemoteViews) {
            populatePmContent(context, appWidgetId, widgetDataModel, views)
            populateWeatherContent(context, appWidgetId, widgetPopulateData, views)
        }

        private fun populatePmContent(
            context: Context,
            appWidgetId: Int,
            widgetDataModel: WidgetPopulateData,
            views: RemoteViews
        ) {
            val monoPmIcon = widgetDataModel.pmMetadata.whiteIcon
            // The icon follows the per-widget theme setting, making the same choice as the preview
            // populator so the preview and the widget agree.
            val pmIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                monoPmIcon
            } else {
                widgetDataModel.pmMetadata.colorIcon
            }
            views.setImageViewResource(R.id.pmIcon, pmIcon)
            views.setTextViewText(R.id.pmStatus, widgetDataModel.pmMetadata.status)
            views.setTextViewText(R.id.pm10Status, widgetDataModel.pm10Metadata.status)
            views.setTextViewText(R.id.pm25Status, widgetDataModel.pm25Metadata.status)
        }


        private fun populateWeatherContent(
            context: Context, appWidgetId: Int, widgetPopulateData: ResponseData,
            views: RemoteViews
        ) {
            val currentCondition = widgetPopulateData.weatherData.data.currentCondition
            val dailyForecast = widgetPopulateData.weatherData.data.dailyForecast
            // A null entry turns into the string "null", which is shown as "--"; for example, a
            // null minimum and a maximum of 12 give "12° / --°".
            val minTemperature = dailyForecast.temperatureMin[0].toString().replace("null", "--")
            val maxTemperature = dailyForecast.temperatureMax[0].toString().replace("null", "--")
            val temperature = currentCondition.temperature
            val iconNumber = currentCondition.iconNumber
            val largeWeatherIconName = WeatherAPI.getLargeWeatherIconName(context, iconNumber)
            // The shared comparison helper turns the 24-hour temperature difference into display
            // text.
            val compareYesterday = CompareYesterdayTemperatureAPI()
                .compareYesterdayTemperatureForWidget(
                    context,
                    currentCondition.temperature24HourDifference
                )
            views.setImageViewResource(R.id.weatherIcon, largeWeatherIconName)
            views.setTextViewText(R.id.temperature, "$temperature°")
            views.setTextViewText(R.id.compareYesterday, compareYesterday)
            views.setTextViewText(R.id.maxMinTemperature, "$maxTemperature° / $minTemperature°")
        }
    }
}
