/*
 * Connects MapsActivity's annotated view fields to the views with matching ids under a root view,
 * and later clears them. The one-argument constructor uses the activity window's decor view as
 * that root. Every lookup is required: a missing id or a view of the wrong type fails during
 * construction, with a message that names the field. unbind sets every field and the stored target
 * to null, so calling it a second time throws IllegalStateException.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class MapsActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; a repeated unbind is detected by this null.
	 */
	private MapsActivity target;

	public MapsActivity_ViewBinding(MapsActivity target) {
		// The decor view is the root of the whole window, so any id in the content layout can be
		// found under it.
		this(target, target.getWindow().getDecorView());
	}

	public MapsActivity_ViewBinding(MapsActivity target, View source) {
		this.target = target;

		// Each typed lookup casts to the field's declared class, so the view declared in the
		// layout for this id must be a CustomDisabledSwipeViewPager or a subclass of it.
		target.mapsFragmentContainer = Utils.findRequiredViewAsType(source, R.id.mapsFragmentContainer, "field 'mapsFragmentContainer'", CustomDisabledSwipeViewPager.class);
		target.menuTitle = Utils.findRequiredViewAsType(source, R.id.menuTitle, "field 'menuTitle'", TextView.class);
		target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", ImageView.class);
		target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", ImageView.class);
		target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
		// The underline views are fetched as plain View to match their field type, so no cast is
		// checked for them.
		target.misemiseMapLine = Utils.findRequiredView(source, R.id.misemiseMapLine, "field 'misemiseMapLine'");
		target.misemiseMapText = Utils.findRequiredViewAsType(source, R.id.misemiseMapText, "field 'misemiseMapText'", TextView.class);
		target.anyangMapLine = Utils.findRequiredView(source, R.id.anyangMapLine, "field 'anyangMapLine'");
		target.anyangMapText = Utils.findRequiredViewAsType(source, R.id.anyangMapText, "field 'anyangMapText'", TextView.class);
		target.nullSchollMapLine = Utils.findRequiredView(source, R.id.nullSchollMapLine, "field 'nullSchollMapLine'");
		target.nullSchollMapText = Utils.findRequiredViewAsType(source, R.id.nullSchollMapText, "field 'nullSchollMapText'", TextView.class);
		target.anyangMapSubTitleLayout = Utils.findRequiredViewAsType(source, R.id.anyangMapSubTitleLayout, "field 'anyangMapSubTitleLayout'", LinearLayout.class);
		target.koreanAirButton = Utils.findRequiredViewAsType(source, R.id.koreanAirButton, "field 'koreanAirButton'", TextView.class);
		target.eastAsiaAirButton = Utils.findRequiredViewAsType(source, R.id.eastAsiaAirButton, "field 'eastAsiaAirButton'", TextView.class);
		target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", ConstraintLayout.class);
		target.searchBackButton = Utils.findRequiredViewAsType(source, R.id.searchBackButton, "field 'searchBackButton'", ImageView.class);
		target.searchResult = Utils.findRequiredViewAsType(source, R.id.searchResult, "field 'searchResult'", EditText.class);
		target.startSearchButton = Utils.findRequiredViewAsType(source, R.id.startSearchButton, "field 'startSearchButton'", ImageView.class);
		target.searchResultList = Utils.findRequiredViewAsType(source, R.id.searchResultList, "field 'searchResultList'", RecyclerView.class);
		target.searchResultListContainer = Utils.findRequiredViewAsType(source, R.id.searchResultListContainer, "field 'searchResultListContainer'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		MapsActivity target = this.target;
		// The target is read into a local and cleared before the fields are reset, so a second
		// call fails at once instead of writing to the activity again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Every field set in the constructor is reset here, so the two lists must stay in step
		// when a binding is added or removed.
		target.mapsFragmentContainer = null;
		target.menuTitle = null;
		target.searchButton = null;
		target.shareButton = null;
		target.closeButton = null;
		target.misemiseMapLine = null;
		target.misemiseMapText = null;
		target.anyangMapLine = null;
		target.anyangMapText = null;
		target.nullSchollMapLine = null;
		target.nullSchollMapText = null;
		target.anyangMapSubTitleLayout = null;
		target.koreanAirButton = null;
		target.eastAsiaAirButton = null;
		target.searchLayout = null;
		target.searchBackButton = null;
		target.searchResult = null;
		target.startSearchButton = null;
		target.searchResultList = null;
		target.searchResultListContainer = null;
	}
}
