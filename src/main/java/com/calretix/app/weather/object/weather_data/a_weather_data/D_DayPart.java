package com.calretix.app.weather.object.weather_data.a_weather_data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The day or the night half of C_DailyForecast, one list entry per forecast day. Elements are
 * boxed and may be null.
 */
public class D_DayPart implements Serializable {
    public ArrayList<Integer> iconNumber;

    public ArrayList<Integer> precipitationProbability;
    public ArrayList<Boolean> precipitationProbabilityVisible;

    public ArrayList<Double> precipitationAmount;
    public ArrayList<String> precipitationAmountIcon;

    public ArrayList<Integer> uvIndex;
    public ArrayList<String> uvIndexIcon;

    public ArrayList<Double> windSpeed;
    public ArrayList<String> windSpeedIcon;

    public ArrayList<Integer> relativeHumidity;
    public ArrayList<String> relativeHumidityIcon;
}
