/*
 * Holds a single package-visible LinearLayout field and defines no methods.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view;

import android.widget.LinearLayout;

public class Facebook_MiddleAndBottomRow {

    LinearLayout adLayout;

}
