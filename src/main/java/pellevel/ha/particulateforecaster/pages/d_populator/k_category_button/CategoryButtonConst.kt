/*
 * String keys that identify weather categories; the adapter compares its list entries with these
 * to pick each label and text size, and the populator's current selection is compared against the
 * same values.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.k_category_button

class CategoryButtonConst {
    companion object {
        const val TEMPERATURE = "temperature"
        /**
         * Unlike the others, this key contains a slash.
         */
        const val SUNRISE = "sunrise/sunset"
        const val UV = "uvIndex"
        const val DRESSED_CLOTHES = "dressedClothes"
        const val WIND = "windSpeed"
        const val HUMIDITY = "humidity"
        const val AIR_QUALITY = "airQuality"
        const val PRECIPITATION = "precipitation"
        const val MOON_PHASE = "moonPhase"
        const val FEELS_LIKE_TEMPERATURE = "feelsLikeTemperature"
    }
}
