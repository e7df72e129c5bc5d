/*
 * Binds a banner layout whose ConstraintLayout root holds two CardViews, a dimming View and a
 * ProgressBar. inflate inflates the layout and hands the root to bind, which finds each child by
 * id in a fixed order. The first child that is missing stops the process with a
 * NullPointerException naming it, and no binding is created. Once built, the fields never change,
 * and each one refers to a real view.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class AdvertisementAdmobBigMiddleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final CardView adLayoutContainer;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View backgroundDim;

  /**
   * Not a separate child but the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout middleBannerContainer;

  @NonNull
  public final ProgressBar rowProgressBar;

  private AdvertisementAdmobBigMiddleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adLayout, @NonNull CardView adLayoutContainer,
      @NonNull View backgroundDim, @NonNull ConstraintLayout middleBannerContainer,
      @NonNull ProgressBar rowProgressBar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutContainer = adLayoutContainer;
    this.backgroundDim = backgroundDim;
    this.middleBannerContainer = middleBannerContainer;
    this.rowProgressBar = rowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementAdmobBigMiddleBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementAdmobBigMiddleBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind receives this layout's root and
    // not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.advertisement_admob_big_middle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementAdmobBigMiddleBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If both adLayout and rowProgressBar
      // are absent, the message names adLayout, because that check breaks out first.
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adLayoutContainer;
      CardView adLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutContainer == null) {
        break missingId;
      }

      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after the first three lookups
      // have passed.
      ConstraintLayout middleBannerContainer = (ConstraintLayout) rootView;

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      return new AdvertisementAdmobBigMiddleBannerBinding((ConstraintLayout) rootView, adLayout,
          adLayoutContainer, backgroundDim, middleBannerContainer, rowProgressBar);
    }
    // id holds the last value assigned before the break, which is the child that came back null.
    // getResourceName expands it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
