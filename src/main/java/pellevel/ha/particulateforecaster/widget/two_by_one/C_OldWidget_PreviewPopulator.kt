/*
 * Builds and refreshes the widget preview in the configure activity's card, using the same 2x1
 * layout as the home-screen widget. addView inflates a fresh layout, keeps it in the inherited
 * preview field and takes widgetData from the hosting activity. populate later redraws that same
 * view for a chosen favorite, so addView must run first. The main content shows an icon, status
 * and value for PM10 and PM2.5. The theme setting picks the icon variant, and a fixed placeholder
 * is shown when there is no air quality data.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.a_base.BaseOldWidgetPreviewPopulator
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_OldWidget_PreviewPopulator : BaseOldWidgetPreviewPopulator() {

    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing first stops repeated calls from stacking several previews in the card.
        widgetPreviewCard.removeAllViews()
        LayoutInflater.from(context)
            .inflate(R.layout.z_widget_layout_2by1_height_85, widgetPreviewCard, false).also {
                preview = it
                // The cast throws if the context is not a BaseConfigureActivity. widgetData is
                // read only here, so later populate calls reuse this snapshot.
                widgetData = (context as BaseConfigureActivity).widgetData
                setSize(context)

                // No favorite exists yet on the first build; populate passes the chosen one later.
                populateTopContainer(context, null)
                populateMainContent(context, appWidgetId)
                populateWidgetSetting(context, appWidgetId)
                widgetPreviewCard.addView(preview)
            }
    }

    /**
     * Relies on preview and widgetData having been set by addView. The top container is refreshed
     * before the rest.
     */
    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    private fun populateMainContent(context: Context, appWidgetId: Int) {
        // The !! below assume that a true result means widgetData is non-null; if it were null,
        // they would throw.
        if (hasAirQualityData(widgetData)) {
            val widgetPopulateData: WidgetPopulateData =
                WidgetDataModel.createDataModel(
                    context,
                    widgetData!!.locationInformation.shortDisplayName,
                    widgetData!!
                )
            var pm10Icon: Int = widgetPopulateData.pm10Metadata.whiteIcon
            var pm25Icon: Int = widgetPopulateData.pm25Metadata.whiteIcon
            // The color theme uses the white icons, and any other theme uses the colored ones.
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = widgetPopulateData.pm10Metadata.colorIcon
                pm25Icon = widgetPopulateData.pm25Metadata.colorIcon
            }

            GlideAPI.setImageResourceUsingGlide(context, pm10Icon, preview.findViewById(R.id.pm10Icon))
            preview.findViewById<TextView>(R.id.pm10Status).text =
                widgetPopulateData.pm10Metadata.status
            preview.findViewById<TextView>(R.id.pm10Value).text =
                widgetPopulateData.pm10Value
            GlideAPI.setImageResourceUsingGlide(context, pm25Icon, preview.findViewById(R.id.pm25Icon))
            preview.findViewById<TextView>(R.id.pm25Status).text =
                widgetPopulateData.pm25Metadata.status
            preview.findViewById<TextView>(R.id.pm25Value).text =
                widgetPopulateData.pm25Value
        } else {
            // The same inversion applies to the fallback: a theme that is not the color theme gets
            // the fill_ drawable.
            val icon =
                if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
                    R.drawable.fill_emoticon_eight_level_big_2
                else R.drawable.emoticon_eight_level_big_2
            GlideAPI.setImageResourceUsingGlide(context, icon, preview.findViewById(R.id.pm10Icon))
            preview.findViewById<TextView>(R.id.pm10Status).text =
                context.getString(R.string.misemise_eight_level_2_status)
            // The same fixed placeholder value is used for both pollutants when there is no data.
            preview.findViewById<TextView>(R.id.pm10Value).text =
                "0 \u338d/\u33a5"
            GlideAPI.setImageResourceUsingGlide(context, icon, preview.findViewById(R.id.pm25Icon))
            preview.findViewById<TextView>(R.id.pm25Status).text =
                context.getString(R.string.misemise_eight_level_2_status)
            preview.findViewById<TextView>(R.id.pm25Value).text =
                "0 \u338d/\u33a5"
        }
    }
}
