/*
 * Binds the activity_favorite_setting layout, whose root is a RelativeLayout, to one final field
 * per named view, twenty-six in all besides the private root. inflate creates the view tree and
 * hands its root to bind. bind looks up twenty-five of those views by id in a fixed order, stops
 * at the first one that is absent and throws a NullPointerException naming it. Otherwise it passes
 * every view to the private constructor. favoriteSettingView is not looked up but is the root
 * itself, so a binding only ever exists with every field filled and that field identical to
 * getRoot().
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ActivityFavoriteSettingBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot(); it holds the same object as
   * favoriteSettingView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final Button addFavoriteButton;

  @NonNull
  public final CheckBox checkedFavoriteItemCheckBox;

  @NonNull
  public final TextView checkedFavoriteItemNumberText;

  @NonNull
  public final RelativeLayout deleteFavoriteListContainer;

  @NonNull
  public final LinearLayout deleteFavoritesButton;

  @NonNull
  public final RelativeLayout editFavoritesListButton;

  @NonNull
  public final TextView editFavoritesText;

  @NonNull
  public final ImageView favoriteDeleteButtonIcon;

  @NonNull
  public final TextView favoriteDeleteButtonText;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final LinearLayout favoriteRecyclerViewLayout;

  @NonNull
  public final TextView favoriteSettingTitle;

  /**
   * Not found by id but set from the root view in bind, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout favoriteSettingView;

  @NonNull
  public final TextView gpsFavoriteDescription;

  @NonNull
  public final LinearLayout gpsFavoriteDescriptionLayout;

  @NonNull
  public final ImageView gpsFavoriteIcon;

  @NonNull
  public final LinearLayout gpsFavoriteLayout;

  @NonNull
  public final ConstraintLayout gpsFavoriteLocationAndDescriptionLayout;

  @NonNull
  public final TextView gpsFavoriteLocationName;

  @NonNull
  public final Switch gpsFavoriteOnOffSwitch;

  @NonNull
  public final RelativeLayout gpsFavoriteOnOffSwitchLayout;

  @NonNull
  public final TextView gpsFavoriteText;

  @NonNull
  public final TextView gpsFavoriteUsingGps;

  @NonNull
  public final ImageButton navigateBackButton;

  /**
   * Typed as plain View, so its lookup accepts a view of any class with this id, while the other
   * fields need their declared widget class.
   */
  @NonNull
  public final View statusBar;

  private ActivityFavoriteSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull Button addFavoriteButton,
      @NonNull CheckBox checkedFavoriteItemCheckBox, @NonNull TextView checkedFavoriteItemNumberText,
      @NonNull RelativeLayout deleteFavoriteListContainer,
      @NonNull LinearLayout deleteFavoritesButton,
      @NonNull RelativeLayout editFavoritesListButton, @NonNull TextView editFavoritesText,
      @NonNull ImageView favoriteDeleteButtonIcon, @NonNull TextView favoriteDeleteButtonText,
      @NonNull RecyclerView favoriteRecyclerView,
      @NonNull LinearLayout favoriteRecyclerViewLayout, @NonNull TextView favoriteSettingTitle,
      @NonNull RelativeLayout favoriteSettingView, @NonNull TextView gpsFavoriteDescription,
      @NonNull LinearLayout gpsFavoriteDescriptionLayout, @NonNull ImageView gpsFavoriteIcon,
      @NonNull LinearLayout gpsFavoriteLayout,
      @NonNull ConstraintLayout gpsFavoriteLocationAndDescriptionLayout,
      @NonNull TextView gpsFavoriteLocationName, @NonNull Switch gpsFavoriteOnOffSwitch,
      @NonNull RelativeLayout gpsFavoriteOnOffSwitchLayout, @NonNull TextView gpsFavoriteText,
      @NonNull TextView gpsFavoriteUsingGps, @NonNull ImageButton navigateBackButton,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addFavoriteButton = addFavoriteButton;
    this.checkedFavoriteItemCheckBox = checkedFavoriteItemCheckBox;
    this.checkedFavoriteItemNumberText = checkedFavoriteItemNumberText;
    this.deleteFavoriteListContainer = deleteFavoriteListContainer;
    this.deleteFavoritesButton = deleteFavoritesButton;
    this.editFavoritesListButton = editFavoritesListButton;
    this.editFavoritesText = editFavoritesText;
    this.favoriteDeleteButtonIcon = favoriteDeleteButtonIcon;
    this.favoriteDeleteButtonText = favoriteDeleteButtonText;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteRecyclerViewLayout = favoriteRecyclerViewLayout;
    this.favoriteSettingTitle = favoriteSettingTitle;
    this.favoriteSettingView = favoriteSettingView;
    this.gpsFavoriteDescription = gpsFavoriteDescription;
    this.gpsFavoriteDescriptionLayout = gpsFavoriteDescriptionLayout;
    this.gpsFavoriteIcon = gpsFavoriteIcon;
    this.gpsFavoriteLayout = gpsFavoriteLayout;
    this.gpsFavoriteLocationAndDescriptionLayout = gpsFavoriteLocationAndDescriptionLayout;
    this.gpsFavoriteLocationName = gpsFavoriteLocationName;
    this.gpsFavoriteOnOffSwitch = gpsFavoriteOnOffSwitch;
    this.gpsFavoriteOnOffSwitchLayout = gpsFavoriteOnOffSwitchLayout;
    this.gpsFavoriteText = gpsFavoriteText;
    this.gpsFavoriteUsingGps = gpsFavoriteUsingGps;
    this.navigateBackButton = navigateBackButton;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: the tree is built detached, and layout params from
    // the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater even when attaching, so it returns the layout's own root
    // instead of the parent. The root is then added by hand so bind gets the correct view, and a
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_favorite_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteSettingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block serving as the single failure exit: every null lookup breaks out here with id
    // still set to the id just searched, and the code after the block turns it into the error
    // message. Only the first missing id in this order is reported, even if later ones are missing
    // too.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById is generic, so its result is cast to the variable's type at assignment.
      // A view that has this id but a different class causes a ClassCastException rather than the
      // missing-view error.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addFavoriteButton;
      Button addFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteButton == null) {
        break missingId;
      }

      id = R.id.checkedFavoriteItemCheckBox;
      CheckBox checkedFavoriteItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkedFavoriteItemCheckBox == null) {
        break missingId;
      }

      id = R.id.checkedFavoriteItemNumberText;
      TextView checkedFavoriteItemNumberText = ViewBindings.findChildViewById(rootView, id);
      if (checkedFavoriteItemNumberText == null) {
        break missingId;
      }

      id = R.id.deleteFavoriteListContainer;
      RelativeLayout deleteFavoriteListContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavoriteListContainer == null) {
        break missingId;
      }

      id = R.id.deleteFavoritesButton;
      LinearLayout deleteFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteFavoritesButton == null) {
        break missingId;
      }

      id = R.id.editFavoritesListButton;
      RelativeLayout editFavoritesListButton = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesListButton == null) {
        break missingId;
      }

      id = R.id.editFavoritesText;
      TextView editFavoritesText = ViewBindings.findChildViewById(rootView, id);
      if (editFavoritesText == null) {
        break missingId;
      }

      // The resource id is written in snake case while the field name is camel case; the lookup
      // uses the id exactly as declared in R.
      id = R.id.favorite_delete_button_icon;
      ImageView favoriteDeleteButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.favorite_delete_button_text;
      TextView favoriteDeleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDeleteButtonText == null) {
        break missingId;
      }

      id = R.id.favoriteRecyclerView;
      RecyclerView favoriteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteRecyclerViewLayout;
      LinearLayout favoriteRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.favorite_setting_title;
      TextView favoriteSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSettingTitle == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // below the root. A root that is not a RelativeLayout throws ClassCastException here, before
      // the remaining ids are checked.
      RelativeLayout favoriteSettingView = (RelativeLayout) rootView;

      id = R.id.gpsFavoriteDescription;
      TextView gpsFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteDescription == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteDescriptionLayout;
      LinearLayout gpsFavoriteDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteIcon;
      ImageView gpsFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLayout;
      LinearLayout gpsFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLocationAndDescriptionLayout;
      // Declared as ConstraintLayout, unlike the surrounding RelativeLayout and LinearLayout
      // containers, so the layout must use that class for this id or the assignment fails.
      ConstraintLayout gpsFavoriteLocationAndDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLocationAndDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLocationName;
      TextView gpsFavoriteLocationName = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLocationName == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteOnOffSwitch;
      Switch gpsFavoriteOnOffSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteOnOffSwitch == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteOnOffSwitchLayout;
      RelativeLayout gpsFavoriteOnOffSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteOnOffSwitchLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteText;
      TextView gpsFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteText == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteUsingGps;
      TextView gpsFavoriteUsingGps = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteUsingGps == null) {
        break missingId;
      }

      id = R.id.navigateBackButton;
      ImageButton navigateBackButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackButton == null) {
        break missingId;
      }

      // Because the variable is a plain View, this check only tests that the id is present, not
      // which widget class it has.
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the TextViews, so swapping two of them would still compile and bind the
      // wrong views.
      return new ActivityFavoriteSettingBinding((RelativeLayout) rootView, actionBar,
          addFavoriteButton, checkedFavoriteItemCheckBox, checkedFavoriteItemNumberText,
          deleteFavoriteListContainer, deleteFavoritesButton, editFavoritesListButton,
          editFavoritesText, favoriteDeleteButtonIcon, favoriteDeleteButtonText,
          favoriteRecyclerView, favoriteRecyclerViewLayout, favoriteSettingTitle,
          favoriteSettingView, gpsFavoriteDescription, gpsFavoriteDescriptionLayout,
          gpsFavoriteIcon, gpsFavoriteLayout, gpsFavoriteLocationAndDescriptionLayout,
          gpsFavoriteLocationName, gpsFavoriteOnOffSwitch, gpsFavoriteOnOffSwitchLayout,
          gpsFavoriteText, gpsFavoriteUsingGps, navigateBackButton, statusBar);
    }
    // getResourceName yields the package:type/entry form, so a missing statusBar would give a
    // message ending in id/statusBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
