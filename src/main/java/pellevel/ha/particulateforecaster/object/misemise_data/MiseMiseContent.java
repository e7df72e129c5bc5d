/*
 * Gathers everything for one location's air quality: an overall summary, lists of current readings
 * and of hourly and daily forecasts, extra information, and the mini map. AirQualityData pairs it
 * with colors, and ResponseData pairs that with location and weather. Every class in this tree
 * implements Serializable and the lists are ArrayLists, so the whole tree can be serialized in one
 * piece.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import pellevel.ha.particulateforecaster.object.minimap.MiniMap;

import java.io.Serializable;
import java.util.ArrayList;

public class MiseMiseContent implements Serializable {
    public OverallValue overallValue;
    public ArrayList<CurrentValue> currentValue;
    public ArrayList<HourlyForecast> hourlyForecast;
    public ArrayList<DailyForecast> dailyForecast;
    public ExtraInformation extraInformation;
    public MiniMap miniMap;

    /**
     * Takes all six parts in field order and stores the list references directly, without copying.
     */
    public MiseMiseContent(OverallValue overallValue, ArrayList<CurrentValue> currentValue, ArrayList<HourlyForecast> hourlyForecast, ArrayList<DailyForecast> dailyForecast, ExtraInformation extraInformation, MiniMap miniMap) {
        this.overallValue = overallValue;
        this.currentValue = currentValue;
        this.hourlyForecast = hourlyForecast;
        this.dailyForecast = dailyForecast;
        this.extraInformation = extraInformation;
        this.miniMap = miniMap;
    }

    /**
     * Builds a deep text dump by calling each part's toString, which for the lists prints every
     * element.
     */
    @Override
    public String toString() {
        return "MiseMiseContent{" +
                "overallValue=" + overallValue +
                ", currentValue=" + currentValue +
                ", hourlyForecast=" + hourlyForecast +
                ", dailyForecast=" + dailyForecast +
                ", extraInformation=" + extraInformation +
                ", miniMap=" + miniMap +
                '}';
    }
}
