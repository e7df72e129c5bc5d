/*
 * Inflates or wraps the daily-forecast row that pairs a day container and a night container, each
 * with its own icon and value text, alongside date, day and arrow, and exposes these nine child
 * views as final fields. The inflate overloads hand the new root to bind, which must find every
 * child by id before the private constructor runs, so no field of a built binding is null. If any
 * id is absent, bind stops at it and throws a NullPointerException carrying that id's resource
 * name.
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

public final class NEDBDailyForecastElementBDayNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ConstraintLayout dayContainer;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final ConstraintLayout nightContainer;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final TextView nightValue;

  /**
   * Reached only from bind, after all nine lookups have returned a view.
   */
  private NEDBDailyForecastElementBDayNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView date, @NonNull TextView day,
      @NonNull ConstraintLayout dayContainer, @NonNull ImageView dayIcon,
      @NonNull TextView dayValue, @NonNull ConstraintLayout nightContainer,
      @NonNull ImageView nightIcon, @NonNull TextView nightValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.day = day;
    this.dayContainer = dayContainer;
    this.dayIcon = dayIcon;
    this.dayValue = dayValue;
    this.nightContainer = nightContainer;
    this.nightIcon = nightIcon;
    this.nightValue = nightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementBDayNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementBDayNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the row root itself; a non-null parent only provides
    // its layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_b_day_night, parent, false);
    // A true flag with a null parent fails on addView, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementBDayNightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error path with id naming that view. For
    // example, a layout without nightIcon reports nightIcon after arrow through nightContainer
    // have been found, and nightValue is never checked.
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

      id = R.id.dayContainer;
      ConstraintLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.dayIcon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayValue;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.nightContainer;
      ConstraintLayout nightContainer = ViewBindings.findChildViewById(rootView, id);
      if (nightContainer == null) {
        break missingId;
      }

      id = R.id.nightIcon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.nightValue;
      TextView nightValue = ViewBindings.findChildViewById(rootView, id);
      if (nightValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NEDBDailyForecastElementBDayNightBinding((ConstraintLayout) rootView, arrow, date,
          day, dayContainer, dayIcon, dayValue, nightContainer, nightIcon, nightValue);
    }
    // Resolves the failing id to its resource name; an id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
