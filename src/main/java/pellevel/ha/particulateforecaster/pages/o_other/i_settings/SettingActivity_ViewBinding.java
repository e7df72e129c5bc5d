/*
 * Binds the settings screen's status bar view and mode switch onto a SettingActivity by looking
 * each up by id in a root view, and nulls those fields again on unbind. The one-argument
 * constructor uses the window's decor view as that root.
 */
package pellevel.ha.particulateforecaster.pages.o_other.i_settings;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mMiseMiseModeSwitch = Utils.findRequiredViewAsType(source, R.id.misemise_mode_switch, "field 'mMiseMiseModeSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding a second time fails here, because the first call already nulled the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mMiseMiseModeSwitch = null;
  }
}
