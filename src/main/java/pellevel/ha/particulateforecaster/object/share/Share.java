/*
 * Pairs a ResolveInfo with an int priority and makes the pair sortable, so a list of them can be
 * sorted in ascending priority order.
 */
package pellevel.ha.particulateforecaster.object.share;

import android.content.pm.ResolveInfo;

public class Share implements Comparable<Share> {
    public int priority;
    public ResolveInfo resolveInfo;

    public Share(int priority, ResolveInfo resolveInfo) {
        this.priority = priority;
        this.resolveInfo = resolveInfo;
    }

    public int getPriority() {
        return priority;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    /**
     * Compares with < and > instead of subtracting, so extreme priorities such as
     * Integer.MIN_VALUE against 1 still give -1 rather than an overflowed positive result.
     */
    @Override
    public int compareTo(Share share) {
        if (this.priority < share.getPriority()) {
            return -1;
        } else if (this.priority > share.getPriority()) {
            return 1;
        } else {
            return 0;
        }
    }
}
