/*
 * Holds typed references to the four id-bearing views of the
 * n_background_location_notification_under_oreo layout: a button-like TextView, one ImageView, a
 * nested RelativeLayout and a text view. It covers one image instead of the dark and light pair
 * and the background image of NBackgroundLocationNotificationBinding. The inflate overloads
 * inflate the layout and pass it to bind. bind resolves the children in order and throws naming
 * the first missing id.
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

public final class NBackgroundLocationNotificationUnderOreoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView warningStatusBarButton;

  /**
   * A single image, bound from the id warningStatusBarImage without a _dark or _light suffix.
   */
  @NonNull
  public final ImageView warningStatusBarImage;

  @NonNull
  public final RelativeLayout warningStatusBarLayout;

  @NonNull
  public final TextView warningStatusBarText;

  private NBackgroundLocationNotificationUnderOreoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView warningStatusBarButton, @NonNull ImageView warningStatusBarImage,
      @NonNull RelativeLayout warningStatusBarLayout, @NonNull TextView warningStatusBarText) {
    this.rootView = rootView;
    this.warningStatusBarButton = warningStatusBarButton;
    this.warningStatusBarImage = warningStatusBarImage;
    this.warningStatusBarLayout = warningStatusBarLayout;
    this.warningStatusBarText = warningStatusBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBackgroundLocationNotificationUnderOreoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBackgroundLocationNotificationUnderOreoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent makes addView
    // fail.
    View root = inflater.inflate(R.layout.n_background_location_notification_under_oreo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBackgroundLocationNotificationUnderOreoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order; the first null result ends the block with id naming that view.
      id = R.id.warningStatusBarButton;
      TextView warningStatusBarButton = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarButton == null) {
        break missingId;
      }

      id = R.id.warningStatusBarImage;
      ImageView warningStatusBarImage = ViewBindings.findChildViewById(rootView, id);
      if (warningStatusBarImage == null) {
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

      // Reached only when all four lookups found a view; the root is cast to RelativeLayout here.
      return new NBackgroundLocationNotificationUnderOreoBinding((RelativeLayout) rootView,
          warningStatusBarButton, warningStatusBarImage, warningStatusBarLayout,
          warningStatusBarText);
    }
    // The resource name gives a readable message, such as "Missing required view with ID:
    // pellevel.ha.particulateforecaster:id/warningStatusBarText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
