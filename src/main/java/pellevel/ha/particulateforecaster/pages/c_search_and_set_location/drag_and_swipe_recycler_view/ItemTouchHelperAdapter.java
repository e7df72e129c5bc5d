/*
 * Declares position-based callbacks for moving an item and dismissing one.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
