/*
 * Fills MiseMiseUsesWhoStandard's statusBar field from a view tree and clears it again in unbind.
 * The field is not private, so this class in the same package can assign it directly.
 */
package pellevel.ha.particulateforecaster.pages.o_other.b_misemise_uses_who_standard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class MiseMiseUsesWhoStandard_ViewBinding implements Unbinder {
  private MiseMiseUsesWhoStandard target;

  public MiseMiseUsesWhoStandard_ViewBinding(MiseMiseUsesWhoStandard target) {
    // The one-argument form searches the activity's decor view, so it finds statusBar only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MiseMiseUsesWhoStandard_ViewBinding(MiseMiseUsesWhoStandard target, View source) {
    this.target = target;

    // If the layout has no statusBar id, this throws an exception naming "field 'statusBar'"
    // instead of leaving the field null.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
  }

  @Override public void unbind() {
    MiseMiseUsesWhoStandard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
  }
}
