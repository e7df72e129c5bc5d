/*
 * Stores float layout sizes under caller-chosen keys in one private preferences file. Every call
 * looks the file up again through the application context instead of caching a handle.
 */
package pellevel.ha.particulateforecaster.shared_preference.layout_size_of_device_height

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class LayoutSizeOfDeviceHeight_SharedPreference {
    companion object {
        private val CLASS_NAME = "LayoutSizeOfDeviceHeight_SharedPreference"

        fun getLayoutSize(keyName: String): Float {
            return getSharedPreference().getFloat(keyName, 0f)
        }

        /**
         * getLayoutSize returns 0f both for a stored zero and for a missing key, so this check
         * tells the two apart.
         */
        fun hasLayoutSize(keyName: String): Boolean {
            return getSharedPreference().all.containsKey(keyName)
        }

        fun setLayoutSize(keyName: String, layoutSize: Float) {
            getEditor().putFloat(keyName, layoutSize).apply()
        }

        private fun getSharedPreference(): SharedPreferences {
            return MiseMiseApplication.appContext.getSharedPreferences(
                CLASS_NAME,
                Context.MODE_PRIVATE
            )
        }

        /**
         * Each call returns a fresh editor, so each set applies on its own.
         */
        private fun getEditor(): SharedPreferences.Editor{
            return getSharedPreference().edit()
        }
    }
}
