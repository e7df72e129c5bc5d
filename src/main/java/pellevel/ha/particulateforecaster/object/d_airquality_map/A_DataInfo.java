/*
 * Holds a single update-time string, set by the constructor and printed by toString; it is
 * Serializable so MapData can serialize it.
 */
package pellevel.ha.particulateforecaster.object.d_airquality_map;

import java.io.Serializable;

public class A_DataInfo implements Serializable {
    public String updateTime;

    public A_DataInfo(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "A_DataInfo{" +
                "updateTime='" + updateTime + '\'' +
                '}';
    }
}
