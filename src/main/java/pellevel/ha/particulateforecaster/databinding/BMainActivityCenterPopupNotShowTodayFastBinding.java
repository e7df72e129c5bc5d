/*
 * Binds a popup layout rooted at a ConstraintLayout and keeps references to six required
 * descendants: two CardViews, three TextViews and one plain View. Inflation and wrapping both end
 * in bind, which checks the ids in the order the fields are declared and throws with the name of
 * the first one missing.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class BMainActivityCenterPopupNotShowTodayFastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final CardView adLayoutContainer;

  @NonNull
  public final TextView adsDescription;

  /**
   * A TextView here, while the right-top-close popup binding types its closeButton as ImageView,
   * so code shared between the two cannot assume one widget class.
   */
  @NonNull
  public final TextView closeButton;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView notShowTodayButton;

  private BMainActivityCenterPopupNotShowTodayFastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adLayout, @NonNull CardView adLayoutContainer,
      @NonNull TextView adsDescription, @NonNull TextView closeButton, @NonNull View line,
      @NonNull TextView notShowTodayButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutContainer = adLayoutContainer;
    this.adsDescription = adsDescription;
    this.closeButton = closeButton;
    this.line = line;
    this.notShowTodayButton = notShowTodayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BMainActivityCenterPopupNotShowTodayFastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BMainActivityCenterPopupNotShowTodayFastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.b_main_activity__center_popup_not_show_today_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BMainActivityCenterPopupNotShowTodayFastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // adLayout and adLayoutContainer are separate ids and both must be present, even though both
    // are CardViews.
    missingId: {
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayoutContainer;
      CardView adLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutContainer == null) {
        break missingId;
      }

      id = R.id.adsDescription;
      TextView adsDescription = ViewBindings.findChildViewById(rootView, id);
      if (adsDescription == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.notShowTodayButton;
      TextView notShowTodayButton = ViewBindings.findChildViewById(rootView, id);
      if (notShowTodayButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different top element fails
      // with a ClassCastException.
      return new BMainActivityCenterPopupNotShowTodayFastBinding((ConstraintLayout) rootView, adLayout,
          adLayoutContainer, adsDescription, closeButton, line, notShowTodayButton);
    }
    // Example: with every view present except line, the first four checks pass, id is R.id.line
    // when the break happens, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
