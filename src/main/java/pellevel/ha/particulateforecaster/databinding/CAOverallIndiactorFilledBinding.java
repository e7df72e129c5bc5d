/*
 * Wraps the c_a_overall_indiactor_filled layout, whose root is itself an ImageView with no child
 * views bound, so the binding holds only that root. The inflate overloads route into bind, which
 * null-checks and casts the root.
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

public final class CAOverallIndiactorFilledBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CAOverallIndiactorFilledBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CAOverallIndiactorFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CAOverallIndiactorFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.c_a_overall_indiactor_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CAOverallIndiactorFilledBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below,
    // which throws ClassCastException for a non-ImageView root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CAOverallIndiactorFilledBinding((ImageView) rootView);
  }
}
