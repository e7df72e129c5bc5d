/*
 * Inflates or wraps the daily-forecast row with an air-quality icon and status text beside date
 * and day, and exposes those four children as final fields. bind looks each up by id in that
 * order, builds the binding only when all are present, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class NEDBDailyForecastElementEAirQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airQualityIcon;

  @NonNull
  public final TextView airQualityStatus;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private NEDBDailyForecastElementEAirQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airQualityIcon, @NonNull TextView airQualityStatus, @NonNull TextView date,
      @NonNull TextView day) {
    this.rootView = rootView;
    this.airQualityIcon = airQualityIcon;
    this.airQualityStatus = airQualityStatus;
    this.date = date;
    this.day = day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementEAirQualityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementEAirQualityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the row root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_e_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementEAirQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result leaves this labeled block with id still set; a layout lacking
    // airQualityStatus reports that id, and date and day are never searched.
    missingId: {
      id = R.id.airQualityIcon;
      ImageView airQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (airQualityIcon == null) {
        break missingId;
      }

      id = R.id.airQualityStatus;
      TextView airQualityStatus = ViewBindings.findChildViewById(rootView, id);
      if (airQualityStatus == null) {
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

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new NEDBDailyForecastElementEAirQualityBinding((ConstraintLayout) rootView,
          airQualityIcon, airQualityStatus, date, day);
    }
    // An id absent from these resources makes getResourceName throw Resources.NotFoundException
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
