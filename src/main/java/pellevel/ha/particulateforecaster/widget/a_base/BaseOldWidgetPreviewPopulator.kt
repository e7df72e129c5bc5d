/*
 * Fills the preview view of the older widget layout from widgetData and the stored settings for
 * one widget id. Callers must assign preview and widgetData first. setSize fixes the dimensions,
 * populateTopContainer writes the location and update-time line, and populateWidgetSetting applies
 * the theme background and its opacity. Both populateTopContainer and the color-theme background
 * rely on hasAirQualityData, and each has a fallback when there is no data.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class BaseOldWidgetPreviewPopulator : BasePreviewPopulator() {
    fun setSize(context: Context) {
        preview.layoutParams.apply {
            // The preview is fixed at 168 by 110 dp, converted to pixels for this device.
            width = AndroidPixelAPI.dpToPx(context, 168f).toInt()
            height = AndroidPixelAPI.dpToPx(context, 110f).toInt()
        }
    }

    fun setBackgroundColor(context: Context, appWidgetId: Int) {
        when (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            // Only the color theme has a background that depends on the data; the transparent
            // theme always uses one drawable.
            true -> when (hasAirQualityData(widgetData)) {
                true -> {
                    // The !! relies on hasAirQualityData having returned true, which requires
                    // widgetData to be non-null; an empty location name is passed because only the
                    // background drawable is used.
                    val dataFromModel = WidgetDataModel.createDataModel(
                        context,
                        "",
                        widgetData!!
                    )
                    preview.findViewById<ImageView>(R.id.widgetBackground)
                        .setImageResource(dataFromModel.pmBackgroundDrawable)
                }
                false -> preview.findViewById<ImageView>(R.id.widgetBackground)
                    .setImageResource(R.drawable.widget_background_eight_level_1)
            }
            false -> preview.findViewById<ImageView>(R.id.widgetBackground)
                .setImageResource(R.drawable.bg_widget_background_transparent_theme)
        }
    }

    fun populateTopContainer(context: Context, favorite: Favorite?) {
        when (hasAirQualityData(widgetData)) {
            true -> {
                val dataFromModel = WidgetDataModel.createDataModel(
                    context,
                    widgetData!!.locationInformation.shortDisplayName,
                    widgetData!!
                )
                var location = dataFromModel.locationName
                if (dataFromModel.isGpsLocation) {
                    // The GPS prefix is added from the data's flag before any favorite is
                    // considered.
                    location = Constant.PREFIX_FOR_GPS_WIDGET + " " + location
                }
                val updateTime = WidgetAPI.getCorrectTimeFormat(dataFromModel.updateTime)
                // A non-GPS favorite replaces the whole name, prefix included, with the
                // fixed-location label; a GPS favorite or a null favorite keeps the data's name.
                favorite?.let {
                    if (!it.isGpsLocation) {
                        location = context.getString(R.string.widget_locationRadioButtonText_fixed)
                    }
                }
                // Names longer than 5 characters get three spaces before the time, and shorter
                // ones get " - ", so a 5-character name gets " - " and a 6-character name gets the
                // spaces.
                preview.findViewById<TextView>(R.id.locationName).text = when (location.length > 5) {
                    true -> "$location   $updateTime"
                    false -> "$location - $updateTime"
                }
            }
            // Without air quality data, placeholder location and time strings are shown.
            false -> preview.findViewById<TextView>(R.id.locationName).text =
                context.getString(R.string.widget_preview_location) + " - " + context.getString(R.string.widget_preview_updateTime)
        }
    }

    fun populateWidgetSetting(context: Context, appWidgetId: Int) {
        setBackgroundColor(context, appWidgetId)
        setBackgroundOpacity(appWidgetId)
    }

    private fun setBackgroundOpacity(appWidgetId: Int) {
        val opacity = when (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            true -> SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
            false -> SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
        }
        // Stored opacity is a percent, so 70 becomes an alpha of 0.7.
        preview.findViewById<ImageView>(R.id.widgetBackground)
            .alpha = opacity / 100f
    }
}
