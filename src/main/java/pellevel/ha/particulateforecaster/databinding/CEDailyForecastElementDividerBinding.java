/*
 * Binds the daily divider layout c_e_daily_forecast_element_divider, which exposes no child views,
 * only its LinearLayout root through getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class CEDailyForecastElementDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CEDailyForecastElementDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CEDailyForecastElementDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CEDailyForecastElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, then attached only through addView
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.c_e_daily_forecast_element_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CEDailyForecastElementDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is this null test, which throws a
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout throws ClassCastException here.
    return new CEDailyForecastElementDividerBinding((LinearLayout) rootView);
  }
}
