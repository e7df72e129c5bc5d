/*
 * Fills each view field of SearchLocationActivity by looking up its id in a source view, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must be set before binding. A missing id, or a view of the wrong type, makes
 * the lookup throw.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class SearchLocationActivity_ViewBinding implements Unbinder {
    private SearchLocationActivity target;

    public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchLocationActivity_ViewBinding(SearchLocationActivity target, View source) {
        this.target = target;

        target.mStatusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'mStatusBar'");
        target.searchLocationEditText = Utils.findRequiredViewAsType(source, R.id.searchLocationEditText, "field 'searchLocationEditText'", EditText.class);
        target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultRecyclerView, "field 'searchResultRecyclerView'", RecyclerView.class);
        target.backSearchLocationButton = Utils.findRequiredViewAsType(source, R.id.backSearchLocationButton, "field 'backSearchLocationButton'", ImageView.class);
        target.deleteSearchTextButton = Utils.findRequiredViewAsType(source, R.id.deleteSearchTextButton, "field 'deleteSearchTextButton'", ImageView.class);
    }

    /**
     * The target reference is nulled first, so a second call throws instead of clearing twice;
     * then each view field is released so the activity's views can be freed.
     */
    @Override public void unbind() {
        SearchLocationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.searchLocationEditText = null;
        target.searchResultRecyclerView = null;
        target.backSearchLocationButton = null;
        target.deleteSearchTextButton = null;
    }
}
