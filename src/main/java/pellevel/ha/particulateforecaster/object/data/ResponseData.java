/*
 * Groups one location with its weather and air-quality data into a single serializable record, and
 * WeatherWeatherData keeps a list of these.
 */
package pellevel.ha.particulateforecaster.object.data;

import pellevel.ha.particulateforecaster.object.misemise_data.AirQualityData;
import pellevel.ha.particulateforecaster.object.weather_data.WeatherData;

import java.io.Serializable;

public class ResponseData implements Serializable {
    public LocationInformation locationInformation;
    public WeatherData weatherData;
    public AirQualityData airQualityData;

    /**
     * Builds its text from each part's own toString, so nested fields appear in full and a null
     * part prints as null.
     */
    @Override
    public String toString() {
        return "ResponseData{" +
                "locationInformation=" + locationInformation +
                ", weatherData=" + weatherData +
                ", airQualityData=" + airQualityData +
                '}';
    }
}
