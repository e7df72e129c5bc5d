/*
 * Binds the background location permission bottom-sheet layout, rooted at a ConstraintLayout and
 * holding an icon, a description container, two description texts, and positive and negative
 * actions. Both inflate overloads end in bind, which resolves the six children in field order. It
 * either builds the binding or throws for the first absent id.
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

public final class DDialogBottomSheetBackgroundLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionAds;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private DDialogBottomSheetBackgroundLocationPermissionBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull TextView descriptionAds, @NonNull LinearLayout descriptionContainer,
      @NonNull ImageView locationIcon, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionAds = descriptionAds;
    this.descriptionContainer = descriptionContainer;
    this.locationIcon = locationIcon;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogBottomSheetBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBottomSheetBackgroundLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving the
    // single add to the code below.
    View root = inflater.inflate(R.layout.d_dialog_bottom_sheet_background_location_permission, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBottomSheetBackgroundLocationPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The sequence stops at the first failed lookup, so a layout missing both locationIcon and
    // negativeButton reports only locationIcon.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionAds;
      TextView descriptionAds = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAds == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new DDialogBottomSheetBackgroundLocationPermissionBinding((ConstraintLayout) rootView,
          description, descriptionAds, descriptionContainer, locationIcon, negativeButton,
          positiveButton);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
