/*
 * Builds and refreshes the in-app preview of the 2x2 PM level widget inside the configure screen's
 * card, using ordinary views rather than RemoteViews. addView must run first. It inflates the
 * compact layout into preview, takes widgetData from the hosting BaseConfigureActivity and fills
 * every section. populate later redraws only the top container, the settings and the main content
 * when the favorite or settings change. Main content follows the provider's icon and status rules,
 * with a fixed placeholder when there is no air quality data.
 */
package pellevel.ha.particulateforecaster.widget.b_2x2_pm_level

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

class C_2x2PmLevel_PreviewPopulator : Base2x2PreviewPopulator() {
    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clears any earlier preview so repeated calls do not stack layouts.
        widgetPreviewCard.removeAllViews()
        // Not attached to the card yet, so it can be sized and filled before being added at the
        // end.
        preview = LayoutInflater.from(context).inflate(
            R.layout.w_widget_layout_2x2_pm_level,
            widgetPreviewCard,
            false
        )
        // The cast throws ClassCastException outside a BaseConfigureActivity. widgetData is taken
        // only here, and populate reuses it.
        widgetData = (context as BaseConfigureActivity).widgetData

        setSize(context)
        // No favorite is known yet. populate later passes the selected one.
        populateTopContainer(context, null)
        populateBottomContainer(context)
        populateMainContent(context, appWidgetId)
        populateWidgetSetting(context, appWidgetId)

        widgetPreviewCard.addView(preview)
    }

    fun populate(
        context: Context,
        appWidgetId: Int,
        favorite: Favorite?
    ) {
        // Size and bottom container are not redone and keep what addView set.
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    private fun populateMainContent(context: Context, appWidgetId: Int) {
        if (hasAirQualityData(widgetData)) {
            val location = widgetData!!.locationInformation.shortDisplayName
            val data = WidgetDataModel.createDataModel(context, location, widgetData!!)

            val whiteIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                data.pmMetadata.whiteIcon
            } else {
                data.pmMetadata.colorIcon
            }

            // The icon is loaded through Glide instead of being set directly, unlike the
            // RemoteViews path.
            GlideAPI.setImageResourceUsingGlide(
                context,
                whiteIcon,
                preview.findViewById(R.id.icon)
            )
            val status: TextView = preview.findViewById(R.id.status)
            status.text = data.pmMetadata.status.replace(" ", "\n")
        } else {
            // No data yet: show a level-2 placeholder
            val whiteIcon = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                // Same theme rule as with real data, here choosing between the plain and filled
                // level-2 emoticons.
                R.drawable.emoticon_eight_level_big_2
            } else {
                R.drawable.fill_emoticon_eight_level_big_2
            }

            GlideAPI.setImageResourceUsingGlide(
                context,
                whiteIcon,
                preview.findViewById(R.id.icon)
            )
            val status: TextView = preview.findViewById(R.id.status)
            // This status comes from a string resource and is shown as is, without the
            // space-to-newline change used for live data.
            status.text = context.getString(R.string.misemise_eight_level_2_status)
        }
    }
}
