/*
 * Binds a compact native ad layout rooted at a NativeAdView with a headline, an attribution text
 * and the FrameLayout around that text. Both inflate overloads end in bind, which looks up the
 * three children in order. It throws a NullPointerException naming the first one missing, or else
 * casts the root and builds the immutable binding.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdviewLayoutMainNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adHeadline;

  /**
   * A separate FrameLayout with its own id, found by its own lookup rather than derived from
   * adAttribution.
   */
  @NonNull
  public final FrameLayout attributionContainer;

  /**
   * The same object as the private rootView, filled from the cast root view and not from a lookup.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private AdviewLayoutMainNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAttribution, @NonNull TextView adHeadline,
      @NonNull FrameLayout attributionContainer, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adHeadline = adHeadline;
    this.attributionContainer = attributionContainer;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutMainNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutMainNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind sees this layout's root, and it is added to parent
    // only when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adview_layout_main_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutMainNativeAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // If adAttribution and attributionContainer are both missing, the error names adAttribution,
      // because it is checked first.
      id = R.id.adAttribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.attributionContainer;
      FrameLayout attributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributionContainer == null) {
        break missingId;
      }

      // The root is cast after the three lookups pass. A root that is not a NativeAdView fails
      // here with ClassCastException instead of the missing-id exception.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdviewLayoutMainNativeAdBinding((NativeAdView) rootView, adAttribution, adHeadline,
          attributionContainer, nativeAdView);
    }
    // Only a break leads here. id is the lookup that returned null, and getResourceName expands it
    // into the text of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
