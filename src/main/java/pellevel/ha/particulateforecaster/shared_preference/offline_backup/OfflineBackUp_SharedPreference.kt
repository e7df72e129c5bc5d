/*
 * Keeps an on/off flag for offline backup and one weather snapshot, stored as a Gson JSON string
 * in a private preferences file. Every access opens the preferences again through the application
 * context. Each write takes a fresh editor and commits it synchronously, so the value is on disk
 * when the setter returns. saveOfflineData overwrites the previous snapshot, and
 * getSavedOfflineData parses whatever was last saved.
 */
package pellevel.ha.particulateforecaster.shared_preference.offline_backup

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.`object`.data.WeatherWeatherData

import com.google.gson.Gson

class OfflineBackUp_SharedPreference {
    companion object {
        private const val CLASS_NAME = "OfflineBackUp_SharedPreference"
        private const val ENABLE_OFFLINE_BACKUP = "ENABLE_OFFLINE_BACKUP"
        private const val OFFLINE_DATA = "OFFLINE_DATA"

        /**
         * This is a getter, not a stored value, so every read asks the application context for the
         * file again.
         */
        private val sharedPreference: SharedPreferences
            get() = MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)

        /**
         * This is also a getter, so each call yields a new editor; the setters keep it in a local
         * so that put and commit act on the same editor.
         */
        private val editor: SharedPreferences.Editor
            get() = sharedPreference.edit()

        fun getEnabledOfflineBackUp(): Boolean {
            // Returns false until setEnabledOfflineBackUp is first called.
            return sharedPreference.getBoolean(ENABLE_OFFLINE_BACKUP, false)
        }

        fun setEnabledOfflineBackUp(enabledBackUp: Boolean) {
            val editor: SharedPreferences.Editor = editor
            editor.putBoolean(ENABLE_OFFLINE_BACKUP, enabledBackUp)
            editor.commit()
        }

        fun getSavedOfflineData(): WeatherWeatherData? {
            val value : String? = sharedPreference.getString(OFFLINE_DATA, "")
            // This reads back the JSON written by saveOfflineData, so WeatherWeatherData must stay
            // readable by Gson in the stored shape. Before the first save it is null.
            return Gson().fromJson(value, WeatherWeatherData::class.java)
        }

        fun saveOfflineData(responseData: WeatherWeatherData) {
            val editor: SharedPreferences.Editor = editor
            editor.putString(OFFLINE_DATA, Gson().toJson(responseData))
            editor.commit()
        }
    }
}
