/*
 * Holds typed references to six views of the n_background_location_notification layout under its
 * RelativeLayout root: three images, two text views and a nested RelativeLayout. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each child by id, in the same
 * order as the fields, and throws at the first one missing, so a built instance has all fields
 * non-null.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NBackgroundLocationNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundLocationNotificationBackground;

  @NonNull
  public final TextView warningStatusBarButton;

  /**
   * Bound from the id warningStatusBarImage_dark; the field name drops the underscore and
   * capitalises the next letter.
   */
  @NonNull
  public final ImageView warningStatusBarImageDark;

  /**
   * Bound from the id warningStatusBarImage_light, named the same way as the dark variant.
   */
  @NonNull
  public final ImageView warningStatusBarImageLight;

  /**
   * A RelativeLayout nested inside the RelativeLayout root, distinct from the root returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout warningStatusBarLayout;

  @NonNull
  public final TextView warningStatusBarText;

  private NBackgroundLocationNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundLocationNotificationBackground,
      @NonNull TextView warningStatusBarButton, @NonNull ImageView warningStatusBarImageDark,
      @NonNull ImageView warningStatusBarImageLight,
      @NonNull RelativeLayout warningStatusBarLayout, @NonNull TextView warningStatusBarText) {
    this.rootView = rootView;
    this.backgroundLocationNotificationBackground = backgroundLocationNotificationBackground;
    this.warningStatusBarButton = warningStatusBarButton;
    this.warningStatusBarImageDark = warningStatusBarImageDark;
    this.warningStatusBarImageLight = warningStatusBarImageLight;
    this.warningStatusBarLayout = warningStatusBarLayout;
    this.warningStatusBarText = warningStatusBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBackgroundLocationNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBackgroundLocationNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.n_background_location_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBackgroundLocationNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The first missing view in this sequence is the one reported, even if later ones are also
      // absent.
      id = R.id.backgroundLocationNotificationBackground;
      ImageView backgroundLocationNotificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLocationNotificationBackground == null) {
        break missingId;
      }

      id = R.id.warningStatusBarButton;
      TextView warningStatusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarButton == null) {
        break missingId;
      }

      id = R.id.warningStatusBarImage_dark;
      ImageView warningStatusBarImageDark = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarImageDark == null) {
        break missingId;
      }

      id = R.id.warningStatusBarImage_light;
      ImageView warningStatusBarImageLight = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarImageLight == null) {
        break missingId;
      }

      id = R.id.warningStatusBarLayout;
      RelativeLayout warningStatusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarLayout == null) {
        break missingId;
      }

      id = R.id.warningStatusBarText;
      TextView warningStatusBarText = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new NBackgroundLocationNotificationBinding((RelativeLayout) rootView,
          backgroundLocationNotificationBackground, warningStatusBarButton,
          warningStatusBarImageDark, warningStatusBarImageLight, warningStatusBarLayout,
          warningStatusBarText);
    }
    // For example, a missing dark image yields "Missing required view with ID:
    // pellevel.ha.particulateforecaster:id/warningStatusBarImage_dark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
