/*
 * Binds the c_b_main_native_adview layout, a ConstraintLayout root with one required CardView
 * child exposed as mainAdContainer. The inflate overloads funnel into bind, which resolves that
 * single child and casts the root.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CBMainNativeAdviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mainAdContainer;

  private CBMainNativeAdviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mainAdContainer) {
    this.rootView = rootView;
    this.mainAdContainer = mainAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CBMainNativeAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CBMainNativeAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent afterward only when attachToParent is true, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.c_b_main_native_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CBMainNativeAdviewBinding bind(@NonNull View rootView) {
    // The resource id is mainAd_container while the field is mainAdContainer, so a text search for
    // one spelling will not find the other.
    int id = R.id.mainAd_container;
    CardView mainAdContainer = ViewBindings.findChildViewById(rootView, id);
    // With a single child there is no labeled block; the error is thrown inline and names the
    // mainAd_container resource.
    if (mainAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast is unchecked and throws ClassCastException for a root that is not a
    // ConstraintLayout.
    return new CBMainNativeAdviewBinding((ConstraintLayout) rootView, mainAdContainer);
  }
}
