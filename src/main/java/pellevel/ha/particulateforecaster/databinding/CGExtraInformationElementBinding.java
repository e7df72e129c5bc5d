/*
 * Holds the c_g_extra_information_element layout, whose root is itself a TextView, so there are no
 * child views to look up. Both inflate overloads end in bind, which checks for null and wraps the
 * view.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class CGExtraInformationElementBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CGExtraInformationElementBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CGExtraInformationElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CGExtraInformationElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, while parent still
    // supplies its layout params. Attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.c_g_extra_information_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CGExtraInformationElementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new CGExtraInformationElementBinding((TextView) rootView);
  }
}
