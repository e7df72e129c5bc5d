/*
 * Binds seven views of the widget configuration screen onto a ConfigureActivity: the status bar,
 * the location radio group and its two buttons, the set-location button, the app-settings layout
 * and the transparency slider. Each is looked up by id in a root view and checked against its
 * expected type; unbind nulls all seven fields again.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class ConfigureActivity_ViewBinding implements Unbinder {
  private ConfigureActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public ConfigureActivity_ViewBinding(ConfigureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted field name if the id is missing or has another view type, so
   * a layout lacking any of these ids cannot be bound.
   */
  public ConfigureActivity_ViewBinding(ConfigureActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.locationRadioGroup = Utils.findRequiredViewAsType(source, R.id.locationRadioGroup, "field 'locationRadioGroup'", RadioGroup.class);
    target.locationRadioButton_gps = Utils.findRequiredViewAsType(source, R.id.locationRadioButton_gps, "field 'locationRadioButton_gps'", RadioButton.class);
    target.locationRadioButton_fixed = Utils.findRequiredViewAsType(source, R.id.locationRadioButton_fixed, "field 'locationRadioButton_fixed'", RadioButton.class);
    target.setLocationButton_fixed = Utils.findRequiredViewAsType(source, R.id.setLocationButton_fixed, "field 'setLocationButton_fixed'", Button.class);
    target.misemiseAppSettingLayout = Utils.findRequiredViewAsType(source, R.id.misemiseAppSettingLayout, "field 'misemiseAppSettingLayout'", RelativeLayout.class);
    target.transparencySlider = Utils.findRequiredViewAsType(source, R.id.transparencySlider, "field 'transparencySlider'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ConfigureActivity target = this.target;
    // Throws on a second unbind, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.locationRadioGroup = null;
    target.locationRadioButton_gps = null;
    target.locationRadioButton_fixed = null;
    target.setLocationButton_fixed = null;
    target.misemiseAppSettingLayout = null;
    target.transparencySlider = null;
  }
}
