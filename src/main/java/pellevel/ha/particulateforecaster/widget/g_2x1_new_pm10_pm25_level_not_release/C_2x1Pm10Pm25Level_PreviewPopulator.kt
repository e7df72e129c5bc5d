/*
 * Builds the in-app preview of the same widget from ordinary views instead of RemoteViews. It
 * fills the preview the same way the provider fills the real widget, but it loads icons through
 * Glide. addView inflates the compact layout, keeps it in the inherited preview field and copies
 * the activity's widgetData. populate then refreshes that same view, so it must only be called
 * after addView. When there is no air quality data, a placeholder icon, a fixed status and ": 00"
 * are shown.
 */
package pellevel.ha.particulateforecaster.widget.g_2x1_new_pm10_pm25_level_not_release

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.WidgetPopulateData
import pellevel.ha.particulateforecaster.widget.a_base.Base2x1PreviewPopulator
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class C_2x1Pm10Pm25Level_PreviewPopulator : Base2x1PreviewPopulator() {
    fun addView(context: Context, appWidgetId: Int, widgetPreviewCard: CardView) {
        // Clearing the card first keeps repeated calls from stacking previews.
        widgetPreviewCard.removeAllViews()

        val layout = LayoutInflater.from(context).inflate(R.layout.w_widget_layout_2x1_pm10_pm25_level, widgetPreviewCard, false) as View
        preview = layout
        // The cast throws ClassCastException when the context is not a BaseConfigureActivity.
        widgetData = (context as BaseConfigureActivity).widgetData

        setSize(context)
        // The initial preview passes no favorite to the top container; populate later passes the
        // user's pick.
        populateTopContainer(context, null)
        populateMainContent(context, appWidgetId)
        populateWidgetSetting(context, appWidgetId)

        widgetPreviewCard.addView(preview)
    }

    /**
     * This relies on the preview and widgetData that addView set, so it must not be called first.
     */
    fun populate(context: Context, appWidgetId: Int, favorite: Favorite?) {
        populateTopContainer(context, favorite)
        populateWidgetSetting(context, appWidgetId)
        populateMainContent(context, appWidgetId)
    }

    private fun populateMainContent(context: Context, appWidgetId: Int) {
        if (hasAirQualityData(widgetData)) {
            val data: WidgetPopulateData =
                WidgetDataModel.createDataModel(context, widgetData!!.locationInformation.shortDisplayName, widgetData!!)
            var pm10Icon = data.pm10Metadata.whiteIcon
            var pm25Icon = data.pm25Metadata.whiteIcon
            // Same theme rule as the provider: when isColorTheme is false, the color icons replace
            // the white ones.
            if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                pm10Icon = data.pm10Metadata.colorIcon
                pm25Icon = data.pm25Metadata.colorIcon
            }

            var imageView = preview.findViewById<ImageView>(R.id.pm10Icon)
            GlideAPI.setImageResourceUsingGlide(context, pm10Icon, imageView)
            (preview.findViewById<View>(R.id.pm10Status) as TextView).text =
                data.pm10Metadata.status.replace(" ", "\n")
            (preview.findViewById<View>(R.id.pm10Value) as TextView).text =
                ": " + data.pm10Value.replace("\u338d/\u33a5", "").trim()
            imageView = preview.findViewById(R.id.pm25Icon)
            GlideAPI.setImageResourceUsingGlide(context, pm25Icon, imageView)
            (preview.findViewById<View>(R.id.pm25Status) as TextView).text =
                data.pm25Metadata.status.replace(" ", "\n")
            (preview.findViewById<View>(R.id.pm25Value) as TextView).text =
                ": " + data.pm25Value.replace("\u338d/\u33a5", "").trim()
        } else {
            // The placeholder icon depends on the theme: the fine-dust icon when isColorTheme is
            // false, and the emoticon icon when it is true.
            var pm10Icon: Int
            pm10Icon = if (!SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                R.drawable.fine_dust_icon_eight_level_big_2
            } else {
                R.drawable.emoticon_eight_level_big_2
            }
            val imageView = preview.findViewById<ImageView>(R.id.pm10Icon)
            GlideAPI.setImageResourceUsingGlide(context, pm10Icon, imageView)
            (preview.findViewById<View>(R.id.pm10Status) as TextView).text = context.getString(R.string.misemise_eight_level_2_status)
            (preview.findViewById<View>(R.id.pm10Value) as TextView).text = ": 00"

            // The PM2.5 slot reuses the PM10 placeholder icon, so the two placeholders always
            // match.
            GlideAPI.setImageResourceUsingGlide(context, pm10Icon, preview.findViewById<ImageView>(R.id.pm25Icon))
            (preview.findViewById<View>(R.id.pm25Status) as TextView).text = context.getString(R.string.misemise_eight_level_2_status)
            (preview.findViewById<View>(R.id.pm25Value) as TextView).text = ": 00"
        }
    }
}
