/*
 * Holds the daily forecast as one list per kind of value, plus two D_DayPart objects named day and
 * night. All fields are public and set by whoever builds the object.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import com.calretix.app.weather.object.weather_data.a_weather_data.D_DayPart;

import java.io.Serializable;
import java.util.ArrayList;

public class C_DailyForecast implements Serializable {
    /**
     * As in the hourly forecast, these lists are independent and may differ in length, so index
     * each one only after checking its size.
     */
    public ArrayList<String> time;
    public ArrayList<Integer> temperatureMax;
    public ArrayList<Integer> temperatureMin;
    public ArrayList<Integer> temperatureRealFeelMax;
    public ArrayList<Integer> temperatureRealFeelMin;
    public ArrayList<Boolean> precipitationProbabilityVisible;
    public ArrayList<Integer> iconNumber;
    /**
     * Unlike iconNumber, which holds Integer, these entries are kept as String, so they cannot be
     * compared numerically without parsing.
     */
    public ArrayList<String> moonIconNumber;
    public ArrayList<String> sunriseTime;
    public ArrayList<String> sunsetTime;

    public D_DayPart day;
    public D_DayPart night;

    @Override
    public String toString() {
        return "C_DailyForecast{" +
                "time=" + time +
                ", temperatureMax=" + temperatureMax +
                ", temperatureMin=" + temperatureMin +
                ", temperatureRealFeelMax=" + temperatureRealFeelMax +
                ", temperatureRealFeelMin=" + temperatureRealFeelMin +
                ", precipitationProbabilityVisible=" + precipitationProbabilityVisible +
                ", iconNumber=" + iconNumber +
                ", moonIconNumber=" + moonIconNumber +
                ", sunriseTime=" + sunriseTime +
                ", sunsetTime=" + sunsetTime +
                ", day=" + day +
                ", night=" + night +
                '}';
    }
}
