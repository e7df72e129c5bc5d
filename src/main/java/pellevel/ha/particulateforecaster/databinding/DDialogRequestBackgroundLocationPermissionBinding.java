/*
 * Gives typed access to the views of the dialog layout
 * R.layout.d_dialog_request_background_location_permission, whose root is a ConstraintLayout.
 * There are nine required children: a description text, a LinearLayout, two text views used as
 * buttons, and five image views. Both inflate overloads build the tree and pass its root to bind.
 * bind looks each child up by id in field order and returns a binding only if all nine exist.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogRequestBackgroundLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundLocationDescription;

  /**
   * This field is typed LinearLayout, not ImageView, and bind looks it up as a LinearLayout.
   */
  @NonNull
  public final LinearLayout backgroundLocationDescriptionImage;

  /**
   * Both button fields are typed TextView, so callers get TextView's API on them rather than
   * Button's.
   */
  @NonNull
  public final TextView backgroundLocationNegativeButton;

  @NonNull
  public final ImageView backgroundLocationPermissionGpsImage;

  @NonNull
  public final ImageView backgroundLocationPermissionSyncImage;

  /**
   * The three weather image fields are separate fields, each with its own id, and bind requires
   * all three, from 0 through 2.
   */
  @NonNull
  public final ImageView backgroundLocationPermissionWeatherImage0;

  @NonNull
  public final ImageView backgroundLocationPermissionWeatherImage1;

  @NonNull
  public final ImageView backgroundLocationPermissionWeatherImage2;

  @NonNull
  public final TextView backgroundLocationPositiveButton;

  private DDialogRequestBackgroundLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundLocationDescription,
      @NonNull LinearLayout backgroundLocationDescriptionImage,
      @NonNull TextView backgroundLocationNegativeButton,
      @NonNull ImageView backgroundLocationPermissionGpsImage,
      @NonNull ImageView backgroundLocationPermissionSyncImage,
      @NonNull ImageView backgroundLocationPermissionWeatherImage0,
      @NonNull ImageView backgroundLocationPermissionWeatherImage1,
      @NonNull ImageView backgroundLocationPermissionWeatherImage2,
      @NonNull TextView backgroundLocationPositiveButton) {
    this.rootView = rootView;
    this.backgroundLocationDescription = backgroundLocationDescription;
    this.backgroundLocationDescriptionImage = backgroundLocationDescriptionImage;
    this.backgroundLocationNegativeButton = backgroundLocationNegativeButton;
    this.backgroundLocationPermissionGpsImage = backgroundLocationPermissionGpsImage;
    this.backgroundLocationPermissionSyncImage = backgroundLocationPermissionSyncImage;
    this.backgroundLocationPermissionWeatherImage0 = backgroundLocationPermissionWeatherImage0;
    this.backgroundLocationPermissionWeatherImage1 = backgroundLocationPermissionWeatherImage1;
    this.backgroundLocationPermissionWeatherImage2 = backgroundLocationPermissionWeatherImage2;
    this.backgroundLocationPositiveButton = backgroundLocationPositiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogRequestBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogRequestBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params,
    // and attaching happens below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.d_dialog_request_background_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogRequestBackgroundLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before checking, so at any miss id holds the id of the view just
      // searched for.
      id = R.id.backgroundLocationDescription;
      TextView backgroundLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationDescription == null) {
        break missingId;
      }

      id = R.id.backgroundLocationDescriptionImage;
      LinearLayout backgroundLocationDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationDescriptionImage == null) {
        break missingId;
      }

      id = R.id.backgroundLocationNegativeButton;
      TextView backgroundLocationNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationNegativeButton == null) {
        break missingId;
      }

      // From here, five image lookups follow in a row. A miss at any one of them leaves the
      // remaining lookups unchecked.
      id = R.id.backgroundLocationPermissionGpsImage;
      ImageView backgroundLocationPermissionGpsImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPermissionGpsImage == null) {
        break missingId;
      }

      id = R.id.backgroundLocationPermissionSyncImage;
      ImageView backgroundLocationPermissionSyncImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPermissionSyncImage == null) {
        break missingId;
      }

      id = R.id.backgroundLocationPermissionWeatherImage0;
      ImageView backgroundLocationPermissionWeatherImage0 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPermissionWeatherImage0 == null) {
        break missingId;
      }

      // For example, if the first six lookups succeed but
      // backgroundLocationPermissionWeatherImage1 is missing, bind exits here with id set to that
      // view's id. Weather image 2 and the positive button are never looked up.
      id = R.id.backgroundLocationPermissionWeatherImage1;
      ImageView backgroundLocationPermissionWeatherImage1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPermissionWeatherImage1 == null) {
        break missingId;
      }

      id = R.id.backgroundLocationPermissionWeatherImage2;
      ImageView backgroundLocationPermissionWeatherImage2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPermissionWeatherImage2 == null) {
        break missingId;
      }

      // This is the last check; passing it means all nine children were found.
      id = R.id.backgroundLocationPositiveButton;
      TextView backgroundLocationPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationPositiveButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The constructor stores the nine views in the
      // same order they were checked.
      return new DDialogRequestBackgroundLocationPermissionBinding((ConstraintLayout) rootView,
          backgroundLocationDescription, backgroundLocationDescriptionImage,
          backgroundLocationNegativeButton, backgroundLocationPermissionGpsImage,
          backgroundLocationPermissionSyncImage, backgroundLocationPermissionWeatherImage0,
          backgroundLocationPermissionWeatherImage1, backgroundLocationPermissionWeatherImage2,
          backgroundLocationPositiveButton);
    }
    // Continuing the example above, the message ends in the package:id/name form of
    // backgroundLocationPermissionWeatherImage1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
