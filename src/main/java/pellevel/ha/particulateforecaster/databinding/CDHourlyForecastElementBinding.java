/*
 * Binds one hourly forecast item, layout c_d_hourly_forecast_element, with an icon image and texts
 * for time, status and two values named for pm10 and pm25. The inflate methods produce the item's
 * root and pass it to bind. Bind finds each of the five children by id in the order icon, pm10,
 * pm25, status, time, and throws on the first one absent. Unlike the development variant, it
 * expects a ConstraintLayout root and underscore-style ids such as hourly_icon.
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

public final class CDHourlyForecastElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hourlyIcon;

  @NonNull
  public final TextView hourlyPm10Value;

  @NonNull
  public final TextView hourlyPm25Value;

  @NonNull
  public final TextView hourlyStatus;

  @NonNull
  public final TextView hourlyTime;

  private CDHourlyForecastElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hourlyIcon, @NonNull TextView hourlyPm10Value,
      @NonNull TextView hourlyPm25Value, @NonNull TextView hourlyStatus,
      @NonNull TextView hourlyTime) {
    this.rootView = rootView;
    this.hourlyIcon = hourlyIcon;
    this.hourlyPm10Value = hourlyPm10Value;
    this.hourlyPm25Value = hourlyPm25Value;
    this.hourlyStatus = hourlyStatus;
    this.hourlyTime = hourlyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CDHourlyForecastElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CDHourlyForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attachment, so the returned root is the item itself.
    // Attaching is done by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.c_d_hourly_forecast_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CDHourlyForecastElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order, and id is set before each one so the exception below can name
    // the child that failed.
    missingId: {
      id = R.id.hourly_icon;
      ImageView hourlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (hourlyIcon == null) {
        break missingId;
      }

      id = R.id.hourly_pm10Value;
      TextView hourlyPm10Value = ViewBindings.findChildViewById(rootView, id);
      if (hourlyPm10Value == null) {
        break missingId;
      }

      id = R.id.hourly_pm25Value;
      TextView hourlyPm25Value = ViewBindings.findChildViewById(rootView, id);
      if (hourlyPm25Value == null) {
        break missingId;
      }

      id = R.id.hourly_status;
      TextView hourlyStatus = ViewBindings.findChildViewById(rootView, id);
      if (hourlyStatus == null) {
        break missingId;
      }

      id = R.id.hourly_time;
      TextView hourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTime == null) {
        break missingId;
      }

      // The cast happens after every child is resolved; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CDHourlyForecastElementBinding((ConstraintLayout) rootView, hourlyIcon,
          hourlyPm10Value, hourlyPm25Value, hourlyStatus, hourlyTime);
    }
    // A layout lacking hourly_status, for example, produces a message ending in :id/hourly_status,
    // since getResourceName returns package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
