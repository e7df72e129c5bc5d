/*
 * Plain pair of ints, range and absoluteValue, set together in the constructor; unlike its
 * neighbours it is not Serializable.
 */
package pellevel.ha.particulateforecaster.object.mise_detail_information;

public class RangeAndAbsoluteVaule {
    public int range, absoluteValue;
    public RangeAndAbsoluteVaule(int range, int absoluteValue) {
        this.range = range;
        this.absoluteValue = absoluteValue;
    }
}
