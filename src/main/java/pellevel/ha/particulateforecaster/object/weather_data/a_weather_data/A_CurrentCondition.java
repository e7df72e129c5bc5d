/*
 * Holds one set of current weather values plus the icon names and text used to show them, as
 * public fields filled in by whatever parses or builds the object.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import java.io.Serializable;

public class A_CurrentCondition implements Serializable {
    public String iconPhrase;
    public String uvIndexIcon;
    public String precipitationAmountIcon;
    public String windSpeedIcon;
    public String relativeHumidityIcon;
    public String windDirectionText;

    /**
     * These boxed fields can be null when never assigned, so unboxing one into an int without a
     * check throws a NullPointerException.
     */
    public Integer temperature;
    public int temperatureRealFeel;
    public Integer temperature24HourDifference;
    public Integer iconNumber;

    /**
     * These primitives default to 0 or 0.0 when never set, so a missing value looks the same as a
     * real zero.
     */
    public int uvIndex;
    public int windDirection;
    public int relativeHumidity;
    public double precipitationAmount;
    public double windSpeed;

    @Override
    public String toString() {
        return "A_CurrentCondition{" +
                "iconPhrase='" + iconPhrase + '\'' +
                ", iconNumber=" + iconNumber +
                ", temperature=" + temperature +
                ", temperatureRealFeel=" + temperatureRealFeel +
                ", temperature24HourDifference=" + temperature24HourDifference +
                ", precipitationAmount=" + precipitationAmount +
                ", uvIndex=" + uvIndex +
                ", windDirection=" + windDirection +
                ", windDirectionText='" + windDirectionText + '\'' +
                ", windSpeed=" + windSpeed +
                ", relativeHumidity=" + relativeHumidity +
                ", uvIndexIcon='" + uvIndexIcon + '\'' +
                ", precipitationAmountIcon='" + precipitationAmountIcon + '\'' +
                ", windSpeedIcon='" + windSpeedIcon + '\'' +
                ", relativeHumidityIcon='" + relativeHumidityIcon + '\'' +
                '}';
    }
}
