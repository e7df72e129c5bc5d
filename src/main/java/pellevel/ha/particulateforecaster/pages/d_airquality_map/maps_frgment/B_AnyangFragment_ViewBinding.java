/*
 * Binds the fragment's two pollutant images, step and play controls, frame seek bar and two
 * progress bars from the inflated layout into its fields, and nulls them on unbind.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class B_AnyangFragment_ViewBinding implements Unbinder {
    private B_AnyangFragment target;

    /**
     * All eight views must exist with these types; a missing or mistyped view throws
     * IllegalStateException naming the field, so source must be the view inflated for this
     * fragment.
     */
    public B_AnyangFragment_ViewBinding(B_AnyangFragment target, View source) {
        this.target = target;

        target.pm10Image = Utils.findRequiredViewAsType(source, R.id.pm10Image, "field 'pm10Image'", ImageView.class);
        target.pm25Image = Utils.findRequiredViewAsType(source, R.id.pm25Image, "field 'pm25Image'", ImageView.class);
        target.anyangNextButton = Utils.findRequiredViewAsType(source, R.id.anyangNextButton, "field 'anyangNextButton'", ImageView.class);
        target.anyangPrevButton = Utils.findRequiredViewAsType(source, R.id.anyangPrevButton, "field 'anyangPrevButton'", ImageView.class);
        target.anyangPlayButton = Utils.findRequiredViewAsType(source, R.id.anyangPlayButton, "field 'anyangPlayButton'", ImageView.class);
        target.anyangMapSeekBar = Utils.findRequiredViewAsType(source, R.id.anyangMapSeekBar, "field 'anyangMapSeekBar'", SeekBar.class);
        target.pm10Progress = Utils.findRequiredViewAsType(source, R.id.pm10Progress, "field 'pm10Progress'", ProgressBar.class);
        target.pm25Progress = Utils.findRequiredViewAsType(source, R.id.pm25Progress, "field 'pm25Progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        B_AnyangFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the old views be collected; the fragment must not use them
        // again until it is bound anew.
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
