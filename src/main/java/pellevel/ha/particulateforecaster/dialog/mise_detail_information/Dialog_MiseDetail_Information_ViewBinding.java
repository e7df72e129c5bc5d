/*
 * Assigns the dialog's view fields from an inflated layout and later clears them. The constructor
 * looks up each id in `source` and stores the view on the target, checking its type where the
 * field has one. A missing view or wrong type ends construction with an exception that names the
 * field. unbind sets every field back to null and drops the target, so unbinding twice throws.
 */
package pellevel.ha.particulateforecaster.dialog.mise_detail_information;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class Dialog_MiseDetail_Information_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private Dialog_MiseDetail_Information target;

  public Dialog_MiseDetail_Information_ViewBinding(Dialog_MiseDetail_Information target,
      View source) {
    this.target = target;

    // This field is a plain View, so it is looked up without a type check.
    target.detailInformationPopUpTopLayout = Utils.findRequiredView(source, R.id.detailInformationPopUpTopLayout, "field 'detailInformationPopUpTopLayout'");
    // The string names the field in the exception thrown when the id is missing or the view is not
    // a ConstraintLayout.
    target.detailInformationPopUpLayout = Utils.findRequiredViewAsType(source, R.id.detailInformationPopUpLayout, "field 'detailInformationPopUpLayout'", ConstraintLayout.class);
    target.detailInformation_airQualityTypeText = Utils.findRequiredViewAsType(source, R.id.detailInformation_airQualityTypeText, "field 'detailInformation_airQualityTypeText'", TextView.class);
    target.detailInformation_airQualityStatusText = Utils.findRequiredViewAsType(source, R.id.detailInformation_airQualityStatusText, "field 'detailInformation_airQualityStatusText'", TextView.class);
    target.detailInformation_airQualityGraph = Utils.findRequiredViewAsType(source, R.id.detailInformation_airQualityGraph, "field 'detailInformation_airQualityGraph'", ImageView.class);
    target.detailInformation_closeText = Utils.findRequiredViewAsType(source, R.id.detailInformation_closeText, "field 'detailInformation_closeText'", TextView.class);
    target.detailInformation_emoticonImage = Utils.findRequiredViewAsType(source, R.id.detailInformation_emoticonImage, "field 'detailInformation_emoticonImage'", ImageView.class);
    target.seekBarContainer = Utils.findRequiredViewAsType(source, R.id.seekBarContainer, "field 'seekBarContainer'", FrameLayout.class);
    target.prevSeekBarContainer = Utils.findRequiredViewAsType(source, R.id.prevSeekBarContainer, "field 'prevSeekBarContainer'", ConstraintLayout.class);
    target.currentSeekBarContainer = Utils.findRequiredViewAsType(source, R.id.currentSeekBarContainer, "field 'currentSeekBarContainer'", ConstraintLayout.class);
    target.nextSeekBarContainer = Utils.findRequiredViewAsType(source, R.id.nextSeekBarContainer, "field 'nextSeekBarContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Dialog_MiseDetail_Information target = this.target;
    // The target is read into a local so the field can be cleared before the view fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailInformationPopUpTopLayout = null;
    target.detailInformationPopUpLayout = null;
    target.detailInformation_airQualityTypeText = null;
    target.detailInformation_airQualityStatusText = null;
    target.detailInformation_airQualityGraph = null;
    target.detailInformation_closeText = null;
    target.detailInformation_emoticonImage = null;
    target.seekBarContainer = null;
    target.prevSeekBarContainer = null;
    target.currentSeekBarContainer = null;
    target.nextSeekBarContainer = null;
  }
}
