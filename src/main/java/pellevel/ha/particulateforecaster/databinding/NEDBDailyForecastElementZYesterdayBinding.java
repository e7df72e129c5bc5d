/*
 * Binds the yesterday row of the daily forecast, with its date, day, high and low temperature
 * texts and two gradient views, to typed references. inflate creates the view tree from its layout
 * resource and passes the root to bind. bind looks up the six required children in a fixed order
 * and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so each instance describes
 * exactly one inflated row.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDBDailyForecastElementZYesterdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final View highLowTemperatureGradientColorView;

  @NonNull
  public final View highLowTemperatureGradientContainerView;

  @NonNull
  public final TextView temperatureHigh;

  @NonNull
  public final TextView temperatureLow;

  private NEDBDailyForecastElementZYesterdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView day,
      @NonNull View highLowTemperatureGradientColorView,
      @NonNull View highLowTemperatureGradientContainerView, @NonNull TextView temperatureHigh,
      @NonNull TextView temperatureLow) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.highLowTemperatureGradientColorView = highLowTemperatureGradientColorView;
    this.highLowTemperatureGradientContainerView = highLowTemperatureGradientContainerView;
    this.temperatureHigh = temperatureHigh;
    this.temperatureLow = temperatureLow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementZYesterdayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementZYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the root view, not the parent, is what gets bound; the parent
    // is used only for layout parameters.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_z_yesterday, parent,
        false);
    if (attachToParent) {
      // Adds the bound root as the parent's last child; a true attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementZYesterdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step records its id before searching, so the exception below reports the exact child
      // that broke the chain, e.g. temperatureHigh if the first four views exist but it does not.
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
      // Looked up as a plain View, so any view type carrying this id in the layout satisfies the
      // check.
      View highLowTemperatureGradientColorView = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatureGradientColorView == null) {
        break missingId;
      }

      id = R.id.highLowTemperatureGradientContainerView;
      View highLowTemperatureGradientContainerView = ViewBindings.findChildViewById(rootView, id);
      if (highLowTemperatureGradientContainerView == null) {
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

      return new NEDBDailyForecastElementZYesterdayBinding((ConstraintLayout) rootView, date, day,
          highLowTemperatureGradientColorView, highLowTemperatureGradientContainerView,
          temperatureHigh, temperatureLow);
    }
    // Only a break from the labelled block reaches here, with id holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
