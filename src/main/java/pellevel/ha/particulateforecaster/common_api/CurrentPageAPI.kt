package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.content.Context
import androidx.viewpager.widget.ViewPager
import pellevel.ha.particulateforecaster.R

object CurrentPageAPI {
    /** True when the main screen's pager shows page position; false outside the main screen. */
    @JvmStatic
    fun getUserIsCurrentlySeeingThisPage(context: Context, position: Int): Boolean {
        return (context as? Activity)?.findViewById<ViewPager>(R.id.mainViewPager)?.currentItem == position
    }
}
