/*
 * Serializable block of extra weather details: a title string list, a value string list and a
 * free-text note, with a toString for logging.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

public class D_ExtraInformation implements Serializable {
	public ArrayList<String> title;
	public ArrayList<String> value;
	public String note;

	@NonNull
	@Override
	public String toString() {
		return "D_ExtraInformation{" +
			"title=" + title +
			", value=" + value +
			", note='" + note + '\'' +
			'}';
	}
}
