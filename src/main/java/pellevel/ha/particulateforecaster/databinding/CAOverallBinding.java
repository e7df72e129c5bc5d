/*
 * Binds the c_a_overall layout to twenty-six typed child fields plus a ConstraintLayout root. The
 * inflate overloads funnel into bind, which looks up each child in alphabetical order of field
 * name and stops at the first one it cannot find. Children with left and right prefixes mirror
 * each other field for field in type: a View, a ConstraintLayout, a CardView, an ImageView and two
 * TextViews. Once bind returns, every field is non-null and fixed for the life of the binding.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CAOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers can use its orientation and child-ordering API without a
   * cast.
   */
  @NonNull
  public final LinearLayout bottomSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView emoticonImage;

  /**
   * Typed only as View, so callers get base View methods such as click listeners but nothing
   * layout-specific.
   */
  @NonNull
  public final View emoticonImageClickLayout;

  @NonNull
  public final ConstraintLayout emoticonImageLayout;

  /**
   * First of the six left-prefixed views; the six right-prefixed fields below repeat the same
   * types in the same order.
   */
  @NonNull
  public final View leftBackgroundDim;

  @NonNull
  public final ConstraintLayout leftPopUpButton;

  @NonNull
  public final CardView leftPopUpButtonContainer;

  @NonNull
  public final ImageView leftPopUpButtonIcon;

  @NonNull
  public final TextView leftPopUpButtonStatus;

  @NonNull
  public final TextView leftPopUpButtonTitle;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final ConstraintLayout mainRowContent;

  @NonNull
  public final ImageButton navigationMenuButton;

  @NonNull
  public final ImageButton openSearchAndSetLocationButton;

  /**
   * A LinearLayout, so any views added to it line up along its orientation in the order they are
   * added.
   */
  @NonNull
  public final LinearLayout pageIndicator;

  @NonNull
  public final View rightBackgroundDim;

  @NonNull
  public final ConstraintLayout rightPopUpButton;

  @NonNull
  public final CardView rightPopUpButtonContainer;

  @NonNull
  public final ImageView rightPopUpButtonIcon;

  @NonNull
  public final TextView rightPopUpButtonStatus;

  @NonNull
  public final TextView rightPopUpButtonTitle;

  @NonNull
  public final ImageButton shareThisScreenButton;

  @NonNull
  public final ImageButton startMapButton;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView updateTime;

  /**
   * Parameters follow the alphabetical field order; swapping two same-typed arguments, such as the
   * many TextViews, would still compile but wire the wrong views, because nothing checks them.
   */
  private CAOverallBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomSpace,
      @NonNull TextView description, @NonNull ImageView emoticonImage,
      @NonNull View emoticonImageClickLayout, @NonNull ConstraintLayout emoticonImageLayout,
      @NonNull View leftBackgroundDim, @NonNull ConstraintLayout leftPopUpButton,
      @NonNull CardView leftPopUpButtonContainer, @NonNull ImageView leftPopUpButtonIcon,
      @NonNull TextView leftPopUpButtonStatus, @NonNull TextView leftPopUpButtonTitle,
      @NonNull TextView locationName, @NonNull ConstraintLayout mainRowContent,
      @NonNull ImageButton navigationMenuButton,
      @NonNull ImageButton openSearchAndSetLocationButton, @NonNull LinearLayout pageIndicator,
      @NonNull View rightBackgroundDim, @NonNull ConstraintLayout rightPopUpButton,
      @NonNull CardView rightPopUpButtonContainer, @NonNull ImageView rightPopUpButtonIcon,
      @NonNull TextView rightPopUpButtonStatus, @NonNull TextView rightPopUpButtonTitle,
      @NonNull ImageButton shareThisScreenButton, @NonNull ImageButton startMapButton,
      @NonNull TextView status, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.description = description;
    this.emoticonImage = emoticonImage;
    this.emoticonImageClickLayout = emoticonImageClickLayout;
    this.emoticonImageLayout = emoticonImageLayout;
    this.leftBackgroundDim = leftBackgroundDim;
    this.leftPopUpButton = leftPopUpButton;
    this.leftPopUpButtonContainer = leftPopUpButtonContainer;
    this.leftPopUpButtonIcon = leftPopUpButtonIcon;
    this.leftPopUpButtonStatus = leftPopUpButtonStatus;
    this.leftPopUpButtonTitle = leftPopUpButtonTitle;
    this.locationName = locationName;
    this.mainRowContent = mainRowContent;
    this.navigationMenuButton = navigationMenuButton;
    this.openSearchAndSetLocationButton = openSearchAndSetLocationButton;
    this.pageIndicator = pageIndicator;
    this.rightBackgroundDim = rightBackgroundDim;
    this.rightPopUpButton = rightPopUpButton;
    this.rightPopUpButtonContainer = rightPopUpButtonContainer;
    this.rightPopUpButtonIcon = rightPopUpButtonIcon;
    this.rightPopUpButtonStatus = rightPopUpButtonStatus;
    this.rightPopUpButtonTitle = rightPopUpButtonTitle;
    this.shareThisScreenButton = shareThisScreenButton;
    this.startMapButton = startMapButton;
    this.status = status;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CAOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CAOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand only when asked; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.c_a_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CAOverallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Any missing child breaks out of this block with id set to that child's resource id, skipping
    // construction.
    missingId: {
      // Lookups run in alphabetical order of field name, which decides which id is reported when
      // several are absent.
      id = R.id.bottomSpace;
      LinearLayout bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emoticonImage;
      ImageView emoticonImage = ViewBindings.findChildViewById(rootView, id);
      if (emoticonImage == null) {
        break missingId;
      }

      // A separate id from emoticonImageLayout below; both must be present, and each is checked on
      // its own.
      id = R.id.emoticonImageClickLayout;
      View emoticonImageClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonImageClickLayout == null) {
        break missingId;
      }

      id = R.id.emoticonImageLayout;
      ConstraintLayout emoticonImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonImageLayout == null) {
        break missingId;
      }

      // The left-prefixed group is checked as a run of six; a missing leftPopUpButtonIcon is
      // reported even if later views in the group exist.
      id = R.id.leftBackgroundDim;
      View leftBackgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (leftBackgroundDim == null) {
        break missingId;
      }

      id = R.id.leftPopUpButton;
      ConstraintLayout leftPopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (leftPopUpButton == null) {
        break missingId;
      }

      id = R.id.leftPopUpButtonContainer;
      CardView leftPopUpButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftPopUpButtonContainer == null) {
        break missingId;
      }

      id = R.id.leftPopUpButtonIcon;
      ImageView leftPopUpButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftPopUpButtonIcon == null) {
        break missingId;
      }

      id = R.id.leftPopUpButtonStatus;
      TextView leftPopUpButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (leftPopUpButtonStatus == null) {
        break missingId;
      }

      id = R.id.leftPopUpButtonTitle;
      TextView leftPopUpButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftPopUpButtonTitle == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.mainRowContent;
      ConstraintLayout mainRowContent = ViewBindings.findChildViewById(rootView, id);
      if (mainRowContent == null) {
        break missingId;
      }

      id = R.id.navigationMenuButton;
      ImageButton navigationMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationMenuButton == null) {
        break missingId;
      }

      id = R.id.openSearchAndSetLocationButton;
      ImageButton openSearchAndSetLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (openSearchAndSetLocationButton == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      LinearLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The right-prefixed group mirrors the left one, checked in the same order with the same
      // types.
      id = R.id.rightBackgroundDim;
      View rightBackgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (rightBackgroundDim == null) {
        break missingId;
      }

      id = R.id.rightPopUpButton;
      ConstraintLayout rightPopUpButton = ViewBindings.findChildViewById(rootView, id);
      if (rightPopUpButton == null) {
        break missingId;
      }

      id = R.id.rightPopUpButtonContainer;
      CardView rightPopUpButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightPopUpButtonContainer == null) {
        break missingId;
      }

      id = R.id.rightPopUpButtonIcon;
      ImageView rightPopUpButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightPopUpButtonIcon == null) {
        break missingId;
      }

      id = R.id.rightPopUpButtonStatus;
      TextView rightPopUpButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (rightPopUpButtonStatus == null) {
        break missingId;
      }

      id = R.id.rightPopUpButtonTitle;
      TextView rightPopUpButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightPopUpButtonTitle == null) {
        break missingId;
      }

      id = R.id.shareThisScreenButton;
      ImageButton shareThisScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (shareThisScreenButton == null) {
        break missingId;
      }

      id = R.id.startMapButton;
      ImageButton startMapButton = ViewBindings.findChildViewById(rootView, id);
      if (startMapButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root cast is unchecked and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new CAOverallBinding((ConstraintLayout) rootView, bottomSpace, description,
          emoticonImage, emoticonImageClickLayout, emoticonImageLayout, leftBackgroundDim,
          leftPopUpButton, leftPopUpButtonContainer, leftPopUpButtonIcon, leftPopUpButtonStatus,
          leftPopUpButtonTitle, locationName, mainRowContent, navigationMenuButton,
          openSearchAndSetLocationButton, pageIndicator, rightBackgroundDim, rightPopUpButton,
          rightPopUpButtonContainer, rightPopUpButtonIcon, rightPopUpButtonStatus,
          rightPopUpButtonTitle, shareThisScreenButton, startMapButton, status, updateTime);
    }
    // Names the first missing view only: with both locationName and updateTime absent, the message
    // names locationName, because its lookup runs first and breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
