/*
 * Binds the z_two_by_one_with_gps_configure_activity_ver2 layout, a LinearLayout root. The bound
 * views are a status bar view, a toolbar container, a ScrollView, a RadioGroup with fixed and GPS
 * location radio buttons, a fixed-location button, a transparency SeekBar, and an app setting
 * button with its own RelativeLayout. Callers inflate the layout or pass an existing root to bind.
 * bind resolves ten children by ID and either returns a fully populated immutable binding or
 * throws, naming the first ID it could not find. The RadioGroup and both location RadioButtons are
 * all held, so a caller can read the checked ID from the group or test each button.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZTwoByOneWithGpsConfigureActivityVer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView configureScrollView;

  @NonNull
  public final RadioButton locationRadioButtonFixed;

  @NonNull
  public final RadioButton locationRadioButtonGps;

  @NonNull
  public final RadioGroup locationRadioGroup;

  @NonNull
  public final Button misemiseAppSettingButton;

  @NonNull
  public final RelativeLayout misemiseAppSettingLayout;

  @NonNull
  public final Button setLocationButtonFixed;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * The SeekBar's range and starting value are not set here; this class only exposes the widget.
   */
  @NonNull
  public final SeekBar transparencySlider;

  private ZTwoByOneWithGpsConfigureActivityVer2Binding(@NonNull LinearLayout rootView,
      @NonNull ScrollView configureScrollView, @NonNull RadioButton locationRadioButtonFixed,
      @NonNull RadioButton locationRadioButtonGps, @NonNull RadioGroup locationRadioGroup,
      @NonNull Button misemiseAppSettingButton, @NonNull RelativeLayout misemiseAppSettingLayout,
      @NonNull Button setLocationButtonFixed, @NonNull View statusBar,
      @NonNull RelativeLayout toolBarLayout, @NonNull SeekBar transparencySlider) {
    this.rootView = rootView;
    this.configureScrollView = configureScrollView;
    this.locationRadioButtonFixed = locationRadioButtonFixed;
    this.locationRadioButtonGps = locationRadioButtonGps;
    this.locationRadioGroup = locationRadioGroup;
    this.misemiseAppSettingButton = misemiseAppSettingButton;
    this.misemiseAppSettingLayout = misemiseAppSettingLayout;
    this.setLocationButtonFixed = setLocationButtonFixed;
    this.statusBar = statusBar;
    this.toolBarLayout = toolBarLayout;
    this.transparencySlider = transparencySlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityVer2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityVer2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root instead of the parent,
    // while parent still supplies layout params. The addView call below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.z_two_by_one_with_gps_configure_activity_ver2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTwoByOneWithGpsConfigureActivityVer2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup records its ID in id first, so breaking out on a null result leaves id naming
    // that view. The search order below also decides which ID is reported when several are
    // missing. For example, with locationRadioGroup and transparencySlider both absent, the
    // message names locationRadioGroup.
    missingId: {
      id = R.id.configureScrollView;
      ScrollView configureScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configureScrollView == null) {
        break missingId;
      }

      id = R.id.locationRadioButton_fixed;
      RadioButton locationRadioButtonFixed = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioButtonFixed == null) {
        break missingId;
      }

      id = R.id.locationRadioButton_gps;
      RadioButton locationRadioButtonGps = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioButtonGps == null) {
        break missingId;
      }

      id = R.id.locationRadioGroup;
      RadioGroup locationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioGroup == null) {
        break missingId;
      }

      id = R.id.misemiseAppSettingButton;
      Button misemiseAppSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (misemiseAppSettingButton == null) {
        break missingId;
      }

      id = R.id.misemiseAppSettingLayout;
      RelativeLayout misemiseAppSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (misemiseAppSettingLayout == null) {
        break missingId;
      }

      id = R.id.setLocationButton_fixed;
      Button setLocationButtonFixed = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButtonFixed == null) {
        break missingId;
      }

      // statusBar and tool_bar_layout use the same R.id constants as the other configure layout's
      // binding, so one ID resolves the matching view in both layouts.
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

      id = R.id.transparencySlider;
      SeekBar transparencySlider = ViewBindings.findChildViewById(rootView, id);
      if (transparencySlider == null) {
        break missingId;
      }

      // Reached only after all ten views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ZTwoByOneWithGpsConfigureActivityVer2Binding((LinearLayout) rootView,
          configureScrollView, locationRadioButtonFixed, locationRadioButtonGps,
          locationRadioGroup, misemiseAppSettingButton, misemiseAppSettingLayout,
          setLocationButtonFixed, statusBar, toolBarLayout, transparencySlider);
    }
    // Resolves the numeric ID of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
