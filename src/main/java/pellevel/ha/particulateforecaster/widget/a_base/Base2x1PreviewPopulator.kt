/*
 * Fills a 2x1 widget preview view in place: it sizes the view, picks its background drawable and
 * alpha from the per-widget theme settings, and writes the top row of update time, location label
 * and GPS icon. Readings come from the inherited widgetData, which each call turns into a
 * WidgetDataModel. When hasAirQualityData is false, fixed placeholder drawables and strings are
 * shown instead. Theme and opacity are read by appWidgetId on every call, so the preview follows
 * whatever the settings hold at that moment.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.widget.WidgetDataModel
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

abstract class Base2x1PreviewPopulator : BasePreviewPopulator() {
    /**
     * Fixed preview size of 168 by 110 dp, converted to pixels and truncated to Int; it edits the
     * existing layoutParams, so the preview must already have layout params.
     */
    fun setSize(context: Context) {
        preview.layoutParams.apply {
            width = AndroidPixelAPI.dpToPx(context, 168f).toInt()
            height = AndroidPixelAPI.dpToPx(context, 110f).toInt()
        }
    }


    /**
     * There are three outcomes: the colour theme with data uses the level drawable from the data
     * model, the colour theme without data falls back to the level-1 drawable, and any other theme
     * uses the transparent background.
     */
    fun setBackgroundColor(context: Context, appWidgetId: Int) {
        if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            if (hasAirQualityData(widgetData)) {
                // The location name is passed empty because only the background drawable is read
                // from this model.
                val data = WidgetDataModel.createDataModel(context, "", widgetData!!)
                preview.findViewById<ImageView>(R.id.widgetBackground)
                    .setImageResource(data.pmBackgroundDrawable)

            } else {
                preview.findViewById<ImageView>(R.id.widgetBackground)
                    .setImageResource(R.drawable.widget_background_eight_level_1)
            }
        } else {
            preview.findViewById<ImageView>(R.id.widgetBackground)
                .setImageResource(R.drawable.bg_widget_background_transparent_theme)
        }
    }

    fun populateTopContainer(context: Context, favorite: Favorite?) {
        if (hasAirQualityData(widgetData)) {
            val data = WidgetDataModel.createDataModel(context, widgetData!!.locationInformation.shortDisplayName, widgetData!!)
            val favoriteName = data.locationName
            var isGpsLocation = data.isGpsLocation
            val updateTime = DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context, data.updateTime)
            var locationName = favoriteName
            // A fixed (non-GPS) favourite replaces the model's name with the fixed-location label,
            // and because isGpsLocation then becomes false, the GPS icon is hidden.
            if (favorite != null && !favorite.isGpsLocation) {
                locationName = context.getString(R.string.widget_locationRadioButtonText_fixed)
                isGpsLocation = favorite.isGpsLocation
            }

            preview.findViewById<TextView>(R.id.updateTime).text = updateTime
            preview.findViewById<TextView>(R.id.locationName).text = locationName
            preview.findViewById<ImageView>(R.id.gpsIcon).visibility = if(isGpsLocation) View.VISIBLE else View.GONE
        } else {
            preview.findViewById<TextView>(R.id.updateTime).text = context.getString(R.string.widget_preview_updateTime)
            preview.findViewById<TextView>(R.id.locationName).text = context.getString(R.string.widget_preview_location)
            preview.findViewById<ImageView>(R.id.gpsIcon).visibility = View.VISIBLE
        }
    }


    fun populateWidgetSetting(context: Context, appWidgetId: Int) {
        setBackgroundColor(context, appWidgetId)
        setBackgroundOpacity(appWidgetId)
    }

    /**
     * Opacity is stored as a percentage and mapped to View.alpha, so 60 becomes 0.6; the colour
     * and transparent themes each keep their own opacity value.
     */
    private fun setBackgroundOpacity(appWidgetId: Int) {
        val opacity = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
            SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
        else SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)

        preview.findViewById<ImageView>(R.id.widgetBackground).alpha = opacity / 100f
    }
}
