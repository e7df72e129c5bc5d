/*
 * Gives typed access to a layout whose RelativeLayout root holds two required children, a
 * LinearLayout and a plain View. inflate creates the view tree and passes it to bind. bind looks
 * the children up in a fixed order and calls the private constructor only when both exist;
 * otherwise it throws with the resource name of the first absent ID.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NDBecomePremiumUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gSetLocationButtonLayout;

  @NonNull
  public final View statusBar;

  private NDBecomePremiumUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gSetLocationButtonLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.gSetLocationButtonLayout = gSetLocationButtonLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDBecomePremiumUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDBecomePremiumUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a parent provide layout parameters without the view
    // being added to it. The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.n_d_become_premium_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDBecomePremiumUserBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.g_set_location_button_layout;
      LinearLayout gSetLocationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (gSetLocationButtonLayout == null) {
        break missingId;
      }

      // Checked second, so when both views are absent the message names
      // g_set_location_button_layout, not statusBar.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new NDBecomePremiumUserBinding((RelativeLayout) rootView, gSetLocationButtonLayout,
          statusBar);
    }
    // Resolves the int ID to its full resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
