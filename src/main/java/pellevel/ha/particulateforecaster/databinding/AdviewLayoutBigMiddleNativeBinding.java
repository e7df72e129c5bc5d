/*
 * Binds a native ad layout rooted at a NativeAdView with an icon and its cover, headline, body,
 * attribution text, call-to-action button, media view, star rating and a value container. inflate
 * inflates the layout and passes the root to bind, which looks up the ten children in declaration
 * order. It stops at the first one that is missing, and the NullPointerException names that id.
 * The root is cast to NativeAdView only after every lookup has succeeded, and the resulting
 * instance holds only non-null, final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdviewLayoutBigMiddleNativeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a NativeAdView.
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

  /**
   * A FrameLayout that is separate from adAppIcon and adAppIconCover. Each of the three has its
   * own id and its own lookup.
   */
  @NonNull
  public final FrameLayout adIconContainer;

  /**
   * The MediaView type is written with its full package name here and in bind. The lookup assigns
   * its result to this type.
   */
  @NonNull
  public final com.google.android.gms.ads.nativead.MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final LinearLayout mainValueContainer;

  private AdviewLayoutBigMiddleNativeBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull ImageView adAppIconCover,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull FrameLayout adIconContainer,
      @NonNull com.google.android.gms.ads.nativead.MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull LinearLayout mainValueContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAppIconCover = adAppIconCover;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIconContainer = adIconContainer;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.mainValueContainer = mainValueContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutBigMiddleNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutBigMiddleNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and added afterwards, bind receives the layout's
    // root even when a parent is given. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adview_layout_big_middle_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutBigMiddleNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // findChildViewById returns a generic type that is checked only when it is assigned to the
      // typed local. A view that has the right id but the wrong class throws ClassCastException
      // here, not the missing-id exception.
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

      id = R.id.adIconContainer;
      FrameLayout adIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (adIconContainer == null) {
        break missingId;
      }

      // Checked after the text, button and icon lookups, so if the media view and the headline are
      // both absent, the error reports ad_headline.
      id = R.id.ad_media;
      com.google.android.gms.ads.nativead.MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // The last of the ten lookups. Only when it succeeds can control reach the constructor.
      id = R.id.mainValueContainer;
      LinearLayout mainValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainValueContainer == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type is reported only after
      // all ten children have been found. A missing child is reported before it.
      return new AdviewLayoutBigMiddleNativeBinding((NativeAdView) rootView, adAppIcon,
          adAppIconCover, adAttribution, adBody, adCallToAction, adHeadline, adIconContainer,
          adMedia, adStars, mainValueContainer);
    }
    // Runs only after a break. id names the first child whose lookup returned null, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
