package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.view.View
import android.view.WindowManager

class StatusBarAPI {
    companion object {
        /** Height of the system status bar in pixels; 0 when the platform does not define it. */
        fun getStatusBarHeight(activity: Activity): Int {
            val id: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }

        /** Lays the content out under a fully transparent status bar. */
        fun makeStatusBarTransparent(activity: Activity) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = android.graphics.Color.TRANSPARENT
        }

        fun setStatusBarColor(activity: Activity, color: Int) {
            activity.window.statusBarColor = color
        }

        /** Sizes the placeholder view statusBar to the status bar height. */
        fun setStatusBarHeight(activity: Activity, statusBar: View) {
            val layoutParams = statusBar.layoutParams
            layoutParams.height = getStatusBarHeight(activity)
            statusBar.layoutParams = layoutParams
        }
    }
}
