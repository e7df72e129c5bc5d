/*
 * Holds yesterday's maximum and minimum temperatures; either may be null.
 */
package com.calretix.app.weather.`object`.weather_data.a_weather_data

import java.io.Serializable

data class Yesterday(
    val temperatureMax: Int?,
    val temperatureMin: Int?
): Serializable
