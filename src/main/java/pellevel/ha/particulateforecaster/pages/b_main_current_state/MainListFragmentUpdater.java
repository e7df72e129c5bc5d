/*
 * Callback that is handed the full replacement ResponseData list when the pager adapter refreshes
 * its live pages.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state;

import pellevel.ha.particulateforecaster.object.data.ResponseData;

import java.util.ArrayList;

public interface MainListFragmentUpdater {
    void update(ArrayList<ResponseData> responseData);
}
