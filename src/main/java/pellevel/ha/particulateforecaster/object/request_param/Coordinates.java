/*
 * Request body that wraps a list of Coordinate entries with the app's name, OS type and integer
 * version, plus four flags choosing short or full weather and fine-dust data and the fine-dust
 * grading options.
 */
package pellevel.ha.particulateforecaster.object.request_param;

import java.util.ArrayList;

public class Coordinates {

	public String appName;
	public String osType;
	public int appVersion;
	public boolean shortWeatherData;
	public boolean shortFineDustData;
	public boolean fineDust_eightLevel;
	public boolean fineDust_whoStandard;
	public ArrayList<Coordinate> coordinates;

	public Coordinates(String appName, String osType, int appVersion,
	                   boolean shortWeatherData, boolean shortFineDustData,
	                   boolean fineDust_eightLevel, boolean fineDust_whoStandard,
	                   ArrayList<Coordinate> coordinateArrayList) {
		this.appName = appName;
		this.osType = osType;
		this.appVersion = appVersion;

		this.shortWeatherData = shortWeatherData;
		this.shortFineDustData = shortFineDustData;
		this.fineDust_eightLevel = fineDust_eightLevel;
		this.fineDust_whoStandard = fineDust_whoStandard;

		// Plain assignment keeps the caller's list itself, so later edits to it show up here.
		this.coordinates = coordinateArrayList;
	}
}
