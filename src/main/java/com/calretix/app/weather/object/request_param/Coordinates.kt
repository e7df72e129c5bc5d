package com.calretix.app.weather.`object`.request_param

/**
 * Request body of the weather and fine-dust call (MiseMiseRepository). Gson writes the fields under
 * these names.
 */
class Coordinates(
    val site: String,
    val lang: String,
    val unit: String,
    val hourType: String,
    val windUnit: String,
    val osType: String,
    val versionCode: Int,
    val useShortenedLocationName: Boolean,
    val useHexColor: Boolean,
    val eightLevel: Boolean,
    val modifiedOneDayInterval: Boolean,
    val coordinates: ArrayList<Coordinate>
)
