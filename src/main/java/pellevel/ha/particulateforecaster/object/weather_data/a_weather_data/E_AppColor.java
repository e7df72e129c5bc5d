/*
 * Serializable set of three color strings; the weather views parse darkColor and neutralColor with
 * Color.parseColor, so they must be in a format it accepts.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class E_AppColor implements Serializable {
	public String darkColor;
	public String neutralColor;
	public String lightColor;

	@NonNull
	@Override
	public String toString() {
		return "E_AppColor{" +
			"darkColor='" + darkColor + '\'' +
			", neutralColor='" + neutralColor + '\'' +
			", lightColor='" + lightColor + '\'' +
			'}';
	}
}
