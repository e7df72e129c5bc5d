/*
 * Builds and refreshes the in-app preview of the 2x2 PM10/PM2.5 widget shown inside the configure
 * activity. addView must run first: it inflates the compact widget layout into the preview card,
 * takes widgetData from the hosting BaseConfigureActivity and fills every section; populate later
 * refreshes the top container, settings and main content in place when the chosen favorite
 * changes. When no air-quality data is accepted, the main content shows a placeholder icon, status
 * and "00" values instead of readings.
 */
package pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.a_base.Base2x2PreviewPopulator
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_2x2Pm10Pm25Level_PreviewPopulator : Base2x2PreviewPopulator() {

    /**
     * The context must be a BaseConfigureActivity, since its widgetData is read through a cast
     * that throws for any other context.
     */
    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing first keeps repeated calls from stacking several previews in the card.
        widgetPreviewCard.removeAllViews()

        // Inflated without attaching so every section can be filled before the view is added at
        // the end.
        preview = LayoutInflater.from(context).inflate(
            R.layout.w_widget_layout_2x2_pm10_pm25_level,
            widgetPreviewCard,
            false
        )

        // Set widget data
        widgetData = (context as BaseConfigureActivity).widgetData

        // Get size
        setSize(
            context = context
        )

        // Top Container
        populateTopContainer(
            context = context,
            favorite = null
        )

        // Bottom Container
        populateBottomContainer(
            context = context
        )

        // Main Contents
        populateMainContent(
            context = context,
            appWidgetId = appWidgetId
        )

        // Widget Setting
        populateWidgetSetting(
            context = context,
            appWidgetId = appWidgetId
        )

        // Add view
        widgetPreviewCard.addView(preview)
    }

    /**
     * Reuses the preview inflated by addView rather than inflating again, so it must follow an
     * addView call; the bottom container and size are not recomputed.
     */
    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        // Top Container
        populateTopContainer(
            context = context,
            favorite = favorite
        )

        // Widget Setting
        populateWidgetSetting(
            context = context,
            appWidgetId = appWidgetId
        )

        // Main Contents
        populateMainContent(
            context = context,
            appWidgetId = appWidgetId
        )
    }

    // Main Content
    private fun populateMainContent(
        context: Context,
        appWidgetId: Int
    ) {
        // Mirrors the provider's main content, but writes to real views and loads icons through
        // Glide.
        if (hasAirQualityData(widgetData)) {
            // Create widget data model
            val widgetPopulatedData = WidgetDataModel.createDataModel(
                context = context,
                locationName = widgetData!!.locationInformation.shortDisplayName,
                data = widgetData!!
            )

            // Get icons
            var pm10Icon: Int = widgetPopulatedData.pm10Metadata.whiteIcon
            var pm25Icon: Int = widgetPopulatedData.pm25Metadata.whiteIcon

            // Only override icons if not color theme
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                // Outside the color theme, colored icons replace the white defaults.
                pm10Icon = widgetPopulatedData.pm10Metadata.colorIcon
                pm25Icon = widgetPopulatedData.pm25Metadata.colorIcon
            }

            // Update PM10 Level UI
            GlideAPI.setImageResourceUsingGlide(context, pm10Icon, preview.findViewById(R.id.pm10Icon))
            preview.findViewById<TextView>(R.id.pm10Status).text = widgetPopulatedData.pm10Metadata.status
            // The fixed unit string is removed and the rest trimmed, matching the text the
            // home-screen widget shows.
            preview.findViewById<TextView>(R.id.pm10Value).text = widgetPopulatedData.pm10Value
                .replace("\u338D/\u33A5", "")
                .trim()

            // Update PM2.5 Level UI
            GlideAPI.setImageResourceUsingGlide(context, pm25Icon, preview.findViewById(R.id.pm25Icon))
            preview.findViewById<TextView>(R.id.pm25Status).text = widgetPopulatedData.pm25Metadata.status
            preview.findViewById<TextView>(R.id.pm25Value).text = widgetPopulatedData.pm25Value
                .replace("\u338D/\u33A5", "")
                .trim()
        } else {
            // Icon
            val imageResource = if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                // The placeholder icon follows the same theme rule: the fill_ drawable outside the
                // color theme, the other one inside it.
                R.drawable.fill_emoticon_eight_level_big_2
            } else {
                R.drawable.emoticon_eight_level_big_2
            }

            // PM10 Level UI
            GlideAPI.setImageResourceUsingGlide(context, imageResource, preview.findViewById(R.id.pm10Icon))
            preview.findViewById<TextView>(R.id.pm10Status).text = context.getString(R.string.misemise_eight_level_2_status)
            // Fixed text replaces the reading so the preview keeps its shape without data.
            preview.findViewById<TextView>(R.id.pm10Value).text = "00"

            // PM2.5 Level UI
            GlideAPI.setImageResourceUsingGlide(context, imageResource, preview.findViewById(R.id.pm25Icon))
            preview.findViewById<TextView>(R.id.pm25Status).text = context.getString(R.string.misemise_eight_level_2_status)
            // PM2.5 gets the same placeholder icon, status and value as PM10.
            preview.findViewById<TextView>(R.id.pm25Value).text = "00"
        }
    }
}
