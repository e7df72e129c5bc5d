/*
 * Wires a MainRow to its layout. The constructor looks up each view under the given source view by
 * resource id and stores it in the same-named field of the target. unbind later clears those
 * fields through the ButterKnife Unbinder contract. The binding keeps the only reference back to
 * its MainRow until unbind runs, construction is marked for the UI thread, and unbind succeeds at
 * most once per binding.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class MainRow_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private MainRow target;

  @UiThread
  public MainRow_ViewBinding(MainRow target, View source) {
    // Stored before any lookup so that unbind can later reach the same MainRow whose fields were
    // filled here.
    this.target = target;

    // Each lookup searches the source view tree for the id and throws an exception naming the
    // field if the view is absent or has the wrong class. A layout missing one of these ids
    // therefore makes construction fail instead of leaving that field null.
    target.mainRowContent = Utils.findRequiredViewAsType(source, R.id.mainRowContent, "field 'mainRowContent'", ConstraintLayout.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.emoticonImageLayout = Utils.findRequiredViewAsType(source, R.id.emoticonImageLayout, "field 'emoticonImageLayout'", ConstraintLayout.class);
    // Bound as a plain View with no class check, so any view type may carry this id; the same
    // holds for the two dim views further down.
    target.emoticonImageClickLayout = Utils.findRequiredView(source, R.id.emoticonImageClickLayout, "field 'emoticonImageClickLayout'");
    target.emoticonImage = Utils.findRequiredViewAsType(source, R.id.emoticonImage, "field 'emoticonImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", LinearLayout.class);
    target.navigationMenuButton = Utils.findRequiredViewAsType(source, R.id.navigationMenuButton, "field 'navigationMenuButton'", ImageButton.class);
    target.openSearchAndSetLocationButton = Utils.findRequiredViewAsType(source, R.id.openSearchAndSetLocationButton, "field 'openSearchAndSetLocationButton'", ImageButton.class);
    target.shareThisScreenButton = Utils.findRequiredViewAsType(source, R.id.shareThisScreenButton, "field 'shareThisScreenButton'", ImageButton.class);
    target.startMapButton = Utils.findRequiredViewAsType(source, R.id.startMapButton, "field 'startMapButton'", ImageButton.class);
    // The right and left pop-up groups each bind a container card, a dim overlay, an icon, a title
    // and a status text, in the same order.
    target.rightPopUpButtonContainer = Utils.findRequiredViewAsType(source, R.id.rightPopUpButtonContainer, "field 'rightPopUpButtonContainer'", CardView.class);
    target.rightBackgroundDim = Utils.findRequiredView(source, R.id.rightBackgroundDim, "field 'rightBackgroundDim'");
    target.rightPopUpButtonIcon = Utils.findRequiredViewAsType(source, R.id.rightPopUpButtonIcon, "field 'rightPopUpButtonIcon'", ImageView.class);
    target.rightPopUpButtonTitle = Utils.findRequiredViewAsType(source, R.id.rightPopUpButtonTitle, "field 'rightPopUpButtonTitle'", TextView.class);
    target.rightPopUpButtonStatus = Utils.findRequiredViewAsType(source, R.id.rightPopUpButtonStatus, "field 'rightPopUpButtonStatus'", TextView.class);
    target.leftPopUpButtonContainer = Utils.findRequiredViewAsType(source, R.id.leftPopUpButtonContainer, "field 'leftPopUpButtonContainer'", CardView.class);
    target.leftBackgroundDim = Utils.findRequiredView(source, R.id.leftBackgroundDim, "field 'leftBackgroundDim'");
    target.leftPopUpButtonIcon = Utils.findRequiredViewAsType(source, R.id.leftPopUpButtonIcon, "field 'leftPopUpButtonIcon'", ImageView.class);
    target.leftPopUpButtonTitle = Utils.findRequiredViewAsType(source, R.id.leftPopUpButtonTitle, "field 'leftPopUpButtonTitle'", TextView.class);
    target.leftPopUpButtonStatus = Utils.findRequiredViewAsType(source, R.id.leftPopUpButtonStatus, "field 'leftPopUpButtonStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binding field can be cleared first while the view fields are still
    // reachable for release.
    MainRow target = this.target;
    // A second call to unbind throws here, so each binding releases its MainRow only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the inflated views be collected even while the MainRow
    // object itself stays reachable.
    target.mainRowContent = null;
    target.locationName = null;
    target.updateTime = null;
    target.emoticonImageLayout = null;
    target.emoticonImageClickLayout = null;
    target.emoticonImage = null;
    target.status = null;
    target.description = null;
    target.pageIndicator = null;
    target.navigationMenuButton = null;
    target.openSearchAndSetLocationButton = null;
    target.shareThisScreenButton = null;
    target.startMapButton = null;
    target.rightPopUpButtonContainer = null;
    target.rightBackgroundDim = null;
    target.rightPopUpButtonIcon = null;
    target.rightPopUpButtonTitle = null;
    target.rightPopUpButtonStatus = null;
    target.leftPopUpButtonContainer = null;
    target.leftBackgroundDim = null;
    target.leftPopUpButtonIcon = null;
    target.leftPopUpButtonTitle = null;
    target.leftPopUpButtonStatus = null;
  }
}
