/*
 * Gives typed access to the single button in the dialog layout
 * R.layout.d_dialog_not_enough_favorite_space. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds negativeButton under the LinearLayout root and returns a binding.
 * If the button is absent, it throws NullPointerException carrying the button's resource name.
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

public final class DDialogNotEnoughFavoriteSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  private DDialogNotEnoughFavoriteSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogNotEnoughFavoriteSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogNotEnoughFavoriteSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here, because attaching is done
    // below. Calling with attachToParent true and a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.d_dialog_not_enough_favorite_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogNotEnoughFavoriteSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only this one id is checked, so a failure in bind can only report negativeButton.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DDialogNotEnoughFavoriteSpaceBinding((LinearLayout) rootView, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
