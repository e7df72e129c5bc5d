/*
 * Keeps the user's ordered list of category buttons in a private preference file as a JSON array
 * through Gson, and maps each category key to a short event name. The list falls back to a
 * built-in default order until saveCategoryButtonList stores one, and the full set of keys is
 * offered separately. The preference store and editor are fetched again from the application
 * context on every access, so each save opens its own edit.
 */
package pellevel.ha.particulateforecaster.shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CategoryButton_SharedPreference {

    companion object {
        private const val CLASS_NAME = "CategoryButton_SharedPreference"
        private const val CURRENT_CATEGORY_BUTTON = "CURRENT_CATEGORY_BUTTON"
        private const val CATEGORY_BUTTON_LIST = "CATEGORY_BUTTON_LIST"

        /**
         * Keys not listed here map to "else". For example, "windSpeed" gives "wind" and "rain"
         * gives "else".
         */
        fun eventName(categoryType: String): String {
            when (categoryType) {
                "airQuality" -> return "air_quality"
                "temperature" -> return "temp"
                "dressedClothes" -> return "clothes"
                "feelsLikeTemperature" -> return "feels"
                "precipitation" -> return "precipitation"
                "humidity" -> return "humidity"
                "windSpeed" -> return "wind"
                "uvIndex" -> return "uv"
                "sunrise/sunset" -> return "sunrise"
                "moonPhase" -> return "moon_phase"
            }
            return "else"
        }

        fun allCategoryButtonList(): ArrayList<String> {
            // Holds the same ten keys as the default list but in a different order, so the two are
            // not interchangeable where order matters.
            val categoryButtonArrayList: ArrayList<String> = arrayListOf(
                "airQuality",
                "temperature",
                "dressedClothes",
                "precipitation",
                "windSpeed",
                "uvIndex",
                "feelsLikeTemperature",
                "humidity",
                "sunrise/sunset",
                "moonPhase"
            )
            return categoryButtonArrayList
        }

        fun defaultCategoryButtonList(): String {
            val categoryButtonList: ArrayList<String> = arrayListOf(
                "airQuality",
                "temperature",
                "dressedClothes",
                "feelsLikeTemperature",
                "precipitation",
                "windSpeed",
                "humidity",
                "uvIndex",
                "sunrise/sunset",
                "moonPhase"
            )
            val gson = Gson()
            return gson.toJson(categoryButtonList)
        }

        fun saveCategoryButtonList(data: ArrayList<String>) {
            val editor = editor
            val gson = Gson()
            val json = gson.toJson(data)
            editor.putString(CATEGORY_BUTTON_LIST, json)
            editor.apply()
        }

        fun categoryButtonList(): ArrayList<String> {
            val type = object : TypeToken<ArrayList<String>>() {}.type
            val string = sharedPreference.getString(
                CATEGORY_BUTTON_LIST,
                defaultCategoryButtonList()
            )
            val gson = Gson() // Json <-> Object 의 serialization 을 담당
            // If nothing is stored, the default JSON is parsed and the ten default keys come back.
            // A stored value that is not valid JSON makes Gson throw.
            return gson.fromJson(string, type)
        }

        private val sharedPreference: SharedPreferences
            get() = MiseMiseApplication.appContext
                .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor
            get() = sharedPreference.edit()
    }
}
