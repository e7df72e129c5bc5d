/*
 * Inflates or wraps the daily-forecast row with a min side and a max side, each made of a
 * container, icon, badge, value text and sub-value text, plus date, day and arrow, and exposes all
 * thirteen child views as final fields. Both inflate overloads pass the new root to bind, which
 * must find every child by id before the private constructor is called, so a built binding holds
 * no null field. Lookups run in field order, and the first missing id ends the search with a
 * NullPointerException naming that id. The fields reference the views in the inflated hierarchy
 * itself.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDBDailyForecastElementCDressedClothesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView maxBadge;

  @NonNull
  public final ConstraintLayout maxContainer;

  @NonNull
  public final ImageView maxIcon;

  @NonNull
  public final TextView maxSubValue;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final ImageView minBadge;

  @NonNull
  public final ConstraintLayout minContainer;

  @NonNull
  public final ImageView minIcon;

  @NonNull
  public final TextView minSubValue;

  @NonNull
  public final TextView minValue;

  /**
   * Private; bind is the only caller, and it gets here only once all thirteen lookups have
   * returned non-null views.
   */
  private NEDBDailyForecastElementCDressedClothesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView date, @NonNull TextView day,
      @NonNull ImageView maxBadge, @NonNull ConstraintLayout maxContainer,
      @NonNull ImageView maxIcon, @NonNull TextView maxSubValue, @NonNull TextView maxValue,
      @NonNull ImageView minBadge, @NonNull ConstraintLayout minContainer,
      @NonNull ImageView minIcon, @NonNull TextView minSubValue, @NonNull TextView minValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.day = day;
    this.maxBadge = maxBadge;
    this.maxContainer = maxContainer;
    this.maxIcon = maxIcon;
    this.maxSubValue = maxSubValue;
    this.maxValue = maxValue;
    this.minBadge = minBadge;
    this.minContainer = minContainer;
    this.minIcon = minIcon;
    this.minSubValue = minSubValue;
    this.minValue = minValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementCDressedClothesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementCDressedClothesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the row root rather than the parent; any parent
    // given only supplies layout params for it.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_c_dressed_clothes, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementCDressedClothesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the view that was not
    // found. For example, a layout with no minBadge ends here with R.id.minBadge after the first
    // eight lookups succeeded, and minContainer through minValue are never searched.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.maxBadge;
      ImageView maxBadge = ViewBindings.findChildViewById(rootView, id);
      if (maxBadge == null) {
        break missingId;
      }

      id = R.id.maxContainer;
      ConstraintLayout maxContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxContainer == null) {
        break missingId;
      }

      id = R.id.maxIcon;
      ImageView maxIcon = ViewBindings.findChildViewById(rootView, id);
      if (maxIcon == null) {
        break missingId;
      }

      id = R.id.maxSubValue;
      TextView maxSubValue = ViewBindings.findChildViewById(rootView, id);
      if (maxSubValue == null) {
        break missingId;
      }

      id = R.id.maxValue;
      TextView maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.minBadge;
      ImageView minBadge = ViewBindings.findChildViewById(rootView, id);
      if (minBadge == null) {
        break missingId;
      }

      id = R.id.minContainer;
      ConstraintLayout minContainer = ViewBindings.findChildViewById(rootView, id);
      if (minContainer == null) {
        break missingId;
      }

      id = R.id.minIcon;
      ImageView minIcon = ViewBindings.findChildViewById(rootView, id);
      if (minIcon == null) {
        break missingId;
      }

      id = R.id.minSubValue;
      TextView minSubValue = ViewBindings.findChildViewById(rootView, id);
      if (minSubValue == null) {
        break missingId;
      }

      id = R.id.minValue;
      TextView minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new NEDBDailyForecastElementCDressedClothesBinding((ConstraintLayout) rootView, arrow,
          date, day, maxBadge, maxContainer, maxIcon, maxSubValue, maxValue, minBadge, minContainer,
          minIcon, minSubValue, minValue);
    }
    // getResourceName turns the failed id into its full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
