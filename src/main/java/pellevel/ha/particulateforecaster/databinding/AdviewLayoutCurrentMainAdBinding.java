/*
 * Binds a native ad layout whose NativeAdView root wraps a ConstraintLayout ad view, which holds a
 * title, body, icon in a CardView, attribution in a FrameLayout, a text container and a
 * call-to-action button. inflate passes the inflated root to bind, which finds the nine children
 * by id. bind stops at the first missing child with a NullPointerException naming that child. The
 * root is then cast and stored twice, as the private root and as mainUnifiedNativeAdView, so
 * callers can reach the NativeAdView through either the field or getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdviewLayoutCurrentMainAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView mainAdAttribution;

  @NonNull
  public final FrameLayout mainAdAttributionContainer;

  @NonNull
  public final TextView mainAdBody;

  @NonNull
  public final Button mainAdCallToActionButton;

  /**
   * The image view itself, found by its own id, separate from the CardView that holds it.
   */
  @NonNull
  public final ImageView mainAdIconImage;

  @NonNull
  public final CardView mainAdIconImageContainer;

  @NonNull
  public final LinearLayout mainAdTextContentContainer;

  @NonNull
  public final TextView mainAdTitle;

  /**
   * A ConstraintLayout child found by lookup. It is not the root; that role belongs to
   * mainUnifiedNativeAdView.
   */
  @NonNull
  public final ConstraintLayout mainAdView;

  /**
   * The same object as rootView. It is filled by casting the root in bind, not by looking up an
   * id.
   */
  @NonNull
  public final NativeAdView mainUnifiedNativeAdView;

  private AdviewLayoutCurrentMainAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView mainAdAttribution, @NonNull FrameLayout mainAdAttributionContainer,
      @NonNull TextView mainAdBody, @NonNull Button mainAdCallToActionButton,
      @NonNull ImageView mainAdIconImage, @NonNull CardView mainAdIconImageContainer,
      @NonNull LinearLayout mainAdTextContentContainer, @NonNull TextView mainAdTitle,
      @NonNull ConstraintLayout mainAdView, @NonNull NativeAdView mainUnifiedNativeAdView) {
    this.rootView = rootView;
    this.mainAdAttribution = mainAdAttribution;
    this.mainAdAttributionContainer = mainAdAttributionContainer;
    this.mainAdBody = mainAdBody;
    this.mainAdCallToActionButton = mainAdCallToActionButton;
    this.mainAdIconImage = mainAdIconImage;
    this.mainAdIconImageContainer = mainAdIconImageContainer;
    this.mainAdTextContentContainer = mainAdTextContentContainer;
    this.mainAdTitle = mainAdTitle;
    this.mainAdView = mainAdView;
    this.mainUnifiedNativeAdView = mainUnifiedNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewLayoutCurrentMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewLayoutCurrentMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so parent only supplies layout
    // params until addView. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adview_layout_current_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewLayoutCurrentMainAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The nine lookups run in this fixed order. If several children are absent, only the first
      // in this sequence appears in the exception. For example, with both mainAd_body and
      // mainAd_title gone, the message names mainAd_body.
      id = R.id.mainAd_attribution;
      TextView mainAdAttribution = ViewBindings.findChildViewById(rootView, id);
      if (mainAdAttribution == null) {
        break missingId;
      }

      id = R.id.mainAd_attributionContainer;
      FrameLayout mainAdAttributionContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAdAttributionContainer == null) {
        break missingId;
      }

      id = R.id.mainAd_body;
      TextView mainAdBody = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBody == null) {
        break missingId;
      }

      // The found view must be a Button. Any other class with this id throws ClassCastException
      // when it is assigned to this local.
      id = R.id.mainAd_callToActionButton;
      Button mainAdCallToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainAdCallToActionButton == null) {
        break missingId;
      }

      id = R.id.mainAd_iconImage;
      ImageView mainAdIconImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAdIconImage == null) {
        break missingId;
      }

      id = R.id.mainAd_iconImageContainer;
      CardView mainAdIconImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAdIconImageContainer == null) {
        break missingId;
      }

      id = R.id.mainAd_textContentContainer;
      LinearLayout mainAdTextContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainAdTextContentContainer == null) {
        break missingId;
      }

      id = R.id.mainAd_title;
      TextView mainAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAdTitle == null) {
        break missingId;
      }

      // This lookup uses an id separate from the mainAd_ ones above and fills the ConstraintLayout
      // field. It is the last check that can break out.
      id = R.id.mainAdView;
      ConstraintLayout mainAdView = ViewBindings.findChildViewById(rootView, id);
      if (mainAdView == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a missing child is reported before a root of the
      // wrong type. A root that is not a NativeAdView throws ClassCastException here.
      NativeAdView mainUnifiedNativeAdView = (NativeAdView) rootView;

      return new AdviewLayoutCurrentMainAdBinding((NativeAdView) rootView, mainAdAttribution,
          mainAdAttributionContainer, mainAdBody, mainAdCallToActionButton, mainAdIconImage,
          mainAdIconImageContainer, mainAdTextContentContainer, mainAdTitle, mainAdView,
          mainUnifiedNativeAdView);
    }
    // Reached only through break, while id still holds the failed lookup's value. That value is
    // turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
