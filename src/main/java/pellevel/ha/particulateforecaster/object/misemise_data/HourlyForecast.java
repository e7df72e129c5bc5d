/*
 * One hourly forecast entry with the same six string fields as DailyForecast: title, icon, status,
 * value, pm10Value and pm25Value, kept by MiseMiseContent in its hourlyForecast list.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class HourlyForecast implements Serializable {
    public String title, icon, status, value, pm10Value, pm25Value;

    /**
     * Every parameter is a String, so the compiler cannot catch arguments passed in the wrong
     * order; keep call sites matched to this order.
     */
    public HourlyForecast(String title, String icon, String status, String value, String pm10Value, String pm25Value) {
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.value = value;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
    }

    /**
     * Quotes each of the six values.
     */
    @Override
    public String toString() {
        return "HourlyForecast{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", status='" + status + '\'' +
                ", value='" + value + '\'' +
                ", pm10Value='" + pm10Value + '\'' +
                ", pm25Value='" + pm25Value + '\'' +
                '}';
    }
}
