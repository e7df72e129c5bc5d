/*
 * Inflates or wraps a native-ad layout whose root is a NativeAdView and keeps typed references to
 * eleven required child views. Both inflate overloads end in bind, which looks the children up by
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The fields are final and set once by the private constructor, so a binding always reflects
 * the view tree it was built from, and callers reach each child through the public fields.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdviewLayoutSmallBottomNativeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind gets it by casting, so a layout whose top
   * element is not a NativeAdView fails with a ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final ImageView adAppIconCover;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final FrameLayout bottomNativeAdIconContainer;

  @NonNull
  public final LinearLayout mainValueContainer;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  /**
   * Private so instances come only from bind, after every argument has been found non-null.
   */
  private AdviewLayoutSmallBottomNativeBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull ImageView adAppIconCover,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull FrameLayout bottomNativeAdIconContainer, @NonNull LinearLayout mainValueContainer,
      @NonNull ConstraintLayout nativeAdLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAppIconCover = adAppIconCover;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.bottomNativeAdIconContainer = bottomNativeAdIconContainer;
    this.mainValueContainer = mainValueContainer;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutSmallBottomNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutSmallBottomNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make fitting layout params; attaching here
    // would make inflate return the parent instead of the layout's root, so attachment is done by
    // hand below. When attachToParent is true, parent must not be null, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.adview_layout_small_bottom_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutSmallBottomNativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // Each lookup first stores its id, so after a break the variable still holds the id that
    // failed; the checks stop at the first gap, so only one missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_cover;
      ImageView adAppIconCover = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconCover == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.bottomNativeAdIconContainer;
      FrameLayout bottomNativeAdIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeAdIconContainer == null) {
        break missingId;
      }

      id = R.id.mainValueContainer;
      LinearLayout mainValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainValueContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new AdviewLayoutSmallBottomNativeBinding((NativeAdView) rootView, adAppIcon,
          adAppIconCover, adAttribution, adBody, adCallToAction, adHeadline, adMedia, adStars,
          bottomNativeAdIconContainer, mainValueContainer, nativeAdLayout);
    }
    // Example: if ad_app_icon and ad_app_icon_cover exist but ad_attribution does not, id is
    // R.id.ad_attribution here and the message ends with that view's full resource name, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
