/*
 * Fills MiniMapRow's six view fields by looking up their ids in a source view, each lookup being
 * required and cast to the field's type. Unbind nulls those fields and drops the row, so the
 * binding can be cleared only once.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class MiniMapRow_ViewBinding implements Unbinder {
  private MiniMapRow target;

  public MiniMapRow_ViewBinding(MiniMapRow target, View source) {
    this.target = target;

    // The quoted field name is used to describe the lookup if the id is missing or has the wrong
    // type.
    target.miniMapView = Utils.findRequiredViewAsType(source, R.id.miniMapViewOfCardView, "field 'miniMapView'", CardView.class);
    target.backgroundDim = Utils.findRequiredView(source, R.id.backgroundDim, "field 'backgroundDim'");
    target.miniMapContainer = Utils.findRequiredViewAsType(source, R.id.miseMiniMapContainer, "field 'miniMapContainer'", MiniMapFrameLayout.class);
    target.miniMapMoreButton = Utils.findRequiredViewAsType(source, R.id.miniMapMoreButton, "field 'miniMapMoreButton'", FrameLayout.class);
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.noticeTextView, "field 'noticeTextView'", TextView.class);
    target.rowProgressBar = Utils.findRequiredViewAsType(source, R.id.rowProgressBar, "field 'rowProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MiniMapRow target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.miniMapView = null;
    target.backgroundDim = null;
    target.miniMapContainer = null;
    target.miniMapMoreButton = null;
    target.noticeTextView = null;
    target.rowProgressBar = null;
  }
}
