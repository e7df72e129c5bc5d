/*
 * Links a LocationServicePopUpPopulator's four view fields to the views with matching ids inside a
 * source view, and nulls them again on unbind.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class LocationServicePopUpPopulator_ViewBinding implements Unbinder {
  private LocationServicePopUpPopulator target;

  /**
   * The lookup happens at construction, so the source must already hold all four ids with the
   * expected types, or findRequiredViewAsType fails.
   */
  public LocationServicePopUpPopulator_ViewBinding(LocationServicePopUpPopulator target,
      View source) {
    this.target = target;

    target.locationServiceDeniedDialogLayout = Utils.findRequiredViewAsType(source, R.id.locationServiceDeniedDialogLayout, "field 'locationServiceDeniedDialogLayout'", ConstraintLayout.class);
    target.doNotShowAgainButton = Utils.findRequiredViewAsType(source, R.id.doNotShowAgainButton, "field 'doNotShowAgainButton'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", TextView.class);
    target.turnOnGpsButton = Utils.findRequiredViewAsType(source, R.id.turnOnGpsButton, "field 'turnOnGpsButton'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationServicePopUpPopulator target = this.target;
    // Unbind works once; a second call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationServiceDeniedDialogLayout = null;
    target.doNotShowAgainButton = null;
    target.closeButton = null;
    target.turnOnGpsButton = null;
  }
}
