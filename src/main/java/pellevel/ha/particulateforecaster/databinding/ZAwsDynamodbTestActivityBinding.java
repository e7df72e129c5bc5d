/*
 * Wraps the z_aws_dynamodb_test_activity layout; this binding holds only its LinearLayout root and
 * no child views.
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

public final class ZAwsDynamodbTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZAwsDynamodbTestActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZAwsDynamodbTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZAwsDynamodbTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z_aws_dynamodb_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZAwsDynamodbTestActivityBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only one: a null root
    // throws NullPointerException with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ZAwsDynamodbTestActivityBinding((LinearLayout) rootView);
  }
}
