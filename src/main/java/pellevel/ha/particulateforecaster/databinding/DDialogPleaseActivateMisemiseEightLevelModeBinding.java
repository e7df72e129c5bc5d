/*
 * Gives typed access to the two buttons of the dialog layout
 * R.layout.d_dialog_please_activate_misemise_eight_level_mode, under a LinearLayout root. The
 * inflate overloads build the view tree and pass its root to bind. bind checks negativeButton
 * first and then positiveButton. It returns a binding only when both exist; otherwise it throws,
 * naming the first one missing.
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

public final class DDialogPleaseActivateMisemiseEightLevelModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DDialogPleaseActivateMisemiseEightLevelModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogPleaseActivateMisemiseEightLevelModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogPleaseActivateMisemiseEightLevelModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below rather than by the inflater. Asking to attach with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.d_dialog_please_activate_misemise_eight_level_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogPleaseActivateMisemiseEightLevelModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If negativeButton is missing, bind exits here and positiveButton is never looked up.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // If negativeButton was found but positiveButton was not, id now holds R.id.positiveButton,
      // and that resource name is what the exception reports.
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new DDialogPleaseActivateMisemiseEightLevelModeBinding((LinearLayout) rootView,
          negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
