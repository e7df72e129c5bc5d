/*
 * Binds layout R.layout.d_dialog_let_users_know_they_can_change_alarm_settings, a LinearLayout
 * root with two Buttons, to typed fields. inflate builds the tree and hands its root to bind,
 * which finds both buttons by id or throws naming the first one missing. The binding then gives
 * callers direct access to the buttons and, through getRoot, to the root.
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

public final class DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Reached only from bind once both buttons are found, so neither field is ever null.
   */
  private DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding(@NonNull LinearLayout rootView,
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
  public static DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflated root as the return value even when attaching is
    // requested; attaching happens just below instead.
    View root = inflater
        .inflate(R.layout.d_dialog_let_users_know_they_can_change_alarm_settings, parent, false);
    // parent must not be null in this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // negativeButton is checked before positiveButton, so when both are absent the message names
    // negativeButton.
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

      // The LinearLayout cast comes only after both lookups, so a missing button is reported
      // before a wrong root type is.
      return new DDialogLetUsersKnowTheyCanChangeAlarmSettingsBinding((LinearLayout) rootView,
          negativeButton, positiveButton);
    }
    // The int id held at the break is resolved to its resource name so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
