package com.calretix.app.weather.`object`.request_param

/**
 * One location of Coordinates.coordinates. locationName holds the last two words of the name,
 * toLocationName the last word.
 */
class Coordinate(
    val locationNameFromGps: Boolean,
    val locationName: String,
    val toLocationName: String,
    val latitude: Double,
    val longitude: Double
)
