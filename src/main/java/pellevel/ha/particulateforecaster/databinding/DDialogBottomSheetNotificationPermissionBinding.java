/*
 * Binds the notification permission bottom-sheet layout, rooted at a ConstraintLayout with a
 * description text, an icon and a single positive action with no negative one. inflate builds the
 * tree, and bind resolves the three children in order, throwing for the first one not found.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogBottomSheetNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * A TextView; a Button in the layout also satisfies this type, because Button extends TextView.
   */
  @NonNull
  public final TextView positiveButton;

  private DDialogBottomSheetNotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView notificationIcon,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.notificationIcon = notificationIcon;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogBottomSheetNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBottomSheetNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_dialog_bottom_sheet_notification_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null here; inflation above passed false, so this is the only add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBottomSheetNotificationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // If notificationIcon is missing, description passes, id is left at notificationIcon, and the
    // message names it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new DDialogBottomSheetNotificationPermissionBinding((ConstraintLayout) rootView,
          description, notificationIcon, positiveButton);
    }
    // Resource name of the missing id, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
