/*
 * Plain value object for one location in a request: a GPS flag, a display name, and latitude and
 * longitude as doubles.
 */
package pellevel.ha.particulateforecaster.object.request_param;

public class Coordinate {
	public boolean isGpsLocation;
	public String locationName;
	public double latitude;
	public double longitude;

	public Coordinate(boolean isGpsLocation, String locationName, double latitude, double longitude) {
		this.isGpsLocation = isGpsLocation;
		this.locationName = locationName;
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
