/*
 * Wires a favorite row's view holder to its layout views and releases them again. The constructor
 * looks up each required view by id in the source view, casts it to the field's type and stores it
 * on the holder. unbind then sets every one of those fields to null.
 */
package pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class B_FavoriteListAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private B_FavoriteListAdapter.FavoriteViewHolder target;

  public B_FavoriteListAdapter$FavoriteViewHolder_ViewBinding(B_FavoriteListAdapter.FavoriteViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view has
    // another type, so the row layout must contain all seven ids.
    target.moveHandle = Utils.findRequiredViewAsType(source, R.id.moveHandle, "field 'moveHandle'", ImageView.class);
    target.deleteItemCheckBox = Utils.findRequiredViewAsType(source, R.id.deleteItemCheckBox, "field 'deleteItemCheckBox'", CheckBox.class);
    target.gpsFavoriteLayout = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteLayout, "field 'gpsFavoriteLayout'", LinearLayout.class);
    target.gpsFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteIcon, "field 'gpsFavoriteIcon'", ImageView.class);
    target.gpsFavoriteLocationName = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteLocationName, "field 'gpsFavoriteLocationName'", TextView.class);
    target.gpsFavoriteDescription = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteDescription, "field 'gpsFavoriteDescription'", TextView.class);
    target.gpsFavoriteDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.gpsFavoriteDescriptionLayout, "field 'gpsFavoriteDescriptionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    B_FavoriteListAdapter.FavoriteViewHolder target = this.target;
    // A second unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moveHandle = null;
    target.deleteItemCheckBox = null;
    target.gpsFavoriteLayout = null;
    target.gpsFavoriteIcon = null;
    target.gpsFavoriteLocationName = null;
    target.gpsFavoriteDescription = null;
    target.gpsFavoriteDescriptionLayout = null;
  }
}
