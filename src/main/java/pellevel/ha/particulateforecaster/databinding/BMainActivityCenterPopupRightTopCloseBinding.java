/*
 * Binds a small popup layout rooted at a ConstraintLayout, with a CardView, a TextView and an
 * ImageView as its required descendants. The inflate overloads give bind the layout's own root,
 * and bind either returns the finished binding or throws with the resource name of the first id it
 * could not find.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class BMainActivityCenterPopupRightTopCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView closeButton;

  /**
   * Reached only from bind, so all three children are known to be present.
   */
  private BMainActivityCenterPopupRightTopCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adLayout, @NonNull TextView adText, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adText = adText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BMainActivityCenterPopupRightTopCloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BMainActivityCenterPopupRightTopCloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below when asked, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.b_main_activity__center_popup_right_top_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BMainActivityCenterPopupRightTopCloseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    // Because checks stop at the first gap, a layout missing both adText and closeButton reports
    // only adText.
    missingId: {
      id = R.id.adLayout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      // Typed as ImageView here, unlike the TextView closeButton of the not-show-today popup
      // binding.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new BMainActivityCenterPopupRightTopCloseBinding((ConstraintLayout) rootView, adLayout,
          adText, closeButton);
    }
    // Example: if adLayout is found but adText is not, id holds R.id.adText and the exception
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
