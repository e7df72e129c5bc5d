/*
 * Intent extra keys that MapsActivity reads for the station name and the mini-map settings.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map;

public class MapsConst {
	public static final String StationName = "stationName";
	public static final String MiniMapSetting = "minimapSetting";

}
