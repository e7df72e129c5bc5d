/*
 * One daily forecast entry, six strings in all: title, icon, status, an overall value, and
 * separate pm10Value and pm25Value. Its shape matches HourlyForecast field for field, and
 * MiseMiseContent holds a list of each.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class DailyForecast implements Serializable {
    public String title, icon, status, value, pm10Value, pm25Value;

    /**
     * Argument order matches field order, so the two trailing strings map to pm10Value then
     * pm25Value; swapping them still compiles.
     */
    public DailyForecast(String title, String icon, String status, String value, String pm10Value, String pm25Value) {
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.value = value;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
    }

    @Override
    public String toString() {
        return "DailyForecast{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", status='" + status + '\'' +
                ", value='" + value + '\'' +
                ", pm10Value='" + pm10Value + '\'' +
                ", pm25Value='" + pm25Value + '\'' +
                '}';
    }
}
