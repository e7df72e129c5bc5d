/*
 * Summary of one location's air quality: names of the location and station, an update time, an
 * icon, a status, a description and a numeric grade; MiseMiseContent holds one of these.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class OverallValue implements Serializable {
    public String locationName, stationName, updateTime, icon, status, description;
    /**
     * grade is an Integer rather than int, so it can be null, and unboxing a null grade throws
     * NullPointerException.
     */
    public Integer grade;

    /**
     * grade comes fifth here, after icon, though the field declarations put it last.
     */
    public OverallValue(String locationName, String stationName, String updateTime, String icon, Integer grade, String status, String description) {
        this.locationName = locationName;
        this.stationName = stationName;
        this.updateTime = updateTime;
        this.icon = icon;
        this.grade = grade;
        this.status = status;
        this.description = description;
    }

    @Override
    public String toString() {
        return "OverallValue{" +
                "locationName='" + locationName + '\'' +
                ", stationName='" + stationName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", icon='" + icon + '\'' +
                ", grade=" + grade +
                ", status='" + status + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
