/*
 * Two shared string constants for the air-quality map package.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map;

public class MapsConst {
    public static final String MiniMapSetting = "minimapSetting";
    public static final String StationName = "stationName";
}
