/*
 * Links an ExtraInformationRow's three view fields to the views with matching ids inside a source
 * view, and nulls them again on unbind.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.H_extra_information_row;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class ExtraInformationRow_ViewBinding implements Unbinder {
  private ExtraInformationRow target;

  /**
   * The lookup happens right away, so the source must already contain all three ids with the
   * expected types, or findRequiredViewAsType fails.
   */
  public ExtraInformationRow_ViewBinding(ExtraInformationRow target, View source) {
    this.target = target;

    target.defaultInformationContainer = Utils.findRequiredViewAsType(source, R.id.defaultInformationContainer, "field 'defaultInformationContainer'", LinearLayout.class);
    target.stationInformationContainer = Utils.findRequiredViewAsType(source, R.id.stationInformationContainer, "field 'stationInformationContainer'", LinearLayout.class);
    target.rowProgressBar = Utils.findRequiredViewAsType(source, R.id.rowProgressBar, "field 'rowProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ExtraInformationRow target = this.target;
    // Unbind works once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultInformationContainer = null;
    target.stationInformationContainer = null;
    target.rowProgressBar = null;
  }
}
