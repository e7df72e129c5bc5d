/*
 * Binds the development hourly item layout c_d_hourly_forecast_element_development: a LinearLayout
 * root with an icon and time, status and two value texts, under the short ids icon, pm10Value,
 * pm25Value, status and time. Inflation and binding work as in the other bindings. Inflate builds
 * the tree, then bind resolves the five children in a fixed order and throws naming the first
 * missing one.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CDHourlyForecastElementDevelopmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pm10Value;

  @NonNull
  public final TextView pm25Value;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private CDHourlyForecastElementDevelopmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView pm10Value, @NonNull TextView pm25Value,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.pm10Value = pm10Value;
    this.pm25Value = pm25Value;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CDHourlyForecastElementDevelopmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container; the result is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CDHourlyForecastElementDevelopmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than parent depends on attachToRoot staying false here. addView
    // then attaches the root when requested, throwing if parent is null.
    View root = inflater.inflate(R.layout.c_d_hourly_forecast_element_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CDHourlyForecastElementDevelopmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the absent child. The
    // children are searched among rootView's descendants, not rootView itself.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pm10Value;
      TextView pm10Value = ViewBindings.findChildViewById(rootView, id);
      if (pm10Value == null) {
        break missingId;
      }

      id = R.id.pm25Value;
      TextView pm25Value = ViewBindings.findChildViewById(rootView, id);
      if (pm25Value == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces only after all five
      // lookups succeed.
      return new CDHourlyForecastElementDevelopmentBinding((LinearLayout) rootView, icon,
          pm10Value, pm25Value, status, time);
    }
    // For instance, a missing pm25Value view ends the message with :id/pm25Value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
