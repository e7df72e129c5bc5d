/*
 * Serializable wrapper around a single public boolean flag, forceUpdateAvailable, which defaults
 * to false.
 */
package pellevel.ha.particulateforecaster.object.data;

import java.io.Serializable;

public class ForceUpdateAvailabe implements Serializable {
    public boolean forceUpdateAvailable;
}
