/*
 * Inflates or wraps the daily-forecast row whose ids name an arrow, date, day, icon, precipitation
 * probability, a high/low temperature gradient and two temperature texts, and exposes those ten
 * child views as final fields. Both inflate overloads end in bind, which looks up every required
 * child by id beneath the root and only then calls the private constructor, so a finished binding
 * never holds a null field. A layout missing any of these ids makes bind throw a
 * NullPointerException naming the first id not found. The fields point at the live views in the
 * inflated hierarchy, so changes made through them show on screen.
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

public final class NEDBDailyForecastElementATempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final View highLowTemperatureGradientColorView;

  @NonNull
  public final View highLowTemperatureGradientContainerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final TextView precipitationProbability;

  @NonNull
  public final TextView temperatureHigh;

  @NonNull
  public final TextView temperatureLow;

  /**
   * Private, so an instance can only come from bind after all ten lookups have succeeded.
   */
  private NEDBDailyForecastElementATempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView date, @NonNull TextView day,
      @NonNull View highLowTemperatureGradientColorView,
      @NonNull View highLowTemperatureGradientContainerView, @NonNull ImageView icon,
      @NonNull ConstraintLayout iconContainer, @NonNull TextView precipitationProbability,
      @NonNull TextView temperatureHigh, @NonNull TextView temperatureLow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.date = date;
    this.day = day;
    this.highLowTemperatureGradientColorView = highLowTemperatureGradientColorView;
    this.highLowTemperatureGradientContainerView = highLowTemperatureGradientContainerView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.precipitationProbability = precipitationProbability;
    this.temperatureHigh = temperatureHigh;
    this.temperatureLow = temperatureLow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementATempBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementATempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the row itself rather than the
    // parent; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_a_temp, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementATempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed id, so
    // reaching the return means every child was found. If date is absent, id is R.id.date, the
    // message names date, and day through temperatureLow are never searched.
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

      id = R.id.highLowTemperatureGradientColorView;
      View highLowTemperatureGradientColorView = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatureGradientColorView == null) {
        break missingId;
      }

      id = R.id.highLowTemperatureGradientContainerView;
      View highLowTemperatureGradientContainerView = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatureGradientContainerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.precipitationProbability;
      TextView precipitationProbability = ViewBindings.findChildViewById(rootView, id);
      if (precipitationProbability == null) {
        break missingId;
      }

      id = R.id.temperatureHigh;
      TextView temperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHigh == null) {
        break missingId;
      }

      id = R.id.temperatureLow;
      TextView temperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLow == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new NEDBDailyForecastElementATempBinding((ConstraintLayout) rootView, arrow, date, day,
          highLowTemperatureGradientColorView, highLowTemperatureGradientContainerView, icon,
          iconContainer, precipitationProbability, temperatureHigh, temperatureLow);
    }
    // getResourceName maps the numeric id back to its full resource name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
