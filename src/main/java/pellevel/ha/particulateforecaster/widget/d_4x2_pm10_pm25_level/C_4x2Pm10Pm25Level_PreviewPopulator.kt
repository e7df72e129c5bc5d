/*
 * Builds an in-app preview of the 4x2 PM10 and PM2.5 widget inside a CardView on the configure
 * screen, using ordinary views instead of RemoteViews. addView must run first: it inflates the
 * compact layout into preview, takes widgetData from the hosting activity and fills every section
 * before attaching it. populate later refills that same preview when the chosen favorite changes.
 * The main-content logic mirrors the provider's, with a placeholder icon, status and value shown
 * when no data exists.
 */
package pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.a_base.Base4x2PreviewPopulator
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_4x2Pm10Pm25Level_PreviewPopulator : Base4x2PreviewPopulator() {
    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing first keeps repeated addView calls from stacking several previews in the card.
        widgetPreviewCard.removeAllViews()

        // Always the compact layout, unlike the provider; attachToRoot is false because the view
        // is added explicitly after it is filled.
        preview = LayoutInflater.from(context).inflate(
            R.layout.w_widget_layout_4x2_pm10_pm25_level,
            widgetPreviewCard,
            false
        )
        // Requires the context to be a BaseConfigureActivity; any other context fails the cast.
        widgetData = (context as BaseConfigureActivity).widgetData
        setSize(context)
        // No favorite is chosen yet, so the top container is filled with null.
        populateTopContainer(context, null)
        populateMainContent(context, appWidgetId)
        populateWidgetSetting(context, appWidgetId)
        widgetPreviewCard.addView(preview)
    }

    /**
     * Depends on addView having set preview and widgetData; it only rewrites existing views.
     */
    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    private fun populateMainContent(context: Context, appWidgetId: Int) {
        if (hasAirQualityData(widgetData)) {
            val shortDisplayName = widgetData!!.locationInformation.shortDisplayName
            val widgetPopulateData = WidgetDataModel.createDataModel(context, shortDisplayName, widgetData!!)
            var pm10Icon = widgetPopulateData.pm10Metadata.whiteIcon
            var pm25Icon = widgetPopulateData.pm25Metadata.whiteIcon

            // Same theme rule as the provider: a non-color theme swaps in the color icons.
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = widgetPopulateData.pm10Metadata.colorIcon
                pm25Icon = widgetPopulateData.pm25Metadata.colorIcon
            }

            // Glide loads the drawable resource into the preview's ImageView.
            GlideAPI.setImageResourceUsingGlide(
                context, pm10Icon, preview.findViewById(R.id.pm10Icon),
            )
            preview.findViewById<TextView>(R.id.pm10Status).text =
                widgetPopulateData.pm10Metadata.status
            preview.findViewById<TextView>(R.id.pm10Value).text =
                widgetPopulateData.pm10Value
            GlideAPI.setImageResourceUsingGlide(
                context, pm25Icon, preview.findViewById(R.id.pm25Icon),
            )
            preview.findViewById<TextView>(R.id.pm25Status).text =
                widgetPopulateData.pm25Metadata.status
            preview.findViewById<TextView>(R.id.pm25Value).text =
                widgetPopulateData.pm25Value
        } else {
            // No data yet: show placeholder sample values in the preview
            var sampleIcon = R.drawable.emoticon_eight_level_big_2
            // The placeholder follows the theme too, using the fill variant for a non-color theme.
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                sampleIcon = R.drawable.fill_emoticon_eight_level_big_2
            }
            GlideAPI.setImageResourceUsingGlide(
                context, sampleIcon, preview.findViewById(R.id.pm10Icon),
            )
            preview.findViewById<TextView>(R.id.pm10Status).text =
                context.getString(R.string.misemise_eight_level_2_status)
            // Fixed placeholder text, the same for both pollutants.
            preview.findViewById<TextView>(R.id.pm10Value).text = "00 ㎍/m³"

            GlideAPI.setImageResourceUsingGlide(
                context, sampleIcon, preview.findViewById(R.id.pm25Icon),
            )
            preview.findViewById<TextView>(R.id.pm25Status).text =
                context.getString(R.string.misemise_eight_level_2_status)
            preview.findViewById<TextView>(R.id.pm25Value).text = "00 ㎍/m³"
        }
    }
}
