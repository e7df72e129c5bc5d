/*
 * Binds the z_two_by_one_with_gps_configure_activity layout, a LinearLayout root. Its children
 * include a status bar view, a toolbar container, GPS and manual-location radio buttons, a manual
 * location name button, two map text views and a current-location text view. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each of nine children by ID in
 * a fixed order and builds the immutable binding only after every one is found. The two radio
 * buttons are exposed as separate fields, and nothing in this class links their checked states.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZTwoByOneWithGpsConfigureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentLocationTextview;

  @NonNull
  public final RadioButton gpsRadioButton;

  @NonNull
  public final Button manualLocationName;

  @NonNull
  public final RadioButton manualLocationRadioButton;

  @NonNull
  public final TextView mapExplainTextview;

  @NonNull
  public final TextView mapTextview;

  /**
   * Typed as plain View, so callers need a cast to use any subclass methods on statusBar.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Typed as the LinearLayout container rather than a Button widget.
   */
  @NonNull
  public final LinearLayout userAssignedLocationButton;

  private ZTwoByOneWithGpsConfigureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentLocationTextview, @NonNull RadioButton gpsRadioButton,
      @NonNull Button manualLocationName, @NonNull RadioButton manualLocationRadioButton,
      @NonNull TextView mapExplainTextview, @NonNull TextView mapTextview, @NonNull View statusBar,
      @NonNull RelativeLayout toolBarLayout, @NonNull LinearLayout userAssignedLocationButton) {
    this.rootView = rootView;
    this.currentLocationTextview = currentLocationTextview;
    this.gpsRadioButton = gpsRadioButton;
    this.manualLocationName = manualLocationName;
    this.manualLocationRadioButton = manualLocationRadioButton;
    this.mapExplainTextview = mapExplainTextview;
    this.mapTextview = mapTextview;
    this.statusBar = statusBar;
    this.toolBarLayout = toolBarLayout;
    this.userAssignedLocationButton = userAssignedLocationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root, which bind
    // casts. Manual attachment below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z_two_by_one_with_gps_configure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first one that returns null breaks out with id
    // still holding its ID. For example, a layout missing both map_textview and statusBar reports
    // only map_textview.
    missingId: {
      id = R.id.current_location_textview;
      TextView currentLocationTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextview == null) {
        break missingId;
      }

      id = R.id.gps_radio_button;
      RadioButton gpsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsRadioButton == null) {
        break missingId;
      }

      id = R.id.manual_location_name;
      Button manualLocationName = ViewBindings.findChildViewById(rootView, id);
      if (manualLocationName == null) {
        break missingId;
      }

      id = R.id.manual_location_radio_button;
      RadioButton manualLocationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (manualLocationRadioButton == null) {
        break missingId;
      }

      id = R.id.map_explain_textview;
      TextView mapExplainTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapExplainTextview == null) {
        break missingId;
      }

      id = R.id.map_textview;
      TextView mapTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapTextview == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.user_assigned_location_button;
      LinearLayout userAssignedLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (userAssignedLocationButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ZTwoByOneWithGpsConfigureActivityBinding((LinearLayout) rootView,
          currentLocationTextview, gpsRadioButton, manualLocationName, manualLocationRadioButton,
          mapExplainTextview, mapTextview, statusBar, toolBarLayout, userAssignedLocationButton);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
