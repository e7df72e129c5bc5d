/*
 * Wraps the main_middle_ad_view_container layout, whose root FrameLayout is the only view this
 * binding keeps, since no children are looked up by id. The inflate overloads inflate the layout
 * and hand it to bind, which checks for null and casts.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class MainMiddleAdViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainMiddleAdViewContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMiddleAdViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMiddleAdViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout params here; attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_middle_ad_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMiddleAdViewContainerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught here, and the exception message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with a ClassCastException.
    return new MainMiddleAdViewContainerBinding((FrameLayout) rootView);
  }
}
