/*
 * Binds the n_c_eight_level_mode layout, keeping its RelativeLayout root and the one child with
 * the statusBar id. It follows the same inflate-then-bind path as
 * NBMisemiseUsesWhoStandardBinding, and bind throws if statusBar is absent.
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

public final class NCEightLevelModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  private NCEightLevelModeBinding(@NonNull RelativeLayout rootView, @NonNull View statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NCEightLevelModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NCEightLevelModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.n_c_eight_level_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NCEightLevelModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The only lookup, so statusBar is the only id the error below can name.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of the wrong type throws ClassCastException
      // only when statusBar was found.
      return new NCEightLevelModeBinding((RelativeLayout) rootView, statusBar);
    }
    // Gives a message such as "Missing required view with ID:
    // pellevel.ha.particulateforecaster:id/statusBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
