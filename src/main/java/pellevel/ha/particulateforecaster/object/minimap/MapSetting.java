/*
 * Serializable view settings for a mini map: a center point, a zoom level, an optional notice with
 * a flag for whether to show it, and a flag for showing a location marker. The constructor sets
 * every field at once, and the fields stay public for later edits.
 */
package pellevel.ha.particulateforecaster.object.minimap;

import java.io.Serializable;

public class MapSetting implements Serializable {
    public double latitude, longitude;
    public float zoomLevel;
    public boolean showNotice;
    public String notice;
    public boolean showLocationMarker;

    /**
     * Arguments follow field order; latitude and longitude are doubles while zoomLevel is a float,
     * so a double zoom needs a cast.
     */
    public MapSetting(double latitude, double longitude, float zoomLevel, boolean showNotice, String notice, boolean showLocationMarker) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoomLevel = zoomLevel;
        this.showNotice = showNotice;
        this.notice = notice;
        this.showLocationMarker = showLocationMarker;
    }

    @Override
    public String toString() {
        return "MapSetting{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", zoomLevel=" + zoomLevel +
                ", showNotice=" + showNotice +
                ", notice='" + notice + '\'' +
                ", showLocationMarker=" + showLocationMarker +
                '}';
    }
}
