/*
 * Holds one app-wide boolean flag for widget click refreshes. It is shared by all widgets and
 * reads as false until it is set.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class Widget_ClickRefresh_SharedPreference {
    companion object {
        private const val CLASS_NAME = "Widget_ClickRefresh_SharedPreference"
        private const val IS_CLICK = "IS_CLICK"

        fun isClicked(): Boolean {
            return sharedPreference.getBoolean(
                IS_CLICK,
                false
            )
        }

        fun setIsClicked(isClick: Boolean) {
            editor.putBoolean(
                IS_CLICK,
                isClick
            ).apply()
        }

        /**
         * The getter is evaluated on every access, so setIsClicked writes through a new Editor
         * each time and saves it with apply().
         */
        private val sharedPreference: SharedPreferences
            get() = MiseMiseApplication.getAppContext()
                    .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)

        private val editor
            get() = sharedPreference.edit()
    }
}
