/*
 * Serializable holder for a single ad format string, set directly.
 */
package pellevel.ha.particulateforecaster.object.z_old;

import java.io.Serializable;

public class Advertisement implements Serializable {
    public String adFormat;
}
