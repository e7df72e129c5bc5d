/*
 * Assigns MiseMiseUsesEightLevel's statusBar field from a view tree and keeps the activity until
 * unbind. unbind drops that reference and nulls the field, and a second call throws.
 */
package pellevel.ha.particulateforecaster.pages.o_other.c_misemise_uses_eight_level;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class MiseMiseUsesEightLevel_ViewBinding implements Unbinder {
  private MiseMiseUsesEightLevel target;

  public MiseMiseUsesEightLevel_ViewBinding(MiseMiseUsesEightLevel target) {
    // Searches from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MiseMiseUsesEightLevel_ViewBinding(MiseMiseUsesEightLevel target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing, so the activity never sees a null
    // statusBar after binding.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
  }

  @Override public void unbind() {
    MiseMiseUsesEightLevel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
  }
}
