/*
 * Stores the hourly forecast column by column: each kind of value is its own list rather than part
 * of a list of per-entry objects.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import java.io.Serializable;
import java.util.ArrayList;

public class B_HourlyForecast implements Serializable {
    /**
     * Nothing here ties the lists' lengths together, so code that reads entry i from several lists
     * should check each list's size to avoid IndexOutOfBoundsException.
     */
    public ArrayList<String> time;
    public ArrayList<Integer> iconNumber;
    public ArrayList<String> iconPhrase;
    public ArrayList<Integer> temperature;
    public ArrayList<Integer> temperatureRealFeel;

    public ArrayList<String> uvIndexIcon;
    public ArrayList<Integer> uvIndex;

    /**
     * Elements of these boxed lists may be null, so unboxing one into an int or boolean throws a
     * NullPointerException if it was stored as null.
     */
    public ArrayList<Integer> precipitationProbability;
    public ArrayList<Boolean> precipitationProbabilityVisible;

    public ArrayList<Double> precipitationAmount;
    public ArrayList<String> precipitationAmountIcon;

    public ArrayList<Integer> windDirection;
    public ArrayList<String> windDirectionText;

    public ArrayList<Double> windSpeed;
    public ArrayList<String> windSpeedIcon;

    public ArrayList<String> relativeHumidityIcon;
    public ArrayList<Integer> relativeHumidity;

    @Override
    public String toString() {
        // Prints every list in full, so the output grows with the number of entries.
        return "B_HourlyForecast{" +
                "time=" + time +
                ", iconNumber=" + iconNumber +
                ", iconPhrase=" + iconPhrase +
                ", temperature=" + temperature +
                ", temperatureRealFeel=" + temperatureRealFeel +
                ", uvIndexIcon=" + uvIndexIcon +
                ", uvIndex=" + uvIndex +
                ", precipitationProbability=" + precipitationProbability +
                ", precipitationProbabilityVisible=" + precipitationProbabilityVisible +
                ", precipitationAmount=" + precipitationAmount +
                ", precipitationAmountIcon=" + precipitationAmountIcon +
                ", windDirection=" + windDirection +
                ", windDirectionText=" + windDirectionText +
                ", windSpeed=" + windSpeed +
                ", windSpeedIcon=" + windSpeedIcon +
                ", relativeHumidityIcon=" + relativeHumidityIcon +
                ", relativeHumidity=" + relativeHumidity +
                '}';
    }
}
