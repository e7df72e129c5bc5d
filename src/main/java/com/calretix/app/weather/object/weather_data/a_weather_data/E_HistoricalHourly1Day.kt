package com.calretix.app.weather.`object`.weather_data.a_weather_data

import java.io.Serializable
import java.util.ArrayList

// Historical 1 day
// - hourly values
data class E_HistoricalHourly1Day(
    var validTimeLocal: ArrayList<String>,
    var iconCode: ArrayList<Int>,
    var temperature: ArrayList<Int>,
    var temperatureFeelsLike: ArrayList<Int>
): Serializable
