/*
 * Serializable holder pairing a ForceUpdateAvailabe block with a list of ResponseData entries, and
 * toString prints both for logging.
 */
package pellevel.ha.particulateforecaster.object.data;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

public class MiseMiseData implements Serializable {
	public ForceUpdateAvailabe basicInformation;
	public ArrayList<ResponseData> data;

	@NonNull
	@Override
	public String toString() {
		return "MiseMiseData{" +
			"basicInformation=" + basicInformation +
			", data=" + data +
			'}';
	}
}
