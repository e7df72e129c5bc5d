/*
 * Wraps the n_b_misemise_uses_who_standard_chart layout, keeping only its LinearLayout root
 * because no children are bound by id. Both inflate overloads end in bind, which null-checks and
 * casts the root.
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

public final class NBMisemiseUsesWhoStandardChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NBMisemiseUsesWhoStandardChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.n_b_misemise_uses_who_standard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBMisemiseUsesWhoStandardChartBinding bind(@NonNull View rootView) {
    // No child lookup precedes the cast, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new NBMisemiseUsesWhoStandardChartBinding((LinearLayout) rootView);
  }
}
