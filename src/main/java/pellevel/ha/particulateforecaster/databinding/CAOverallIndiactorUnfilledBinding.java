/*
 * Wraps the c_a_overall_indiactor_unfilled layout, a lone ImageView root with no bound children,
 * so getRoot is the only view this binding exposes. Both inflate overloads end in bind, which
 * rejects null and casts the root.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class CAOverallIndiactorUnfilledBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CAOverallIndiactorUnfilledBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CAOverallIndiactorUnfilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CAOverallIndiactorUnfilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it afterward only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.c_a_overall_indiactor_unfilled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CAOverallIndiactorUnfilledBinding bind(@NonNull View rootView) {
    // Nothing else is checked: the cast below is unguarded and throws ClassCastException if the
    // root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CAOverallIndiactorUnfilledBinding((ImageView) rootView);
  }
}
