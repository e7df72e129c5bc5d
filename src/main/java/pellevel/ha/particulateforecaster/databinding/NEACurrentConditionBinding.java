/*
 * Gives typed access to the current-condition layout: a ConstraintLayout root, 32 views looked up
 * by ID, and one field that is the root itself. The views are text fields, image views, image
 * buttons, two card containers, nested layouts and plain Views, all exposed as public final
 * fields. inflate builds the tree and hands it to bind, which checks each ID in alphabetical field
 * order, stops at the first one not found and throws with its resource name. Only bind calls the
 * private constructor, so a returned binding never holds a null view.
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

public final class NEACurrentConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityIndexValue;

  @NonNull
  public final ConstraintLayout currentBigIconContainer;

  @NonNull
  public final ImageView currentConditionBadge;

  /**
   * Holds the same object as rootView. bind assigns it by casting the root rather than by a child
   * lookup, so it has no ID check of its own.
   */
  @NonNull
  public final ConstraintLayout currentConditionContainer;

  @NonNull
  public final ImageView currentConditionWeatherIcon;

  /**
   * Typed as plain View, like emoticonImageClickLayout and maxMinTemperatureGradientColorView, so
   * any widget class under this ID passes bind's assignment.
   */
  @NonNull
  public final View currentTemperatureCircle;

  @NonNull
  public final View emoticonImageClickLayout;

  @NonNull
  public final TextView feelsLikeTextWhenClickedCategory;

  @NonNull
  public final LinearLayout indicator;

  /**
   * The left and right pop-up groups each have four fields of the same types: a CardView, an
   * ImageView and two TextViews. bind checks all four left ones before any right one.
   */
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
  public final TextView mainValue;

  @NonNull
  public final TextView mainValueSubUnit;

  @NonNull
  public final TextView mainValueUnit;

  @NonNull
  public final View maxMinTemperatureGradientColorView;

  @NonNull
  public final ConstraintLayout maxMinValueContainer;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final ImageButton navigationMenuButton;

  @NonNull
  public final ImageButton openSearchAndSetLocationButton;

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
  public final TextView subValue;

  @NonNull
  public final ImageView windDirection;

  /**
   * With 34 parameters, 14 of them TextViews, a swapped pair in bind's call would still compile
   * and silently wire the wrong text field. Keep this order matched to that call.
   */
  private NEACurrentConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityIndexValue, @NonNull ConstraintLayout currentBigIconContainer,
      @NonNull ImageView currentConditionBadge,
      @NonNull ConstraintLayout currentConditionContainer,
      @NonNull ImageView currentConditionWeatherIcon, @NonNull View currentTemperatureCircle,
      @NonNull View emoticonImageClickLayout, @NonNull TextView feelsLikeTextWhenClickedCategory,
      @NonNull LinearLayout indicator, @NonNull CardView leftPopUpButtonContainer,
      @NonNull ImageView leftPopUpButtonIcon, @NonNull TextView leftPopUpButtonStatus,
      @NonNull TextView leftPopUpButtonTitle, @NonNull TextView locationName,
      @NonNull ConstraintLayout mainRowContent, @NonNull TextView mainValue,
      @NonNull TextView mainValueSubUnit, @NonNull TextView mainValueUnit,
      @NonNull View maxMinTemperatureGradientColorView,
      @NonNull ConstraintLayout maxMinValueContainer, @NonNull TextView maxValue,
      @NonNull TextView minValue, @NonNull ImageButton navigationMenuButton,
      @NonNull ImageButton openSearchAndSetLocationButton,
      @NonNull CardView rightPopUpButtonContainer, @NonNull ImageView rightPopUpButtonIcon,
      @NonNull TextView rightPopUpButtonStatus, @NonNull TextView rightPopUpButtonTitle,
      @NonNull ImageButton shareThisScreenButton, @NonNull ImageButton startMapButton,
      @NonNull TextView status, @NonNull TextView subValue, @NonNull ImageView windDirection) {
    // Stores references only and configures no view, so the views keep whatever state the inflated
    // layout gave them.
    this.rootView = rootView;
    this.activityIndexValue = activityIndexValue;
    this.currentBigIconContainer = currentBigIconContainer;
    this.currentConditionBadge = currentConditionBadge;
    this.currentConditionContainer = currentConditionContainer;
    this.currentConditionWeatherIcon = currentConditionWeatherIcon;
    this.currentTemperatureCircle = currentTemperatureCircle;
    this.emoticonImageClickLayout = emoticonImageClickLayout;
    this.feelsLikeTextWhenClickedCategory = feelsLikeTextWhenClickedCategory;
    this.indicator = indicator;
    this.leftPopUpButtonContainer = leftPopUpButtonContainer;
    this.leftPopUpButtonIcon = leftPopUpButtonIcon;
    this.leftPopUpButtonStatus = leftPopUpButtonStatus;
    this.leftPopUpButtonTitle = leftPopUpButtonTitle;
    this.locationName = locationName;
    this.mainRowContent = mainRowContent;
    this.mainValue = mainValue;
    this.mainValueSubUnit = mainValueSubUnit;
    this.mainValueUnit = mainValueUnit;
    this.maxMinTemperatureGradientColorView = maxMinTemperatureGradientColorView;
    this.maxMinValueContainer = maxMinValueContainer;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.navigationMenuButton = navigationMenuButton;
    this.openSearchAndSetLocationButton = openSearchAndSetLocationButton;
    this.rightPopUpButtonContainer = rightPopUpButtonContainer;
    this.rightPopUpButtonIcon = rightPopUpButtonIcon;
    this.rightPopUpButtonStatus = rightPopUpButtonStatus;
    this.rightPopUpButtonTitle = rightPopUpButtonTitle;
    this.shareThisScreenButton = shareThisScreenButton;
    this.startMapButton = startMapButton;
    this.status = status;
    this.subValue = subValue;
    this.windDirection = windDirection;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows ViewBinding's View return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEACurrentConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout parameters from, so the
    // root's layout attributes are not resolved until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEACurrentConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater only uses parent for layout parameters.
    // The explicit addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.n_e__a_current_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views supplied from outside, so a layout
    // missing any required ID fails here too.
    return bind(root);
  }

  /**
   * Only finds views; it sets no text, image or listener, so a binding reflects what the layout
   * file declared until callers change it.
   */
  @NonNull
  public static NEACurrentConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first. Because lookups follow alphabetical field order and the block exits on the
      // first null, a layout missing both activityIndexValue and windDirection reports only
      // activityIndexValue.
      id = R.id.activityIndexValue;
      TextView activityIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (activityIndexValue == null) {
        break missingId;
      }

      id = R.id.currentBigIconContainer;
      ConstraintLayout currentBigIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentBigIconContainer == null) {
        break missingId;
      }

      id = R.id.currentConditionBadge;
      ImageView currentConditionBadge = ViewBindings.findChildViewById(rootView, id);
      if (currentConditionBadge == null) {
        break missingId;
      }

      // The root doubles as currentConditionContainer. Because this cast sits between lookups, a
      // root of another class throws ClassCastException before any later missing ID can be
      // reported.
      ConstraintLayout currentConditionContainer = (ConstraintLayout) rootView;

      id = R.id.currentConditionWeatherIcon;
      ImageView currentConditionWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentConditionWeatherIcon == null) {
        break missingId;
      }

      id = R.id.currentTemperatureCircle;
      View currentTemperatureCircle = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperatureCircle == null) {
        break missingId;
      }

      id = R.id.emoticonImageClickLayout;
      View emoticonImageClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (emoticonImageClickLayout == null) {
        break missingId;
      }

      id = R.id.feelsLikeTextWhenClickedCategory;
      TextView feelsLikeTextWhenClickedCategory = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTextWhenClickedCategory == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Left pop-up group: container, icon, status and title are checked in that order, and the
      // right group repeats the same four checks further down.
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
      // mainRowContent is a nested ConstraintLayout found by ID, unlike currentConditionContainer,
      // which is the root itself.
      ConstraintLayout mainRowContent = ViewBindings.findChildViewById(rootView, id);
      if (mainRowContent == null) {
        break missingId;
      }

      id = R.id.mainValue;
      TextView mainValue = ViewBindings.findChildViewById(rootView, id);
      if (mainValue == null) {
        break missingId;
      }

      // mainValueSubUnit is required like the others, so a layout without it fails the whole bind
      // instead of leaving this field unset.
      id = R.id.mainValueSubUnit;
      TextView mainValueSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (mainValueSubUnit == null) {
        break missingId;
      }

      id = R.id.mainValueUnit;
      TextView mainValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (mainValueUnit == null) {
        break missingId;
      }

      id = R.id.maxMinTemperatureGradientColorView;
      View maxMinTemperatureGradientColorView = ViewBindings.findChildViewById(rootView, id);
      if (maxMinTemperatureGradientColorView == null) {
        break missingId;
      }

      // The container, maxValue and minValue are checked one after another, after the gradient
      // View, so a missing container masks a missing value field.
      id = R.id.maxMinValueContainer;
      ConstraintLayout maxMinValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxMinValueContainer == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view under this ID that is not an ImageButton throws
      // ClassCastException at the assignment. Only an absent ID takes the break path.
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

      // Right pop-up group, checked in the same order as the left one.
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

      // shareThisScreenButton and startMapButton complete the four ImageButton lookups; like all
      // the others, they are checked only for presence and class.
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

      // The resource is named status, so a miss here yields a message ending in id/status.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subValue;
      TextView subValue = ViewBindings.findChildViewById(rootView, id);
      if (subValue == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 32 lookups succeeded.
      id = R.id.windDirection;
      ImageView windDirection = ViewBindings.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; rootView and
      // currentConditionContainer are passed as the same object.
      return new NEACurrentConditionBinding((ConstraintLayout) rootView, activityIndexValue,
          currentBigIconContainer, currentConditionBadge, currentConditionContainer,
          currentConditionWeatherIcon, currentTemperatureCircle, emoticonImageClickLayout,
          feelsLikeTextWhenClickedCategory, indicator, leftPopUpButtonContainer,
          leftPopUpButtonIcon, leftPopUpButtonStatus, leftPopUpButtonTitle, locationName,
          mainRowContent, mainValue, mainValueSubUnit, mainValueUnit,
          maxMinTemperatureGradientColorView, maxMinValueContainer, maxValue, minValue,
          navigationMenuButton, openSearchAndSetLocationButton, rightPopUpButtonContainer,
          rightPopUpButtonIcon, rightPopUpButtonStatus, rightPopUpButtonTitle,
          shareThisScreenButton, startMapButton, status, subValue, windDirection);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers that catch a missing-view error must
    // catch that class. A binding is never returned partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
