/*
 * Binds the sunrise row layout of the daily forecast to typed view references. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, then hands the root to bind,
 * which looks up all seven required children by id. bind returns a binding only when every child
 * is found. The first absent one ends the search with a NullPointerException naming its resource,
 * so a caller gets either every field set or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDBDailyForecastElementFSunriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView sunRiseIcon;

  @NonNull
  public final LinearLayout sunSetContainer;

  @NonNull
  public final ImageView sunSetIcon;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final TextView sunsetTime;

  private NEDBDailyForecastElementFSunriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView day, @NonNull ImageView sunRiseIcon,
      @NonNull LinearLayout sunSetContainer, @NonNull ImageView sunSetIcon,
      @NonNull TextView sunriseTime, @NonNull TextView sunsetTime) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.sunRiseIcon = sunRiseIcon;
    this.sunSetContainer = sunSetContainer;
    this.sunSetIcon = sunSetIcon;
    this.sunriseTime = sunriseTime;
    this.sunsetTime = sunsetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementFSunriseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementFSunriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent; the parent, if any, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element_f_sunrise, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementFSunriseBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the child that was not
      // found: if date exists but day does not, the message reports the day resource.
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

      id = R.id.sunRiseIcon;
      ImageView sunRiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseIcon == null) {
        break missingId;
      }

      id = R.id.sunSetContainer;
      LinearLayout sunSetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sunSetContainer == null) {
        break missingId;
      }

      id = R.id.sunSetIcon;
      ImageView sunSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunSetIcon == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunsetTime;
      TextView sunsetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new NEDBDailyForecastElementFSunriseBinding((ConstraintLayout) rootView, date, day,
          sunRiseIcon, sunSetContainer, sunSetIcon, sunriseTime, sunsetTime);
    }
    // Reached only by a break; getResourceName converts the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
