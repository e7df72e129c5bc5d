/*
 * Pairs a map Marker with an integer zoom level; unlike the data classes beside it, it is not
 * Serializable.
 */
package pellevel.ha.particulateforecaster.object.d_airquality_map;

import com.google.android.gms.maps.model.Marker;

public class MapMarker {
    public Marker marker;
    public int zoomLevel;

    public MapMarker(Marker marker, int zoomLevel) {
        this.marker = marker;
        this.zoomLevel = zoomLevel;
    }
}
