/*
 * Binds the four RealTimeRow view fields from a source view by id and clears them on unbind. The
 * pager is checked against RealTimeViewPager, so the layout must use that class for
 * realTimeViewPager.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class RealTimeRow_ViewBinding implements Unbinder {
  private RealTimeRow target;

  @UiThread
  public RealTimeRow_ViewBinding(RealTimeRow target, View source) {
    this.target = target;

    target.realTimeViewPager = Utils.findRequiredViewAsType(source, R.id.realTimeViewPager, "field 'realTimeViewPager'", RealTimeViewPager.class);
    // The dim view is bound as a plain View, with no class check.
    target.backgroundDim = Utils.findRequiredView(source, R.id.backgroundDim, "field 'backgroundDim'");
    target.leftArrowButton = Utils.findRequiredViewAsType(source, R.id.leftArrowButton, "field 'leftArrowButton'", CardView.class);
    target.rightArrowButton = Utils.findRequiredViewAsType(source, R.id.rightArrowButton, "field 'rightArrowButton'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeRow target = this.target;
    // Each binding can be released only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realTimeViewPager = null;
    target.backgroundDim = null;
    target.leftArrowButton = null;
    target.rightArrowButton = null;
  }
}
