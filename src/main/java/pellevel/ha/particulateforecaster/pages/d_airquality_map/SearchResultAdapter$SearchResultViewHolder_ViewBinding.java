/*
 * Binds the result row's text view by id for SearchResultViewHolder. Construction fails if the id
 * is missing or the view is not a TextView, and unbind clears the field.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
	private SearchResultAdapter.SearchResultViewHolder target;

	public SearchResultAdapter$SearchResultViewHolder_ViewBinding(SearchResultAdapter.SearchResultViewHolder target, View source) {
		this.target = target;

		target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
	}

	@Override
	public void unbind() {
		SearchResultAdapter.SearchResultViewHolder target = this.target;
		// Reading the target into a local and clearing it first makes a second unbind throw
		// instead of touching the holder again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.resultText = null;
	}
}
