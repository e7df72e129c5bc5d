/*
 * Wraps the view tree of the x_setting_activity_multiple_index layout in an object that holds 29
 * required child views plus the root. Each inflate overload ends in bind, which looks up every
 * child id under the root in a fixed order. It calls the private constructor only after all 29 are
 * found; the first id not found ends the search and is reported by name in a NullPointerException.
 * Most fields follow a shared naming scheme: a title, description, PM10 title, learn-more text,
 * radio button and container for each of the korea, misemise and usAQI prefixes. Alongside these
 * sit the toolbar, status bar, radio group and widget and favorite text views.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class XSettingActivityMultipleIndexBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView, so the view under developerOptionIcon must be an ImageView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView developerOptionIcon;

  @NonNull
  public final TextView favoriteSettingManualTextView;

  @NonNull
  public final TextView favoriteSettingTextView;

  @NonNull
  public final TextView koreaIndexDescription;

  /**
   * Each LearnMoreButton field is typed TextView, so the layout element may be a TextView or any
   * subclass of it, Button included.
   */
  @NonNull
  public final TextView koreaIndexLearnMoreButton;

  @NonNull
  public final TextView koreaIndexPm10Title;

  /**
   * Each of the three prefixes has a RadioButton here and a LinearLayout container. The binding
   * holds both but does not link them or attach any listener.
   */
  @NonNull
  public final RadioButton koreaIndexRadioButton;

  @NonNull
  public final LinearLayout koreaIndexRadioButtonContainer;

  @NonNull
  public final TextView koreaIndexTitle;

  @NonNull
  public final TextView misemiseIndexDescription;

  @NonNull
  public final TextView misemiseIndexLearnMoreButton;

  @NonNull
  public final TextView misemiseIndexPm10Title;

  @NonNull
  public final RadioButton misemiseIndexRadioButton;

  @NonNull
  public final LinearLayout misemiseIndexRadioButtonContainer;

  @NonNull
  public final TextView misemiseIndexTitle;

  @NonNull
  public final TextView misemiseMode;

  /**
   * A LinearLayout in this binding, so the layout's misemise_mode_layout element must be of that
   * type for bind to succeed.
   */
  @NonNull
  public final LinearLayout misemiseModeLayout;

  /**
   * Held as a RadioGroup. Whether the three RadioButtons sit inside it is decided by the layout,
   * not by this class.
   */
  @NonNull
  public final RadioGroup standardIndexRadioGroup;

  /**
   * Plain View, so any view class under the statusBar id passes.
   */
  @NonNull
  public final View statusBar;

  /**
   * The title id is required like every other child, so a layout without it fails to bind.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolBarLayout;

  @NonNull
  public final TextView usAQIIndexDescription;

  @NonNull
  public final TextView usAQIIndexLearnMoreButton;

  @NonNull
  public final TextView usAQIIndexPm10Title;

  @NonNull
  public final RadioButton usAQIIndexRadioButton;

  @NonNull
  public final LinearLayout usAQIIndexRadioButtonContainer;

  @NonNull
  public final TextView usAQIIndexTitle;

  @NonNull
  public final TextView widgetManualTextView;

  @NonNull
  public final TextView widgetTextView;

  private XSettingActivityMultipleIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView developerOptionIcon, @NonNull TextView favoriteSettingManualTextView,
      @NonNull TextView favoriteSettingTextView, @NonNull TextView koreaIndexDescription,
      @NonNull TextView koreaIndexLearnMoreButton, @NonNull TextView koreaIndexPm10Title,
      @NonNull RadioButton koreaIndexRadioButton,
      @NonNull LinearLayout koreaIndexRadioButtonContainer, @NonNull TextView koreaIndexTitle,
      @NonNull TextView misemiseIndexDescription, @NonNull TextView misemiseIndexLearnMoreButton,
      @NonNull TextView misemiseIndexPm10Title, @NonNull RadioButton misemiseIndexRadioButton,
      @NonNull LinearLayout misemiseIndexRadioButtonContainer, @NonNull TextView misemiseIndexTitle,
      @NonNull TextView misemiseMode, @NonNull LinearLayout misemiseModeLayout,
      @NonNull RadioGroup standardIndexRadioGroup, @NonNull View statusBar, @NonNull TextView title,
      @NonNull RelativeLayout toolBarLayout, @NonNull TextView usAQIIndexDescription,
      @NonNull TextView usAQIIndexLearnMoreButton, @NonNull TextView usAQIIndexPm10Title,
      @NonNull RadioButton usAQIIndexRadioButton,
      @NonNull LinearLayout usAQIIndexRadioButtonContainer, @NonNull TextView usAQIIndexTitle,
      @NonNull TextView widgetManualTextView, @NonNull TextView widgetTextView) {
    this.rootView = rootView;
    this.developerOptionIcon = developerOptionIcon;
    this.favoriteSettingManualTextView = favoriteSettingManualTextView;
    this.favoriteSettingTextView = favoriteSettingTextView;
    this.koreaIndexDescription = koreaIndexDescription;
    this.koreaIndexLearnMoreButton = koreaIndexLearnMoreButton;
    this.koreaIndexPm10Title = koreaIndexPm10Title;
    this.koreaIndexRadioButton = koreaIndexRadioButton;
    this.koreaIndexRadioButtonContainer = koreaIndexRadioButtonContainer;
    this.koreaIndexTitle = koreaIndexTitle;
    this.misemiseIndexDescription = misemiseIndexDescription;
    this.misemiseIndexLearnMoreButton = misemiseIndexLearnMoreButton;
    this.misemiseIndexPm10Title = misemiseIndexPm10Title;
    this.misemiseIndexRadioButton = misemiseIndexRadioButton;
    this.misemiseIndexRadioButtonContainer = misemiseIndexRadioButtonContainer;
    this.misemiseIndexTitle = misemiseIndexTitle;
    this.misemiseMode = misemiseMode;
    this.misemiseModeLayout = misemiseModeLayout;
    this.standardIndexRadioGroup = standardIndexRadioGroup;
    this.statusBar = statusBar;
    this.title = title;
    this.toolBarLayout = toolBarLayout;
    this.usAQIIndexDescription = usAQIIndexDescription;
    this.usAQIIndexLearnMoreButton = usAQIIndexLearnMoreButton;
    this.usAQIIndexPm10Title = usAQIIndexPm10Title;
    this.usAQIIndexRadioButton = usAQIIndexRadioButton;
    this.usAQIIndexRadioButtonContainer = usAQIIndexRadioButtonContainer;
    this.usAQIIndexTitle = usAQIIndexTitle;
    this.widgetManualTextView = widgetManualTextView;
    this.widgetTextView = widgetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XSettingActivityMultipleIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XSettingActivityMultipleIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. The parent, when given,
    // only supplies layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.x_setting_activity_multiple_index, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static XSettingActivityMultipleIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw with id still set to that lookup's id.
    missingId: {
      // Every id is written before its lookup, and the order of these steps decides which view is
      // reported when several are missing.
      id = R.id.developerOptionIcon;
      // findChildViewById returns a generic type, so the target type is checked at this
      // assignment. A view of another class under this id throws ClassCastException, not the
      // NullPointerException below.
      ImageView developerOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionIcon == null) {
        break missingId;
      }

      id = R.id.favorite_setting_manual_text_view;
      TextView favoriteSettingManualTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSettingManualTextView == null) {
        break missingId;
      }

      id = R.id.favorite_setting_text_view;
      TextView favoriteSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSettingTextView == null) {
        break missingId;
      }

      id = R.id.koreaIndexDescription;
      TextView koreaIndexDescription = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexDescription == null) {
        break missingId;
      }

      id = R.id.koreaIndexLearnMoreButton;
      TextView koreaIndexLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.koreaIndexPm10Title;
      TextView koreaIndexPm10Title = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexPm10Title == null) {
        break missingId;
      }

      id = R.id.koreaIndexRadioButton;
      RadioButton koreaIndexRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexRadioButton == null) {
        break missingId;
      }

      id = R.id.koreaIndexRadioButtonContainer;
      LinearLayout koreaIndexRadioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexRadioButtonContainer == null) {
        break missingId;
      }

      // Example of the ordering: if both koreaIndexTitle and title are absent, this check fails
      // first and the message names koreaIndexTitle, never title.
      id = R.id.koreaIndexTitle;
      TextView koreaIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (koreaIndexTitle == null) {
        break missingId;
      }

      id = R.id.misemiseIndexDescription;
      TextView misemiseIndexDescription = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexDescription == null) {
        break missingId;
      }

      id = R.id.misemiseIndexLearnMoreButton;
      TextView misemiseIndexLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.misemiseIndexPm10Title;
      TextView misemiseIndexPm10Title = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexPm10Title == null) {
        break missingId;
      }

      id = R.id.misemiseIndexRadioButton;
      RadioButton misemiseIndexRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexRadioButton == null) {
        break missingId;
      }

      id = R.id.misemiseIndexRadioButtonContainer;
      LinearLayout misemiseIndexRadioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexRadioButtonContainer == null) {
        break missingId;
      }

      id = R.id.misemiseIndexTitle;
      TextView misemiseIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (misemiseIndexTitle == null) {
        break missingId;
      }

      id = R.id.misemise_mode;
      TextView misemiseMode = ViewBindings.findChildViewById(rootView, id);
      if (misemiseMode == null) {
        break missingId;
      }

      id = R.id.misemise_mode_layout;
      LinearLayout misemiseModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (misemiseModeLayout == null) {
        break missingId;
      }

      // Looked up by id like any other child; bind does not check that the three RadioButtons are
      // inside this group.
      id = R.id.standardIndexRadioGroup;
      RadioGroup standardIndexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardIndexRadioGroup == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.usAQIIndexDescription;
      TextView usAQIIndexDescription = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexDescription == null) {
        break missingId;
      }

      id = R.id.usAQIIndexLearnMoreButton;
      TextView usAQIIndexLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.usAQIIndexPm10Title;
      TextView usAQIIndexPm10Title = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexPm10Title == null) {
        break missingId;
      }

      id = R.id.usAQIIndexRadioButton;
      RadioButton usAQIIndexRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexRadioButton == null) {
        break missingId;
      }

      id = R.id.usAQIIndexRadioButtonContainer;
      LinearLayout usAQIIndexRadioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexRadioButtonContainer == null) {
        break missingId;
      }

      id = R.id.usAQIIndexTitle;
      TextView usAQIIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (usAQIIndexTitle == null) {
        break missingId;
      }

      id = R.id.widget_manual_text_view;
      TextView widgetManualTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetManualTextView == null) {
        break missingId;
      }

      id = R.id.widget_text_view;
      TextView widgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. Arguments must stay in the constructor's order:
      // many share the TextView type, so a swap would still compile but bind the wrong views.
      return new XSettingActivityMultipleIndexBinding((RelativeLayout) rootView,
          developerOptionIcon, favoriteSettingManualTextView, favoriteSettingTextView,
          koreaIndexDescription, koreaIndexLearnMoreButton, koreaIndexPm10Title,
          koreaIndexRadioButton, koreaIndexRadioButtonContainer, koreaIndexTitle,
          misemiseIndexDescription, misemiseIndexLearnMoreButton, misemiseIndexPm10Title,
          misemiseIndexRadioButton, misemiseIndexRadioButtonContainer, misemiseIndexTitle,
          misemiseMode, misemiseModeLayout, standardIndexRadioGroup, statusBar, title,
          toolBarLayout, usAQIIndexDescription, usAQIIndexLearnMoreButton, usAQIIndexPm10Title,
          usAQIIndexRadioButton, usAQIIndexRadioButtonContainer, usAQIIndexTitle,
          widgetManualTextView, widgetTextView);
    }
    // Turns the stored id into its resource name, for example <package>:id/usAQIIndexTitle if that
    // was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull result holds, and the message carries the
    // full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
