/*
 * Holds typed references to the views of the item_weather_houly_layout layout: a ConstraintLayout
 * root, an ImageView, a FrameLayout and five TextViews. Both inflate overloads inflate that layout
 * and pass the result to bind. Callers that already have an inflated root can call bind directly.
 * bind looks up each child by id in a fixed order and throws on the first one it cannot find, so
 * an instance exists only when every field has been set. The public final fields are read directly
 * by the code that fills in each item.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ItemWeatherHoulyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child, so element and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout element;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView maxAndRowTempText;

  @NonNull
  public final TextView minusValue;

  @NonNull
  public final TextView subValueText;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private ItemWeatherHoulyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout element, @NonNull ImageView iconImageView,
      @NonNull FrameLayout iconLayout, @NonNull TextView maxAndRowTempText,
      @NonNull TextView minusValue, @NonNull TextView subValueText,
      @NonNull TextView temperatureUnit, @NonNull TextView time) {
    this.rootView = rootView;
    this.element = element;
    this.iconImageView = iconImageView;
    this.iconLayout = iconLayout;
    this.maxAndRowTempText = maxAndRowTempText;
    this.minusValue = minusValue;
    this.subValueText = subValueText;
    this.temperatureUnit = temperatureUnit;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHoulyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root are not resolved against any
    // container; use the three-argument form when the row goes into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHoulyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the adding to this method; when attachToParent is true, parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.item_weather_houly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHoulyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException before any id lookup.
      ConstraintLayout element = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      // Searches below rootView for the id; a null result jumps to the error while id still names
      // this view.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.maxAndRowTempText;
      TextView maxAndRowTempText = ViewBindings.findChildViewById(rootView, id);
      if (maxAndRowTempText == null) {
        break missingId;
      }

      id = R.id.minusValue;
      TextView minusValue = ViewBindings.findChildViewById(rootView, id);
      if (minusValue == null) {
        break missingId;
      }

      id = R.id.subValueText;
      TextView subValueText = ViewBindings.findChildViewById(rootView, id);
      if (subValueText == null) {
        break missingId;
      }

      id = R.id.temperatureUnit;
      TextView temperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (temperatureUnit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded.
      return new ItemWeatherHoulyLayoutBinding((ConstraintLayout) rootView, element, iconImageView,
          iconLayout, maxAndRowTempText, minusValue, subValueText, temperatureUnit, time);
    }
    // If, say, the time view is absent, id still holds R.id.time and the message reads "Missing
    // required view with ID: pellevel.ha.particulateforecaster:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
