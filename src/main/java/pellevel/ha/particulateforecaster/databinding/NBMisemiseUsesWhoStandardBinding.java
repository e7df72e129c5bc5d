/*
 * Binds the n_b_misemise_uses_who_standard layout, keeping its RelativeLayout root and one child
 * found by the statusBar id. The inflate overloads inflate the layout and delegate to bind, which
 * throws when that child is absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NBMisemiseUsesWhoStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View; the only child this binding keeps.
   */
  @NonNull
  public final View statusBar;

  private NBMisemiseUsesWhoStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.n_b_misemise_uses_who_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The single lookup, so the only id that can appear in the error below is statusBar.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child lookup, so a missing statusBar is
      // reported before a wrong root type would be.
      return new NBMisemiseUsesWhoStandardBinding((RelativeLayout) rootView, statusBar);
    }
    // Turns the numeric id into its full resource name, such as
    // "pellevel.ha.particulateforecaster:id/statusBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
