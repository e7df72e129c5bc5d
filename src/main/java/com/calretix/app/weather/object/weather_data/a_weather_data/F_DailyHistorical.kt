package com.calretix.app.weather.`object`.weather_data.a_weather_data

import java.io.Serializable

// Yesterday's Daily Weather History
data class F_DailyHistorical(
    val yesterday: Yesterday
): Serializable
