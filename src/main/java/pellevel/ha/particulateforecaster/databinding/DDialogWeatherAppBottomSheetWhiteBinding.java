/*
 * Holds typed references to the bottom-sheet dialog layout: the ConstraintLayout root plus eight
 * child views found by id. Callers either use inflate, which builds the tree from
 * R.layout.d_dialog_weather_app_bottom_sheet_white and passes it to bind, or call bind on a tree
 * they already have. bind resolves every child before it constructs the object, so a returned
 * instance has all fields set, and they are final and never reassigned. If any child is missing,
 * construction stops with a NullPointerException that names that id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWeatherAppBottomSheetWhiteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout root must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView closeButtonInButtonLayout;

  @NonNull
  public final TextView doNotShowAgainDialogButton;

  @NonNull
  public final FrameLayout openWeatherApp;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final LinearLayout ratingStarLayout;

  @NonNull
  public final TextView textView;

  private DDialogWeatherAppBottomSheetWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomSheetLayout, @NonNull LinearLayout buttonLayout,
      @NonNull TextView closeButtonInButtonLayout, @NonNull TextView doNotShowAgainDialogButton,
      @NonNull FrameLayout openWeatherApp, @NonNull TextView positiveButton,
      @NonNull LinearLayout ratingStarLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonLayout = buttonLayout;
    this.closeButtonInButtonLayout = closeButtonInButtonLayout;
    this.doNotShowAgainDialogButton = doNotShowAgainDialogButton;
    this.openWeatherApp = openWeatherApp;
    this.positiveButton = positiveButton;
    this.ratingStarLayout = ratingStarLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. A non-null parent then only
    // supplies layout params for the root, and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.d_dialog_weather_app_bottom_sheet_white, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws for a missing child, the root stays
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id it searched for, and
    // the block's final return skips the throw below. Lookups run in the order written, so if both
    // buttonLayout and textView are absent, only buttonLayout is reported.
    missingId: {
      id = R.id.bottomSheetLayout;
      RelativeLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeButtonInButtonLayout;
      TextView closeButtonInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonInButtonLayout == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainDialogButton;
      TextView doNotShowAgainDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainDialogButton == null) {
        break missingId;
      }

      id = R.id.openWeatherApp;
      FrameLayout openWeatherApp = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherApp == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.ratingStarLayout;
      LinearLayout ratingStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found.
      return new DDialogWeatherAppBottomSheetWhiteBinding((ConstraintLayout) rootView,
          bottomSheetLayout, buttonLayout, closeButtonInButtonLayout, doNotShowAgainDialogButton,
          openWeatherApp, positiveButton, ratingStarLayout, textView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/bottomSheetLayout, which is easier to act on than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
