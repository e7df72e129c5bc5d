/*
 * Gives typed, non-null access to an ad layout whose root view is an AdPopcornSSPNativeAd that
 * contains one GfpNativeSimpleAdView. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind checks that the child exists before it builds
 * the single immutable binding instance, so every public field is usable from the start.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.naver.gfpsdk.GfpNativeSimpleAdView;

public final class AdpopcornNamNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final AdPopcornSSPNativeAd rootView;

  /**
   * Refers to the same object as the private rootView, because bind passes the cast root view for
   * both.
   */
  @NonNull
  public final AdPopcornSSPNativeAd adpopcornNativeAd;

  @NonNull
  public final GfpNativeSimpleAdView gfpNativeSimpleAd;

  private AdpopcornNamNativeAdLayoutBinding(@NonNull AdPopcornSSPNativeAd rootView,
      @NonNull AdPopcornSSPNativeAd adpopcornNativeAd,
      @NonNull GfpNativeSimpleAdView gfpNativeSimpleAd) {
    this.rootView = rootView;
    this.adpopcornNativeAd = adpopcornNativeAd;
    this.gfpNativeSimpleAd = gfpNativeSimpleAd;
  }

  @Override
  @NonNull
  public AdPopcornSSPNativeAd getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpopcornNamNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpopcornNamNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so parent can still supply layout
    // params, and bind always gets the layout's own root and not the parent. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adpopcorn_nam_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpopcornNamNativeAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // No lookup is needed here because the root itself fills this field. If a view of another
      // type is passed to bind, the cast throws ClassCastException.
      AdPopcornSSPNativeAd adpopcornNativeAd = (AdPopcornSSPNativeAd) rootView;

      id = R.id.gfp_native_simple_ad;
      GfpNativeSimpleAdView gfpNativeSimpleAd = ViewBindings.findChildViewById(rootView, id);
      if (gfpNativeSimpleAd == null) {
        break missingId;
      }

      return new AdpopcornNamNativeAdLayoutBinding((AdPopcornSSPNativeAd) rootView, adpopcornNativeAd,
          gfpNativeSimpleAd);
    }
    // Reached only through a break, with id still holding the child that was not found. That id is
    // turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
