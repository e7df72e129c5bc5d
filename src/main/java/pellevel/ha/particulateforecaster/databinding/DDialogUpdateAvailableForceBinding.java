/*
 * Binds the d_dialog_update_available_force layout, rooted in a LinearLayout, to its single
 * positiveButton. inflate builds the tree and passes the root to bind, and bind looks up that one
 * button. If the button is absent, bind fails with a NullPointerException naming its id. With only
 * one lookup, no labeled block is needed to carry the failing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogUpdateAvailableForceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  private DDialogUpdateAvailableForceBinding(@NonNull LinearLayout rootView,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogUpdateAvailableForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogUpdateAvailableForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root itself, which the cast in bind
    // expects.
    View root = inflater.inflate(R.layout.d_dialog_update_available_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogUpdateAvailableForceBinding bind(@NonNull View rootView) {
    // The view with this id must be a Button; any other type makes the generic lookup's assignment
    // throw ClassCastException.
    int id = R.id.positiveButton;
    Button positiveButton = ViewBindings.findChildViewById(rootView, id);
    if (positiveButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DDialogUpdateAvailableForceBinding((LinearLayout) rootView, positiveButton);
  }
}
