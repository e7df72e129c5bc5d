/*
 * Fills an in-app preview of a 4x2 widget, a normal view tree held in preview, so it matches what
 * the home-screen widget would show. It sizes the preview, then takes texts and the background
 * from widgetData when hasAirQualityData passes. Otherwise it falls back to placeholder strings
 * and the first-level background. Theme and opacity are read by appWidgetId, as for the real
 * widget, but opacity is applied as view alpha instead of RemoteViews image alpha.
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

abstract class Base4x2PreviewPopulator : BasePreviewPopulator() {
        /**
         * Fixes the preview at 328x158 dp, converted to pixels, by changing its existing layout
         * params in place.
         */
        fun setSize(context: Context) {
            val layoutParams = preview.layoutParams
            layoutParams.width = AndroidPixelAPI.dpToPx(context, 328F).toInt()
            layoutParams.height = AndroidPixelAPI.dpToPx(context, 158F).toInt()
        }

        fun setBackgroundColor(context: Context, appWidgetId: Int) {
            if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
                // The !! below is reached only after this check passes.
                if (hasAirQualityData(widgetData)) {
                    // An empty location name is passed because only the background drawable is
                    // read from this model.
                    val data = WidgetDataModel.createDataModel(context, "", widgetData!!)
                    preview.findViewById<ImageView>(R.id.widgetBackground).setImageResource(data.pmBackgroundDrawable)
                }
                else
                    preview.findViewById<ImageView>(R.id.widgetBackground).setImageResource(R.drawable.widget_background_eight_level_1)
            } else {
                preview.findViewById<ImageView>(R.id.widgetBackground).setImageResource(R.drawable.bg_widget_background_transparent_theme)
            }
        }

        fun populateTopContainer(context: Context, favorite : Favorite?) {
            if (hasAirQualityData(widgetData)) {
                // The short display name stays shown for GPS favorites and when no favorite is
                // given.
                val data = WidgetDataModel.createDataModel(context, widgetData!!.locationInformation.shortDisplayName, widgetData!!)
                var locationName = data.locationName
                var isGpsLocation = data.isGpsLocation
                val updateTime = DateFormatAPI.getWidgetUpdateTime__notIncludedDate(context, data.updateTime)

                // For a fixed location, show the fixed-location label and hide the GPS icon.
                if (favorite != null && favorite.isGpsLocation.not()) {
                    locationName = context.getString(R.string.widget_locationRadioButtonText_fixed)
                    // Here favorite.isGpsLocation is false, so this hides the icon.
                    isGpsLocation = favorite.isGpsLocation
                }

                preview.findViewById<TextView>(R.id.updateTime).text = updateTime
                preview.findViewById<TextView>(R.id.locationName).text = locationName
                preview.findViewById<ImageView>(R.id.gpsIcon).setVisibility(if (isGpsLocation) View.VISIBLE else View.GONE)
            } else {
                // Without data, placeholder texts are shown and the GPS icon is left visible.
                preview.findViewById<TextView>(R.id.updateTime).text = context.getString(R.string.widget_preview_updateTime)
                preview.findViewById<TextView>(R.id.locationName).text = context.getString(R.string.widget_preview_location)
                preview.findViewById<ImageView>(R.id.gpsIcon).setVisibility(View.VISIBLE)
            }
        }

        fun populateWidgetSetting(context: Context, appWidgetId: Int) {
            // The image is set first and its opacity second; both steps read the same per-widget
            // theme flag.
            setBackgroundColor(context, appWidgetId)
            setBackgroundOpacity(appWidgetId)
        }

        private fun setBackgroundOpacity(appWidgetId: Int) {
            val opacity = if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId))
                SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
            else
                SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
            // Converts the percentage to the 0–1 float view alpha: 50 becomes 0.5.
            preview.findViewById<ImageView>(R.id.widgetBackground).setAlpha(opacity / 100F)
        }
}
