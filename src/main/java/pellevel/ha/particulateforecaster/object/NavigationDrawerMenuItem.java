/*
 * Mutable holder of one menu entry's icon id, title and type.
 */
package pellevel.ha.particulateforecaster.object;

public class NavigationDrawerMenuItem {
    public int iconId;
    public String title;
    public String type;
}
