/*
 * Builds and refreshes the in-app preview of the 4x2 particulate-and-weather widget inside the
 * configure screen's card. addView must run first. It inflates the compact widget layout, captures
 * the activity's widget data and fills every section. populate later redraws that same preview
 * when the chosen favorite changes. Each section mirrors the home-screen provider but writes to
 * ordinary views, loads images through Glide and falls back to fixed placeholder content when
 * cached data is missing.
 */
package pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.CompareYesterdayTemperatureAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.a_base.Base4x2PreviewPopulator
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_4x2PmWeather_PreviewPopulator : Base4x2PreviewPopulator() {

    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing first stops repeated calls from stacking several previews in the card.
        widgetPreviewCard.removeAllViews()

        // Inflated with attachToRoot false so it can be fully populated before it is added at the
        // end.
        preview = LayoutInflater.from(context)
            .inflate(R.layout.w_widget_layout_4x2_pm_weather, widgetPreviewCard, false)
        // The context must be a BaseConfigureActivity, or this cast throws; the data captured here
        // is the one later populate calls read.
        widgetData = (context as BaseConfigureActivity).widgetData

        setSize(context)
        populateTopContainer(context, null)
        populateMainContent(context, appWidgetId)
        populateWidgetSetting(context, appWidgetId)

        widgetPreviewCard.addView(preview)
    }

    /**
     * Assumes addView has already set preview and widgetData.
     */
    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    /**
     * The particulate and weather sections each choose between real data and placeholders on their
     * own.
     */
    private fun populateMainContent(context: Context, appWidgetId: Int) {
        populatePmContent(context, appWidgetId)
        populateWeatherContent(context, appWidgetId)
    }

    private fun populatePmContent(context: Context, appWidgetId: Int) {
        if (hasAirQualityData(widgetData)) {
            val shortDisplayName = widgetData!!.locationInformation!!.shortDisplayName
            val widgetDataModel = WidgetDataModel.createDataModel(context, shortDisplayName, widgetData!!)

            val monoTheme = widgetDataModel.pmMetadata.whiteIcon
            // Makes the same theme-driven icon choice as the provider, so the preview matches the
            // real widget.
            val pmIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                monoTheme
            } else {
                widgetDataModel.pmMetadata.colorIcon
            }
            // Unlike the provider, images here go to a normal ImageView through Glide.
            GlideAPI.setImageResourceUsingGlide(
                context, pmIcon, preview.findViewById(R.id.pmIcon)
            )
            preview.findViewById<TextView>(R.id.pmStatus).text = widgetDataModel.pmMetadata.status
            preview.findViewById<TextView>(R.id.pm10Status).text =
                widgetDataModel.pm10Metadata.status
            preview.findViewById<TextView>(R.id.pm25Status).text =
                widgetDataModel.pm25Metadata.status
        } else {
            // Without air-quality data, a fixed level icon and status text stand in, and the icon
            // still follows the theme setting.
            val pmIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                R.drawable.emoticon_eight_level_big_2
            } else {
                R.drawable.fill_emoticon_eight_level_big_2
            }
            GlideAPI.setImageResourceUsingGlide(
                context, pmIcon, preview.findViewById(R.id.pmIcon)
            )
            preview.findViewById<TextView>(R.id.pmStatus)
                .text = context.getString(R.string.misemise_eight_level_2_status)
            preview.findViewById<TextView>(R.id.pm10Status)
                .text = context.getString(R.string.misemise_eight_level_2_status)
            preview.findViewById<TextView>(R.id.pm25Status)
                .text = context.getString(R.string.misemise_eight_level_2_status)
        }
    }

    private fun populateWeatherContent(context: Context, appWidgetId: Int) {
        // Checked apart from the air-quality data, so the preview can show real particulate values
        // with placeholder weather, or the reverse.
        if (widgetData?.weatherData?.data != null) {
            val currentCondition = widgetData!!.weatherData.data.currentCondition
            val dailyForecast = widgetData!!.weatherData.data.dailyForecast
            // A null entry prints as "null" and becomes "--", giving for example "12° / --°".
            val minTemperature = dailyForecast.temperatureMin[0].toString()
                .replace("null", "--")
            val maxTemperature = dailyForecast.temperatureMax[0].toString()
                .replace("null", "--")
            val temperature = currentCondition.temperature
            val iconNumber = currentCondition.iconNumber
            val largeWeatherIconName = WeatherAPI.getLargeWeatherIconName(context, iconNumber)
            val compareYesterday = CompareYesterdayTemperatureAPI()
                .compareYesterdayTemperatureForWidget(
                    context,
                    currentCondition.temperature24HourDifference
                )

            GlideAPI.setImageResourceUsingGlide(
                context, largeWeatherIconName, preview.findViewById(R.id.weatherIcon)
            )
            preview.findViewById<TextView>(R.id.temperature).text = "$temperature°"
            preview.findViewById<TextView>(R.id.compareYesterday).text = compareYesterday
            preview.findViewById<TextView>(R.id.maxMinTemperature).text =
                "$maxTemperature° / $minTemperature°"
        } else {
            // Placeholder content when no weather data is available yet
            GlideAPI.setImageResourceUsingGlide(
                context, R.drawable.weather_icon__large__sun_and_small_cloud,
                preview.findViewById(R.id.weatherIcon)
            )
            // Placeholder temperatures use fixed "00" text, not the "--" used for missing forecast
            // values.
            preview.findViewById<TextView>(R.id.temperature).text = "00°"
            preview.findViewById<TextView>(R.id.compareYesterday)
                .text = context.getString(R.string.compare_yesterday_split_text)
            preview.findViewById<TextView>(R.id.maxMinTemperature).text = "00° / 00°"
        }
    }
}
