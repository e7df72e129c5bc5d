/*
 * Inflates or wraps the daily-forecast row with a moon icon and moon-phase text beside date and
 * day, and exposes those four children as final fields. Both inflate overloads feed bind, which
 * requires every child id to be present and otherwise throws a NullPointerException naming the
 * first id it could not find.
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

public final class NEDBDailyForecastElementFMoonPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView moonIcon;

  @NonNull
  public final TextView moonPhase;

  private NEDBDailyForecastElementFMoonPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView day, @NonNull ImageView moonIcon,
      @NonNull TextView moonPhase) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.moonIcon = moonIcon;
    this.moonPhase = moonPhase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementFMoonPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root and must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementFMoonPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the row root rather than the parent, which only lends
    // layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_f_moon_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementFMoonPhaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if moonIcon is absent, id is R.id.moonIcon when control
    // reaches the error path, after date and day were found, and moonPhase is never checked.
    missingId: {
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

      id = R.id.moonIcon;
      ImageView moonIcon = ViewBindings.findChildViewById(rootView, id);
      if (moonIcon == null) {
        break missingId;
      }

      id = R.id.moonPhase;
      TextView moonPhase = ViewBindings.findChildViewById(rootView, id);
      if (moonPhase == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NEDBDailyForecastElementFMoonPhaseBinding((ConstraintLayout) rootView, date, day,
          moonIcon, moonPhase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
