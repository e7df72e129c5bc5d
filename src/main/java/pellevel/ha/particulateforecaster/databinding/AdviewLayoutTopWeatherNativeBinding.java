/*
 * Inflates or wraps a second native-ad layout, also rooted at a NativeAdView, and keeps typed
 * references to twelve required children, including a FrameLayout around the attribution text and
 * one around the icon. The inflate overloads hand their result to bind, which checks each id in
 * turn and either returns the finished binding or stops at the first missing view and throws with
 * its resource name. All references are final and set once, so the binding stays tied to the tree
 * it was built from.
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

public final class AdviewLayoutTopWeatherNativeBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is NativeAdView rather than
   * plain View.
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
  public final FrameLayout adAttributionContainer;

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
  public final FrameLayout iconContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout nativeAdLayout;

  /**
   * Only bind calls this, once every lookup has succeeded, so no field is ever null.
   */
  private AdviewLayoutTopWeatherNativeBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull ImageView adAppIconCover,
      @NonNull TextView adAttribution, @NonNull FrameLayout adAttributionContainer,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull FrameLayout iconContainer,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout nativeAdLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAppIconCover = adAppIconCover;
    this.adAttribution = adAttribution;
    this.adAttributionContainer = adAttributionContainer;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.iconContainer = iconContainer;
    this.linearLayout2 = linearLayout2;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutTopWeatherNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutTopWeatherNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root, which bind
    // needs; the parent, if any, still supplies layout params. With attachToParent true and a null
    // parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.adview_layout_top_weather_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutTopWeatherNativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // The lookup order fixes which id is reported: ad_attributionContainer is checked after
    // ad_attribution and before ad_body, and a layout missing both ad_body and ad_stars reports
    // only ad_body.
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

      id = R.id.ad_attributionContainer;
      FrameLayout adAttributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (adAttributionContainer == null) {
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

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      ConstraintLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search covers only views below it.
      return new AdviewLayoutTopWeatherNativeBinding((NativeAdView) rootView, adAppIcon,
          adAppIconCover, adAttribution, adAttributionContainer, adBody, adCallToAction, adHeadline,
          adMedia, adStars, iconContainer, linearLayout2, nativeAdLayout);
    }
    // getResourceName turns the stored int id back into a readable name such as
    // package:id/iconContainer, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
