/*
 * Connects C_JapanFragment's six annotated view fields to the views in its inflated layout and
 * later detaches them. The constructor looks up each view by resource id and casts it to the
 * field's type, and unbind clears the same six fields. Each binding can be unbound only once.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class C_JapanFragment_ViewBinding implements Unbinder {
  private C_JapanFragment target;

  @UiThread
  public C_JapanFragment_ViewBinding(C_JapanFragment target, View source) {
    this.target = target;

    // The quoted field name identifies the field in the error raised if the view is missing or has
    // another type.
    target.japanImageView = Utils.findRequiredViewAsType(source, R.id.japanImageView, "field 'japanImageView'", ImageView.class);
    target.japanNextButton = Utils.findRequiredViewAsType(source, R.id.japanNextButton, "field 'japanNextButton'", ImageView.class);
    target.japanPrevButton = Utils.findRequiredViewAsType(source, R.id.japanPrevButton, "field 'japanPrevButton'", ImageView.class);
    target.japanPlayButton = Utils.findRequiredViewAsType(source, R.id.japanPlayButton, "field 'japanPlayButton'", ImageView.class);
    target.japanMapSeekBar = Utils.findRequiredViewAsType(source, R.id.japanMapSeekBar, "field 'japanMapSeekBar'", SeekBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_JapanFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment object outlive its views without holding on to
    // them.
    target.japanImageView = null;
    target.japanNextButton = null;
    target.japanPrevButton = null;
    target.japanPlayButton = null;
    target.japanMapSeekBar = null;
    target.progress = null;
  }
}
