/*
 * Builds the in-activity preview of the 2x1 PM level widget as ordinary views rather than
 * RemoteViews. addView inflates the compact layout into the preview card and fills it. populate
 * then refreshes that same inflated view when the favorite or settings change, so addView must run
 * first. Both read the configure activity's widgetData and apply the same icon and status rules as
 * the home-screen provider.
 */
package pellevel.ha.particulateforecaster.widget.f_2x1_pm_level

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.a_base.Base2x1PreviewPopulator
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_2x1PmLevel_PreviewPopulator : Base2x1PreviewPopulator() {

    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing first keeps repeated calls from stacking previews in the card.
        widgetPreviewCard.removeAllViews()

        // Inflated unattached and added only after it is filled, always with the compact layout
        // whatever the real widget size.
        preview = LayoutInflater.from(context).inflate(
            R.layout.w_widget_layout_2x1_pm_level, widgetPreviewCard, false
        )
        // The context must be a BaseConfigureActivity or the cast throws; the preview reads the
        // activity's widgetData, not the cached server data the provider reads.
        widgetData = (context as BaseConfigureActivity).widgetData

        setSize(context)
        // No favorite is known yet on the first build.
        populateTopContainer(context, null)
        populateMainContent(context, appWidgetId)
        populateWidgetSetting(context, appWidgetId)

        widgetPreviewCard.addView(preview)
    }

    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    private fun populateMainContent(context: Context, appWidgetId: Int) {
        // The !! below relies on hasAirQualityData having ruled out null.
        if (hasAirQualityData(widgetData)) {
            val widgetDataModel = WidgetDataModel.createDataModel(
                context, widgetData!!.locationInformation.shortDisplayName, widgetData!!
            )
            val pmIcon = widgetDataModel.pmMetadata.whiteIcon.let {
                if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                    widgetDataModel.pmMetadata.colorIcon
                } else {
                    it
                }
            }
            val status = if (widgetDataModel.pmMetadata.status == context.getString(R.string.misemise_eight_level_6_status))
                widgetDataModel.pmMetadata.status.replace(" ", "\n") else
                widgetDataModel.pmMetadata.status
            // Images go through Glide here, where the provider uses setImageViewResource.
            GlideAPI.setImageResourceUsingGlide(context, pmIcon, preview.findViewById(R.id.pmIcon))
            preview.findViewById<TextView>(R.id.pmStatus).text = status
        } else {
            // Without data, a fixed level-2 icon and status act as a placeholder, still following
            // the colour-theme rule.
            val pmIcon = if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
                R.drawable.fill_emoticon_eight_level_big_2 else R.drawable.emoticon_eight_level_big_2
            GlideAPI.setImageResourceUsingGlide(context, pmIcon, preview.findViewById(R.id.pmIcon))
            preview.findViewById<TextView>(R.id.pmStatus).text = context.getString(
                R.string.misemise_eight_level_2_status)
        }
    }
}
