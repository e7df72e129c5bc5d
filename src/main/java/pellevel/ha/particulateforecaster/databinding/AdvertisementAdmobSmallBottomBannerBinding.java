/*
 * Binds a layout made of a single CardView with no children to look up, so bind only casts the
 * root and never checks any id. Both inflate overloads return through bind.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class AdvertisementAdmobSmallBottomBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView, because bind passes the cast root view twice.
   */
  @NonNull
  public final CardView adLayout;

  private AdvertisementAdmobSmallBottomBannerBinding(@NonNull CardView rootView,
      @NonNull CardView adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementAdmobSmallBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementAdmobSmallBottomBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so bind always gets this
    // layout's root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.advertisement_admob_small_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementAdmobSmallBottomBannerBinding bind(@NonNull View rootView) {
    // No child lookup runs here that could fail first, so this explicit check is the only place a
    // null argument is turned into a NullPointerException, here one named after rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView fails this cast with ClassCastException. There is no
    // missing-id path in this binding.
    CardView adLayout = (CardView) rootView;

    return new AdvertisementAdmobSmallBottomBannerBinding((CardView) rootView, adLayout);
  }
}
