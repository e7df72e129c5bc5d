/*
 * Persists a Boolean flag in a private preferences file named after the class;
 * WidgetActionBroadCastReceiver sets it to true when it accepts a refresh tap. isClicked returns
 * false until a value has been written.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class Widget_ClickRefresh_SharedPreference {
    companion object {
        private val CLASS_NAME = "Widget_ClickRefresh_SharedPreference"
        private val IS_CLICK = "IS_CLICK"


        fun setIsClicked(isClick: Boolean){
            // apply() writes to disk asynchronously, but a following isClicked() call in the same
            // process already sees the new value.
            getEditor().putBoolean(IS_CLICK, isClick).apply()
        }

        fun isClicked(): Boolean{
            return getSharedPreference().getBoolean(IS_CLICK, false)
        }


        private fun getSharedPreference(): SharedPreferences{
            return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        }

        /**
         * A fresh editor is returned on each call, so each setter applies only its own change.
         */
        private fun getEditor(): SharedPreferences.Editor {
            return getSharedPreference().edit()
        }
    }
}
