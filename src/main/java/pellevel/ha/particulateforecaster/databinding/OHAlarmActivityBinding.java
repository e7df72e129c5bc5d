/*
 * Binds the 24 required child views of the o_h_alarm_activity layout to final typed fields. The
 * layout is a LinearLayout root holding switches, spinners, time buttons and location radio
 * controls. inflate produces the root and passes it to bind, which resolves every child by id in
 * alphabetical order. bind then hands all of them with the root to the private constructor.
 * Callers read views straight from the public fields, and none is null once bind returns, because
 * the first missing id makes bind throw an exception naming it.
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
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class OHAlarmActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alarmEndTimeButton;

  /**
   * The only switch typed as SwitchCompat, while receiveAlarmEveryHourSwitch and
   * strongVibrationSwitch are platform Switch views. Code handling all three together needs a
   * shared supertype such as CompoundButton.
   */
  @NonNull
  public final SwitchCompat alarmOnOffSwitch;

  @NonNull
  public final TextView alarmOnOffTitle;

  @NonNull
  public final Button alarmStartTimeButton;

  @NonNull
  public final LinearLayout alarmTimeButtonLayout;

  @NonNull
  public final TextView alarmTimeTitle;

  @NonNull
  public final ScrollView configureScrollView;

  /**
   * Spinners are bound as plain Spinner; their adapters and selections are not set here.
   */
  @NonNull
  public final Spinner dangerAlarmSpinner;

  @NonNull
  public final Spinner goodAlarmSpinner;

  /**
   * Built from the locationRadioButton_fixed id; the part after the underscore is capitalized in
   * the field name, as with locationRadioButtonGps and setLocationButtonFixed.
   */
  @NonNull
  public final RadioButton locationRadioButtonFixed;

  @NonNull
  public final RadioButton locationRadioButtonGps;

  /**
   * Bound as its own field beside the two radio buttons; which buttons belong to this group is
   * decided by the layout, not here.
   */
  @NonNull
  public final RadioGroup locationRadioGroup;

  @NonNull
  public final TextView locationSettingTitle;

  @NonNull
  public final Button misemiseAppSettingButton;

  @NonNull
  public final RelativeLayout misemiseAppSettingLayout;

  @NonNull
  public final Switch receiveAlarmEveryHourSwitch;

  @NonNull
  public final TextView receiveAlarmEveryHourTitle;

  /**
   * Typed as View, like statusBar, so only View members are reachable without a cast.
   */
  @NonNull
  public final View requestNotificationPermission;

  @NonNull
  public final Button setLocationButtonFixed;

  @NonNull
  public final View statusBar;

  @NonNull
  public final Switch strongVibrationSwitch;

  @NonNull
  public final TextView strongVibrationTitle;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Parameters follow the alphabetical order of the fields, and bind must pass arguments in
   * exactly this order. Many parameters share a type, such as the Spinner and TextView groups, so
   * a swap would compile yet bind the wrong views.
   */
  private OHAlarmActivityBinding(@NonNull LinearLayout rootView, @NonNull Button alarmEndTimeButton,
      @NonNull SwitchCompat alarmOnOffSwitch, @NonNull TextView alarmOnOffTitle,
      @NonNull Button alarmStartTimeButton, @NonNull LinearLayout alarmTimeButtonLayout,
      @NonNull TextView alarmTimeTitle, @NonNull ScrollView configureScrollView,
      @NonNull Spinner dangerAlarmSpinner, @NonNull Spinner goodAlarmSpinner,
      @NonNull RadioButton locationRadioButtonFixed, @NonNull RadioButton locationRadioButtonGps,
      @NonNull RadioGroup locationRadioGroup, @NonNull TextView locationSettingTitle,
      @NonNull Button misemiseAppSettingButton,
      @NonNull RelativeLayout misemiseAppSettingLayout, @NonNull Switch receiveAlarmEveryHourSwitch,
      @NonNull TextView receiveAlarmEveryHourTitle, @NonNull View requestNotificationPermission,
      @NonNull Button setLocationButtonFixed, @NonNull View statusBar,
      @NonNull Switch strongVibrationSwitch, @NonNull TextView strongVibrationTitle,
      @NonNull TextView textView3, @NonNull RelativeLayout toolBarLayout) {
    // Only assigns; all checking is done in bind before this runs, which is why the constructor is
    // private.
    this.rootView = rootView;
    this.alarmEndTimeButton = alarmEndTimeButton;
    this.alarmOnOffSwitch = alarmOnOffSwitch;
    this.alarmOnOffTitle = alarmOnOffTitle;
    this.alarmStartTimeButton = alarmStartTimeButton;
    this.alarmTimeButtonLayout = alarmTimeButtonLayout;
    this.alarmTimeTitle = alarmTimeTitle;
    this.configureScrollView = configureScrollView;
    this.dangerAlarmSpinner = dangerAlarmSpinner;
    this.goodAlarmSpinner = goodAlarmSpinner;
    this.locationRadioButtonFixed = locationRadioButtonFixed;
    this.locationRadioButtonGps = locationRadioButtonGps;
    this.locationRadioGroup = locationRadioGroup;
    this.locationSettingTitle = locationSettingTitle;
    this.misemiseAppSettingButton = misemiseAppSettingButton;
    this.misemiseAppSettingLayout = misemiseAppSettingLayout;
    this.receiveAlarmEveryHourSwitch = receiveAlarmEveryHourSwitch;
    this.receiveAlarmEveryHourTitle = receiveAlarmEveryHourTitle;
    this.requestNotificationPermission = requestNotificationPermission;
    this.setLocationButtonFixed = setLocationButtonFixed;
    this.statusBar = statusBar;
    this.strongVibrationSwitch = strongVibrationSwitch;
    this.strongVibrationTitle = strongVibrationTitle;
    this.textView3 = textView3;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OHAlarmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OHAlarmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated root as the return value so bind receives it, and
    // parent only supplies layout parameters. A true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.o_h_alarm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OHAlarmActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes the id before its lookup, so on a break id names the first missing view in
    // alphabetical order. A layout lacking both goodAlarmSpinner and textView3 fails after eight
    // views resolve and reports goodAlarmSpinner.
    missingId: {
      id = R.id.alarmEndTimeButton;
      Button alarmEndTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmEndTimeButton == null) {
        break missingId;
      }

      id = R.id.alarmOnOffSwitch;
      // The generic lookup adapts to the declared type, so a layout that defines this id as a
      // platform Switch fails here with ClassCastException rather than returning null.
      SwitchCompat alarmOnOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnOffSwitch == null) {
        break missingId;
      }

      id = R.id.alarmOnOffTitle;
      TextView alarmOnOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnOffTitle == null) {
        break missingId;
      }

      id = R.id.alarmStartTimeButton;
      Button alarmStartTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (alarmStartTimeButton == null) {
        break missingId;
      }

      // Resolved as LinearLayout; the two time buttons are bound as separate fields rather than
      // read from it.
      id = R.id.alarmTimeButtonLayout;
      LinearLayout alarmTimeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeButtonLayout == null) {
        break missingId;
      }

      id = R.id.alarmTimeTitle;
      TextView alarmTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeTitle == null) {
        break missingId;
      }

      id = R.id.configureScrollView;
      ScrollView configureScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configureScrollView == null) {
        break missingId;
      }

      id = R.id.dangerAlarmSpinner;
      Spinner dangerAlarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dangerAlarmSpinner == null) {
        break missingId;
      }

      id = R.id.goodAlarmSpinner;
      Spinner goodAlarmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (goodAlarmSpinner == null) {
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

      id = R.id.locationSettingTitle;
      TextView locationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingTitle == null) {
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

      id = R.id.receiveAlarmEveryHourSwitch;
      Switch receiveAlarmEveryHourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveAlarmEveryHourSwitch == null) {
        break missingId;
      }

      id = R.id.receiveAlarmEveryHourTitle;
      TextView receiveAlarmEveryHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiveAlarmEveryHourTitle == null) {
        break missingId;
      }

      // Any view type matches here, since the variable is declared as View; only a missing id can
      // fail this step.
      id = R.id.requestNotificationPermission;
      View requestNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (requestNotificationPermission == null) {
        break missingId;
      }

      id = R.id.setLocationButton_fixed;
      Button setLocationButtonFixed = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButtonFixed == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.strongVibrationSwitch;
      Switch strongVibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (strongVibrationSwitch == null) {
        break missingId;
      }

      id = R.id.strongVibrationTitle;
      TextView strongVibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (strongVibrationTitle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Last lookup in alphabetical order; getting past it means every one of the 24 views
      // resolved.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // passes every check above and then fails with ClassCastException.
      return new OHAlarmActivityBinding((LinearLayout) rootView, alarmEndTimeButton, alarmOnOffSwitch,
          alarmOnOffTitle, alarmStartTimeButton, alarmTimeButtonLayout, alarmTimeTitle,
          configureScrollView, dangerAlarmSpinner, goodAlarmSpinner, locationRadioButtonFixed,
          locationRadioButtonGps, locationRadioGroup, locationSettingTitle, misemiseAppSettingButton,
          misemiseAppSettingLayout, receiveAlarmEveryHourSwitch, receiveAlarmEveryHourTitle,
          requestNotificationPermission, setLocationButtonFixed, statusBar, strongVibrationSwitch,
          strongVibrationTitle, textView3, toolBarLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
