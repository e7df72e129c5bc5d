/*
 * Binds one expanded forecast element to typed references: a time text, an icon, a badge, a value
 * card with its background and text, a precipitation probability text, a wind direction image and
 * a line view. inflate creates the layout's view tree and gives its root to bind. bind looks up
 * the nine required children in order and constructs the binding only when every one exists. The
 * first child not found stops the search and is reported through a NullPointerException carrying
 * its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDDDailyForecastElementExpandedElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final View dailyForecastExpandLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView precipitationProbability;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView value;

  @NonNull
  public final LinearLayout valueBackground;

  @NonNull
  public final CardView valueContainer;

  @NonNull
  public final ImageView windDirection;

  private NEDDDailyForecastElementExpandedElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull View dailyForecastExpandLine, @NonNull ImageView icon,
      @NonNull TextView precipitationProbability, @NonNull TextView time, @NonNull TextView value,
      @NonNull LinearLayout valueBackground, @NonNull CardView valueContainer,
      @NonNull ImageView windDirection) {
    this.rootView = rootView;
    this.badge = badge;
    this.dailyForecastExpandLine = dailyForecastExpandLine;
    this.icon = icon;
    this.precipitationProbability = precipitationProbability;
    this.time = time;
    this.value = value;
    this.valueBackground = valueBackground;
    this.valueContainer = valueContainer;
    this.windDirection = windDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDDDailyForecastElementExpandedElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDDDailyForecastElementExpandedElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.n_e__d_d_daily_forecast_element_expanded_element, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDDDailyForecastElementExpandedElementBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each search so a break leaves it naming the missing child; if only
      // windDirection is absent, all eight earlier lookups succeed and the message names
      // windDirection.
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The layout id is dailyForecastExpand_line while the field name drops the underscore, so
      // the two are spelled differently.
      id = R.id.dailyForecastExpand_line;
      // Looked up as a plain View, so any view type with this id passes.
      View dailyForecastExpandLine = ViewBindings.findChildViewById(rootView, id);
      if (dailyForecastExpandLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.precipitationProbability;
      TextView precipitationProbability = ViewBindings.findChildViewById(rootView, id);
      if (precipitationProbability == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueBackground;
      LinearLayout valueBackground = ViewBindings.findChildViewById(rootView, id);
      if (valueBackground == null) {
        break missingId;
      }

      id = R.id.valueContainer;
      CardView valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.windDirection;
      ImageView windDirection = ViewBindings.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }

      // All nine children are non-null at this point; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new NEDDDailyForecastElementExpandedElementBinding((ConstraintLayout) rootView, badge,
          dailyForecastExpandLine, icon, precipitationProbability, time, value, valueBackground,
          valueContainer, windDirection);
    }
    // Reached only after a break, with id holding the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
