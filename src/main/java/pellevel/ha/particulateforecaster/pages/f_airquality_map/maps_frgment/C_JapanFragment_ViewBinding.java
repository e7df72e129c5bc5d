/*
 * Connects the six view fields of C_JapanFragment to views found in an inflated layout, and clears
 * them on unbind.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class C_JapanFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  private C_JapanFragment target;

  public C_JapanFragment_ViewBinding(C_JapanFragment target, View source) {
    this.target = target;

    // Butter Knife throws if a view with this id is missing or is not of the requested type, so
    // the layout must contain all six views.
    target.japanImageView = Utils.findRequiredViewAsType(source, R.id.japanImageView, "field 'japanImageView'", ImageView.class);
    target.japanNextButton = Utils.findRequiredViewAsType(source, R.id.japanNextButton, "field 'japanNextButton'", ImageView.class);
    target.japanPrevButton = Utils.findRequiredViewAsType(source, R.id.japanPrevButton, "field 'japanPrevButton'", ImageView.class);
    target.japanPlayButton = Utils.findRequiredViewAsType(source, R.id.japanPlayButton, "field 'japanPlayButton'", ImageView.class);
    target.japanMapSeekBar = Utils.findRequiredViewAsType(source, R.id.japanMapSeekBar, "field 'japanMapSeekBar'", SeekBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    C_JapanFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later click or load callback that
    // touches them would fail.
    target.japanImageView = null;
    target.japanNextButton = null;
    target.japanPrevButton = null;
    target.japanPlayButton = null;
    target.japanMapSeekBar = null;
    target.progress = null;
  }
}
