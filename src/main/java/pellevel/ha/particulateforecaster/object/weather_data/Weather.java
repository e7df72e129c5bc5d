/*
 * Root of the parsed weather payload, holding the current condition, hourly and daily forecasts,
 * daily history, extra information and a mini map. It is Java-serializable, so it can be stored or
 * passed whole.
 */
package pellevel.ha.particulateforecaster.object.weather_data;

import pellevel.ha.particulateforecaster.object.minimap.MiniMap;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.A_CurrentCondition;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.B_HourlyForecast;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.C_DailyForecast;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.G_ExtraInformation;

import com.google.gson.annotations.SerializedName;
import com.calretix.app.weather.object.weather_data.a_weather_data.F_DailyHistorical;

import java.io.Serializable;

public class Weather implements Serializable {
    /**
     * The name given equals the field name, so renaming this Java field later leaves the JSON key
     * unchanged.
     */
    @SerializedName("currentCondition")
    public A_CurrentCondition currentCondition;

    @SerializedName("hourlyForecast")
    public B_HourlyForecast hourlyForecast;

    @SerializedName("dailyForecast")
    public C_DailyForecast dailyForecast;

    /**
     * The fields from here down carry no annotation, so under Gson's default naming their JSON
     * keys follow the field names and change if the fields are renamed.
     */
    public F_DailyHistorical dailyHistorical;
    public G_ExtraInformation extraInformation;
    public MiniMap miniMap;


    @Override
    public String toString() {
        // Each nested part contributes its own toString, and an unset part prints as null.
        return "Weather{" +
                "currentCondition=" + currentCondition +
                ", hourlyForecast=" + hourlyForecast +
                ", dailyForecast=" + dailyForecast +
                ", dailyHistorical=" + dailyHistorical +
                ", extraInformation=" + extraInformation +
                ", miniMap=" + miniMap +
                '}';
    }
}
