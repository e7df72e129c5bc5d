/*
 * Wraps the root LinearLayout of the bottom-space row layout so callers can inflate or bind it and
 * get the view back through getRoot. The class exposes no child views, and both inflate overloads
 * end in bind.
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

public final class CHBottomSpaceForWeatherRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CHBottomSpaceForWeatherRowLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CHBottomSpaceForWeatherRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CHBottomSpaceForWeatherRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params;
    // attaching happens through addView afterwards, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.c_h_bottom_space_for_weather_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CHBottomSpaceForWeatherRowLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout; bind does no
    // other check beyond null.
    return new CHBottomSpaceForWeatherRowLayoutBinding((LinearLayout) rootView);
  }
}
