/*
 * Binds the eight views that B_AnyangFragment uses from an inflated layout, and clears them again.
 * The constructor looks each view up by id and casts it. unbind drops its reference to the
 * fragment first and then nulls every field, so a second call finds target null and throws.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class B_AnyangFragment_ViewBinding implements Unbinder {
  private B_AnyangFragment target;

  @UiThread
  public B_AnyangFragment_ViewBinding(B_AnyangFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // field name goes into that error message.
    target.pm10Image = Utils.findRequiredViewAsType(source, R.id.pm10Image, "field 'pm10Image'", ImageView.class);
    target.pm25Image = Utils.findRequiredViewAsType(source, R.id.pm25Image, "field 'pm25Image'", ImageView.class);
    target.anyangNextButton = Utils.findRequiredViewAsType(source, R.id.anyangNextButton, "field 'anyangNextButton'", ImageView.class);
    target.anyangPrevButton = Utils.findRequiredViewAsType(source, R.id.anyangPrevButton, "field 'anyangPrevButton'", ImageView.class);
    target.anyangPlayButton = Utils.findRequiredViewAsType(source, R.id.anyangPlayButton, "field 'anyangPlayButton'", ImageView.class);
    target.anyangMapSeekBar = Utils.findRequiredViewAsType(source, R.id.anyangMapSeekBar, "field 'anyangMapSeekBar'", SeekBar.class);
    target.pm10Progress = Utils.findRequiredViewAsType(source, R.id.pm10Progress, "field 'pm10Progress'", ProgressBar.class);
    target.pm25Progress = Utils.findRequiredViewAsType(source, R.id.pm25Progress, "field 'pm25Progress'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    B_AnyangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pm10Image = null;
    target.pm25Image = null;
    target.anyangNextButton = null;
    target.anyangPrevButton = null;
    target.anyangPlayButton = null;
    target.anyangMapSeekBar = null;
    target.pm10Progress = null;
    target.pm25Progress = null;
  }
}
