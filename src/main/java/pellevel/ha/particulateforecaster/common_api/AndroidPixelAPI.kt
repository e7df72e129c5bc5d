/*
 * Reports screen dimensions in pixels and density-independent pixels, and names the device's
 * screen size and density buckets as strings. Every member is a stateless companion function that
 * reads the current Resources, DisplayMetrics or default Display. The full-screen height takes the
 * real display height and subtracts the status bar height, and also the navigation bar height when
 * the framework says a navigation bar is shown. The dp getters pass the pixel getters' results
 * through pxToDp, which divides by DisplayMetrics.density.
 */
package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics

class AndroidPixelAPI {
    companion object {

        /* GET NUMBER OF PIXEL, WHEN FULL SCREEN. EXCLUDING STATUS BAR AND NAVIGATION BAR */
        fun getDeviceNumberOfPixel_withoutStatusBarAndNavigationBar(activity: Activity): Int {
            val statusBarHeight: Int = StatusBarAPI.getStatusBarHeight(activity)
            val deviceScreenDisplayMetrics = DisplayMetrics()
            // getRealMetrics fills in the physical display size, which includes the status and
            // navigation bars.
            activity.windowManager.defaultDisplay.getRealMetrics(deviceScreenDisplayMetrics)
            val screenHeight_withStatusBarAndNavigationBar: Int = deviceScreenDisplayMetrics.heightPixels
            val resources = activity.resources
            val hasNavigationBar = isShowNavigationBar(resources)
            // The navigation bar height counts only when config_showNavigationBar is true;
            // otherwise 0 is subtracted.
            val navigationBarHeight: Int = if (hasNavigationBar) getNavigationBarHeight(activity) else 0

            // Example: a real height of 2400, a status bar of 63 and a navigation bar of 126 give
            // 2211; with no navigation bar shown the result is 2337.
            return (screenHeight_withStatusBarAndNavigationBar - statusBarHeight - navigationBarHeight)
        }
        fun isShowNavigationBar(resources: Resources): Boolean {
            var hasStatement = false
            // getIdentifier returns 0 when the framework has no such bool resource, and the result
            // then stays false.
            val id: Int = resources.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                hasStatement = resources.getBoolean(id)
            }
            return hasStatement
        }
        fun getNavigationBarHeight(activity: Activity): Int {
            var hasStatement = 0
            // Reads the framework dimen navigation_bar_height in pixels; if the resource cannot be
            // found, the height stays 0.
            val resourceId: Int = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                hasStatement = activity.resources.getDimensionPixelSize(resourceId)
            }
            return hasStatement
        }

        /* SCREEN SIZE AND DENSITY */
        fun getScreenSize(context: Context): String {
            // The mask keeps only the size bits of screenLayout; any value outside the four named
            // buckets, including the undefined size, yields "UNDEFINED".
            return when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_SMALL -> "SMALL"
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> "NORMAL"
                Configuration.SCREENLAYOUT_SIZE_LARGE -> "LARGE"
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> "XLARGE"
                else -> "UNDEFINED"
            }
        }
        fun getScreenDensityType(context: Context): String {
            // Only exact bucket values match, so a device at an in-between density such as 420 dpi
            // reports "UNDEFINED".
            return when (context.resources.displayMetrics.densityDpi) {
                DisplayMetrics.DENSITY_LOW -> "LDPI"
                DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
                DisplayMetrics.DENSITY_HIGH -> "HDPI"
                DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
                DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
                DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
                else -> "UNDEFINED"
            }
        }

        /* GET NUMBER OF PIXEL & DP IN DEVICE */
        fun getNumberOfPixelsInWidth(activity: Activity): Int {
            val display = Point()
            // getSize reports the area available to the app, which can be smaller than the real
            // metrics used above because system decorations may be excluded.
            activity.windowManager.defaultDisplay.getSize(display)

            return display.x
        }
        fun getNumberOfPixelInHeight(activity: Activity): Int {
            val display = Point()
            activity.windowManager.defaultDisplay.getSize(display)

            return display.y
        }
        fun getNumberOfPixelInDevice(activity: Activity) {
            /* get number of pixels in device */
            val widthPx = getNumberOfPixelsInWidth(activity).toFloat()
            val heightPx = getNumberOfPixelInHeight(activity).toFloat()

            /* get number of dp in device */
            val widthDp = pxToDp(activity, widthPx)
            val heightDp = pxToDp(activity, heightPx)

            // Only logs the dp dimensions and returns nothing.
            DLog.d("getNumberOfPixelInDevice: { width = $widthDp, height = $heightDp}")
        }
        fun getNumberOfDpInWidth(activity: Activity): Float {
            val widthPx = getNumberOfPixelsInWidth(activity).toFloat()

            return pxToDp(activity, widthPx)
        }
        fun getNumberOfDpInHeight(activity: Activity): Float {
            val heightPx = getNumberOfPixelInHeight(activity).toFloat()

            return pxToDp(activity, heightPx)
        }

        /* DP and PX converters */
        fun pxToDp(context: Context, px: Float): Float {
            // Example: 1080 px at density 2.625 gives about 411.4 dp; dpToPx multiplies by the
            // same factor to convert back.
            return px / context.resources.displayMetrics.density
        }
        fun dpToPx(context: Context, dp: Float): Float {
            return dp * context.resources.displayMetrics.density
        }
    }
}
