/*
 * Connects each ButterKnife-annotated view field of AlarmActivity_Base to its view in the layout,
 * and clears those fields again on unbind. Construction looks up each field by id under a root
 * view, and unbind nulls the same fields. Both lists have to stay in step with the activity's
 * annotations and the layout ids.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class AlarmActivity_Base_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null.
   */
  private AlarmActivity_Base target;

  public AlarmActivity_Base_ViewBinding(AlarmActivity_Base target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmActivity_Base_ViewBinding(AlarmActivity_Base target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    // The AsType variant also checks the view's class, so the SwitchCompat, Switch and other
    // classes named here must match the layout's widgets or binding fails.
    target.alarmOnOffSwitch = Utils.findRequiredViewAsType(source, R.id.alarmOnOffSwitch, "field 'alarmOnOffSwitch'", SwitchCompat.class);
    target.requestNotificationPermission = Utils.findRequiredView(source, R.id.requestNotificationPermission, "field 'requestNotificationPermission'");
    target.configureScrollView = Utils.findRequiredViewAsType(source, R.id.configureScrollView, "field 'configureScrollView'", ScrollView.class);
    target.locationRadioGroup = Utils.findRequiredViewAsType(source, R.id.locationRadioGroup, "field 'locationRadioGroup'", RadioGroup.class);
    target.locationRadioButton_gps = Utils.findRequiredViewAsType(source, R.id.locationRadioButton_gps, "field 'locationRadioButton_gps'", RadioButton.class);
    target.locationRadioButton_fixed = Utils.findRequiredViewAsType(source, R.id.locationRadioButton_fixed, "field 'locationRadioButton_fixed'", RadioButton.class);
    target.setLocationButton_fixed = Utils.findRequiredViewAsType(source, R.id.setLocationButton_fixed, "field 'setLocationButton_fixed'", Button.class);
    target.misemiseAppSettingLayout = Utils.findRequiredViewAsType(source, R.id.misemiseAppSettingLayout, "field 'misemiseAppSettingLayout'", RelativeLayout.class);
    target.dangerAlarmSpinner = Utils.findRequiredViewAsType(source, R.id.dangerAlarmSpinner, "field 'dangerAlarmSpinner'", Spinner.class);
    target.goodAlarmSpinner = Utils.findRequiredViewAsType(source, R.id.goodAlarmSpinner, "field 'goodAlarmSpinner'", Spinner.class);
    target.alarmStartTimeButton = Utils.findRequiredViewAsType(source, R.id.alarmStartTimeButton, "field 'alarmStartTimeButton'", Button.class);
    target.alarmEndTimeButton = Utils.findRequiredViewAsType(source, R.id.alarmEndTimeButton, "field 'alarmEndTimeButton'", Button.class);
    target.strongVibrationSwitch = Utils.findRequiredViewAsType(source, R.id.strongVibrationSwitch, "field 'strongVibrationSwitch'", Switch.class);
    target.receiveAlarmEveryHourSwitch = Utils.findRequiredViewAsType(source, R.id.receiveAlarmEveryHourSwitch, "field 'receiveAlarmEveryHourSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    AlarmActivity_Base target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the views after unbind; the activity must not use its
    // bound fields after this point.
    target.statusBar = null;
    target.alarmOnOffSwitch = null;
    target.requestNotificationPermission = null;
    target.configureScrollView = null;
    target.locationRadioGroup = null;
    target.locationRadioButton_gps = null;
    target.locationRadioButton_fixed = null;
    target.setLocationButton_fixed = null;
    target.misemiseAppSettingLayout = null;
    target.dangerAlarmSpinner = null;
    target.goodAlarmSpinner = null;
    target.alarmStartTimeButton = null;
    target.alarmEndTimeButton = null;
    target.strongVibrationSwitch = null;
    target.receiveAlarmEveryHourSwitch = null;
  }
}
