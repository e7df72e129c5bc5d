/*
 * Binds layout R.layout.d_dialog_network_error, a LinearLayout root with two Buttons and a
 * TextView, to typed fields. inflate creates the tree and passes its root to bind, which finds
 * each child by id. It returns the binding when all three exist and otherwise throws with the name
 * of the first one missing. Callers read the fields and place the tree through getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogNetworkErrorBinding implements ViewBinding {
  /**
   * Cast from the view bind receives, so the layout's top element must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView rebootingDescription;

  /**
   * Private, so a binding exists only when bind has found all three views.
   */
  private DDialogNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton,
      @NonNull TextView rebootingDescription) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.rebootingDescription = rebootingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the tree is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is the layout's root even when the caller wants it
    // attached, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.d_dialog_network_error, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogNetworkErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookup order is negativeButton, positiveButton, rebootingDescription; the first one missing
    // is the one named in the exception.
    missingId: {
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Checked after both buttons, so it is reported only when both buttons exist.
      id = R.id.rebootingDescription;
      TextView rebootingDescription = ViewBindings.findChildViewById(rootView, id);
      if (rebootingDescription == null) {
        break missingId;
      }

      return new DDialogNetworkErrorBinding((LinearLayout) rootView, negativeButton, positiveButton,
          rebootingDescription);
    }
    // Converts the held id to its resource name; the resulting NullPointerException names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
