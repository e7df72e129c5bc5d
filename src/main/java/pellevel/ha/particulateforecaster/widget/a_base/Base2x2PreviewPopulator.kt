/*
 * Fills a square 2x2 widget preview view in place with the same theme and data rules as the 2x1
 * preview, except that the update time moves from the top row into a separate bottom container.
 * When hasAirQualityData is true, each populate call rebuilds a WidgetDataModel from the inherited
 * widgetData; otherwise it writes placeholders. populateWidgetSetting sets the background drawable
 * and alpha from the per-widget settings looked up by appWidgetId.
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

abstract class Base2x2PreviewPopulator : BasePreviewPopulator() {
    /**
     * Fixed 158 by 158 dp size, converted to pixels and truncated to Int, written into the
     * preview's existing layout params.
     */
    fun setSize(context: Context) {
        preview.layoutParams.apply {
            width = AndroidPixelAPI.dpToPx(context, 158f).toInt()
            height = AndroidPixelAPI.dpToPx(context, 158f).toInt()
        }
    }

    /**
     * The colour theme uses the data's level drawable, or the level-1 drawable when there is no
     * data; other themes use the transparent background.
     */
    fun setBackgroundColor(context: Context, appWidgetId: Int) {
        if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            if (hasAirQualityData(widgetData)) {
                // The location name is left empty because only the drawable is read from this
                // model.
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
            val data = WidgetDataModel.createDataModel(
                context,
                widgetData!!.locationInformation.shortDisplayName,
                widgetData!!
            )
            val favoriteName = data.locationName
            var isGpsLocation = data.isGpsLocation
            var locationName = favoriteName
            // A non-GPS favourite shows the fixed-location label and hides the GPS icon.
            if (favorite != null && !favorite.isGpsLocation) {
                locationName = context.getString(R.string.widget_locationRadioButtonText_fixed)
                isGpsLocation = favorite.isGpsLocation
            }

            preview.findViewById<TextView>(R.id.locationName).text = locationName
            preview.findViewById<ImageView>(R.id.gpsIcon).visibility =
                if (isGpsLocation) View.VISIBLE else View.GONE
        } else {
            // Without data the placeholder is the current-location label, with the GPS icon
            // visible.
            preview.findViewById<TextView>(R.id.locationName)
                .text = context.getString(R.string.currentLocation)
            preview.findViewById<ImageView>(R.id.gpsIcon).visibility = View.VISIBLE
        }
    }

    /**
     * Only the update time is taken from the data model here; without data a literal "00:00 AM"
     * placeholder is shown.
     */
    fun populateBottomContainer(context: Context) {
        if (hasAirQualityData(widgetData)) {
            val data = WidgetDataModel.createDataModel(
                context,
                widgetData!!.locationInformation.shortDisplayName,
                widgetData!!
            )
            val updateTime = DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context, data.updateTime)
            preview.findViewById<TextView>(R.id.updateTime).text = updateTime
        } else {
            preview.findViewById<TextView>(R.id.updateTime).text = "00:00 AM"
        }
    }


    fun populateWidgetSetting(context: Context, appWidgetId: Int) {
        setBackgroundColor(context, appWidgetId)
        setBackgroundOpacity(appWidgetId)
    }

    /**
     * The active theme's percent opacity becomes View.alpha, so 40 gives 0.4.
     */
    private fun setBackgroundOpacity(appWidgetId: Int) {
        val opacity = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
            SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
        else SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)

        preview.findViewById<ImageView>(R.id.widgetBackground).alpha = opacity / 100f
    }
}
