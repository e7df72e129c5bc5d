/*
 * Wraps a Weather payload together with its H_AppColor; toString nests both objects' own output
 * and prints null for an unset part.
 */
package pellevel.ha.particulateforecaster.object.weather_data;

import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.H_AppColor;

import java.io.Serializable;

public class WeatherData implements Serializable {
    public Weather data;
    public H_AppColor appColor;

    @Override
    public String toString() {
        return "WeatherData{" +
                "data=" + data +
                ", appColor=" + appColor +
                '}';
    }
}
