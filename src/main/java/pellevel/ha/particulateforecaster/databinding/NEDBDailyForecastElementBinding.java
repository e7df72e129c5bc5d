/*
 * Inflates or wraps a daily-forecast row whose LinearLayout root holds a divider view and a
 * ConstraintLayout, and exposes those two children plus the root itself as final fields. bind
 * checks both children by id and throws a NullPointerException naming the first one it cannot
 * find; a root that is not a LinearLayout fails at the cast.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEDBDailyForecastElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dailyElementDivider;

  @NonNull
  public final LinearLayout dailyElementLayout;

  @NonNull
  public final ConstraintLayout dailyElementWithoutExpand;

  private NEDBDailyForecastElementBinding(@NonNull LinearLayout rootView,
      @NonNull View dailyElementDivider, @NonNull LinearLayout dailyElementLayout,
      @NonNull ConstraintLayout dailyElementWithoutExpand) {
    this.rootView = rootView;
    this.dailyElementDivider = dailyElementDivider;
    this.dailyElementLayout = dailyElementLayout;
    this.dailyElementWithoutExpand = dailyElementWithoutExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NEDBDailyForecastElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NEDBDailyForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the inflated LinearLayout, not the parent, reaches bind; parent
    // must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.n_e__d_b_daily_forecast_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NEDBDailyForecastElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dailyElementDivider;
      View dailyElementDivider = ViewBindings.findChildViewById(rootView, id);
      if (dailyElementDivider == null) {
        break missingId;
      }

      // The root itself fills this field, so dailyElementLayout and getRoot() return the same
      // object, and no lookup runs for it that could trigger the missing-view error.
      LinearLayout dailyElementLayout = (LinearLayout) rootView;

      id = R.id.dailyElementWithoutExpand;
      ConstraintLayout dailyElementWithoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (dailyElementWithoutExpand == null) {
        break missingId;
      }

      return new NEDBDailyForecastElementBinding((LinearLayout) rootView, dailyElementDivider,
          dailyElementLayout, dailyElementWithoutExpand);
    }
    // Only dailyElementDivider or dailyElementWithoutExpand can reach here, since the root field
    // involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
