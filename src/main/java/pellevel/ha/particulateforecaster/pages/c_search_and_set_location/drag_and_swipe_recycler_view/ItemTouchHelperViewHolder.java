/*
 * Declares two no-argument callbacks for an item's selection and clearing.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
