package pellevel.ha.particulateforecaster.pages.c_main_fragment

import com.calretix.app.weather.page.a_base.BaseView

/**
 * Callbacks the presenter uses; isNotActivityFinishing() gates startCurrentMainPopulate().
 */
interface NewMainFragmentView : BaseView {
    fun isNotActivityFinishing(): Boolean
    fun startCurrentMainPopulate() /* Populate with current observed weather data */
}
