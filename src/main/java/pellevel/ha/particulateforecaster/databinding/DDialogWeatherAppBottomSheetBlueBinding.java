/*
 * Binds the d_dialog_weather_app_bottom_sheet_blue layout, rooted in a ConstraintLayout, to five
 * typed fields. Those fields are a bottom sheet layout, a button layout, two TextView controls for
 * closing and for not showing again, and an openWeatherApp FrameLayout. inflate creates the tree
 * and hands its root to bind. bind looks up the five children in declaration order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWeatherAppBottomSheetBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView closeButtonInButtonLayout;

  @NonNull
  public final TextView doNotShowAgainDialogButton;

  /**
   * Typed as a FrameLayout, not a Button; a view with this id of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout openWeatherApp;

  private DDialogWeatherAppBottomSheetBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull LinearLayout buttonLayout,
      @NonNull TextView closeButtonInButtonLayout,
      @NonNull TextView doNotShowAgainDialogButton, @NonNull FrameLayout openWeatherApp) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonLayout = buttonLayout;
    this.closeButtonInButtonLayout = closeButtonInButtonLayout;
    this.doNotShowAgainDialogButton = doNotShowAgainDialogButton;
    this.openWeatherApp = openWeatherApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the ConstraintLayout root, and parent is used only for its
    // layout parameters.
    View root = inflater.inflate(R.layout.d_dialog_weather_app_bottom_sheet_blue, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWeatherAppBottomSheetBlueBinding bind(@NonNull View rootView) {
    // id holds the id being searched when a lookup fails. Example: with doNotShowAgainDialogButton
    // missing, the first three lookups pass, id equals R.id.doNotShowAgainDialogButton, and
    // openWeatherApp is never looked up.
    int id;
    missingId: {
      id = R.id.bottomSheetLayout;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DDialogWeatherAppBottomSheetBlueBinding((ConstraintLayout) rootView,
          bottomSheetLayout, buttonLayout, closeButtonInButtonLayout, doNotShowAgainDialogButton,
          openWeatherApp);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
