/*
 * Binds layout R.layout.d_dialog_mise_detail_information, a ConstraintLayout root with sixteen
 * child views, to typed fields. The children are text and image views, two plain Views, and
 * containers, among them three parallel pairs for prev, current and next. Each pair is a
 * ConstraintLayout seek-bar container and a FrameLayout value container, plus one overall
 * FrameLayout seekBarContainer. inflate creates the tree and passes its root to bind. bind
 * resolves each child by id in order and either builds the binding or throws naming the first
 * missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogMiseDetailInformationBinding implements ViewBinding {
  /**
   * The layout's top view, distinct from detailInformationPopUpLayout, which is looked up as a
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three ConstraintLayout seek-bar containers, alongside prevSeekBarContainer and
   * nextSeekBarContainer; each has a FrameLayout value container of the same prefix.
   */
  @NonNull
  public final ConstraintLayout currentSeekBarContainer;

  @NonNull
  public final FrameLayout currentValueContainer;

  @NonNull
  public final ImageView detailInformationAirQualityGraph;

  @NonNull
  public final TextView detailInformationAirQualityStatusText;

  @NonNull
  public final LinearLayout detailInformationAirQualityTypeAndStatusTextContainer;

  @NonNull
  public final TextView detailInformationAirQualityTypeText;

  @NonNull
  public final TextView detailInformationCloseText;

  @NonNull
  public final ImageView detailInformationEmoticonImage;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup and no cast can
   * fail.
   */
  @NonNull
  public final View detailInformationLineView;

  /**
   * A child found by id below the root, not the root itself; getRoot returns a different object.
   */
  @NonNull
  public final ConstraintLayout detailInformationPopUpLayout;

  /**
   * Also plain View, so bind accepts any class of view for this id.
   */
  @NonNull
  public final View detailInformationPopUpTopLayout;

  @NonNull
  public final ConstraintLayout nextSeekBarContainer;

  @NonNull
  public final FrameLayout nextValueContainer;

  @NonNull
  public final ConstraintLayout prevSeekBarContainer;

  @NonNull
  public final FrameLayout prevValueContainer;

  /**
   * A FrameLayout separate from the three seek-bar ConstraintLayouts; bind looks it up last.
   */
  @NonNull
  public final FrameLayout seekBarContainer;

  /**
   * Private; bind calls it only after all sixteen lookups succeed, so no field is null.
   */
  private DDialogMiseDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentSeekBarContainer,
      @NonNull FrameLayout currentValueContainer,
      @NonNull ImageView detailInformationAirQualityGraph,
      @NonNull TextView detailInformationAirQualityStatusText,
      @NonNull LinearLayout detailInformationAirQualityTypeAndStatusTextContainer,
      @NonNull TextView detailInformationAirQualityTypeText,
      @NonNull TextView detailInformationCloseText, @NonNull ImageView detailInformationEmoticonImage,
      @NonNull View detailInformationLineView, @NonNull ConstraintLayout detailInformationPopUpLayout,
      @NonNull View detailInformationPopUpTopLayout, @NonNull ConstraintLayout nextSeekBarContainer,
      @NonNull FrameLayout nextValueContainer, @NonNull ConstraintLayout prevSeekBarContainer,
      @NonNull FrameLayout prevValueContainer, @NonNull FrameLayout seekBarContainer) {
    this.rootView = rootView;
    this.currentSeekBarContainer = currentSeekBarContainer;
    this.currentValueContainer = currentValueContainer;
    this.detailInformationAirQualityGraph = detailInformationAirQualityGraph;
    this.detailInformationAirQualityStatusText = detailInformationAirQualityStatusText;
    this.detailInformationAirQualityTypeAndStatusTextContainer = detailInformationAirQualityTypeAndStatusTextContainer;
    this.detailInformationAirQualityTypeText = detailInformationAirQualityTypeText;
    this.detailInformationCloseText = detailInformationCloseText;
    this.detailInformationEmoticonImage = detailInformationEmoticonImage;
    this.detailInformationLineView = detailInformationLineView;
    this.detailInformationPopUpLayout = detailInformationPopUpLayout;
    this.detailInformationPopUpTopLayout = detailInformationPopUpTopLayout;
    this.nextSeekBarContainer = nextSeekBarContainer;
    this.nextValueContainer = nextValueContainer;
    this.prevSeekBarContainer = prevSeekBarContainer;
    this.prevValueContainer = prevValueContainer;
    this.seekBarContainer = seekBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogMiseDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogMiseDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.d_dialog_mise_detail_information, parent, false);
    // Calling this with a null parent and true calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogMiseDetailInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Sixteen lookups run in declaration order, and the first that returns null ends the block.
    // For example, if detailInformation_closeText is absent, id holds
    // R.id.detailInformation_closeText at the break. The views after it are not looked up.
    missingId: {
      id = R.id.currentSeekBarContainer;
      ConstraintLayout currentSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.currentValueContainer;
      FrameLayout currentValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentValueContainer == null) {
        break missingId;
      }

      // Ids with an underscore map to camel-case fields: detailInformation_airQualityGraph fills
      // detailInformationAirQualityGraph.
      id = R.id.detailInformation_airQualityGraph;
      ImageView detailInformationAirQualityGraph = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationAirQualityGraph == null) {
        break missingId;
      }

      id = R.id.detailInformation_airQualityStatusText;
      TextView detailInformationAirQualityStatusText = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationAirQualityStatusText == null) {
        break missingId;
      }

      id = R.id.detailInformation_airQualityTypeAndStatusTextContainer;
      // The declared type makes the lookup cast to LinearLayout; a view with this id of another
      // class throws ClassCastException rather than breaking out.
      LinearLayout detailInformationAirQualityTypeAndStatusTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationAirQualityTypeAndStatusTextContainer == null) {
        break missingId;
      }

      id = R.id.detailInformation_airQualityTypeText;
      TextView detailInformationAirQualityTypeText = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationAirQualityTypeText == null) {
        break missingId;
      }

      id = R.id.detailInformation_closeText;
      TextView detailInformationCloseText = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationCloseText == null) {
        break missingId;
      }

      id = R.id.detailInformation_emoticonImage;
      ImageView detailInformationEmoticonImage = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationEmoticonImage == null) {
        break missingId;
      }

      // Because the target type is View, only a missing id can fail this step.
      id = R.id.detailInformation_lineView;
      View detailInformationLineView = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationLineView == null) {
        break missingId;
      }

      // Looked up like any other child, so the root having this id would not satisfy it; only
      // descendants are searched.
      id = R.id.detailInformationPopUpLayout;
      ConstraintLayout detailInformationPopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationPopUpLayout == null) {
        break missingId;
      }

      id = R.id.detailInformationPopUpTopLayout;
      View detailInformationPopUpTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailInformationPopUpTopLayout == null) {
        break missingId;
      }

      // The next and prev containers are checked after the pop-up views, so a missing pop-up view
      // is reported ahead of them.
      id = R.id.nextSeekBarContainer;
      ConstraintLayout nextSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.nextValueContainer;
      FrameLayout nextValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextValueContainer == null) {
        break missingId;
      }

      id = R.id.prevSeekBarContainer;
      ConstraintLayout prevSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.prevValueContainer;
      FrameLayout prevValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (prevValueContainer == null) {
        break missingId;
      }

      // Last lookup; passing it means every field is resolved.
      id = R.id.seekBarContainer;
      FrameLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root happens only here, so a root of the wrong type
      // throws ClassCastException only after all children are found.
      return new DDialogMiseDetailInformationBinding((ConstraintLayout) rootView,
          currentSeekBarContainer, currentValueContainer, detailInformationAirQualityGraph,
          detailInformationAirQualityStatusText, detailInformationAirQualityTypeAndStatusTextContainer,
          detailInformationAirQualityTypeText, detailInformationCloseText,
          detailInformationEmoticonImage, detailInformationLineView, detailInformationPopUpLayout,
          detailInformationPopUpTopLayout, nextSeekBarContainer, nextValueContainer,
          prevSeekBarContainer, prevValueContainer, seekBarContainer);
    }
    // The id left at the break is turned into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
