/*
 * Binds the b_main_popup_ad layout, whose ConstraintLayout root holds a CardView, a TextView and
 * an ImageView, to typed final fields. Both inflate overloads funnel into bind, which looks the
 * three children up in field order. It then either builds the binding or throws, naming the first
 * missing id.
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

public final class BMainPopupAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView closeButton;

  private BMainPopupAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adLayout,
      @NonNull TextView adText, @NonNull ImageView closeButton) {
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
  public static BMainPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BMainPopupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the layout params fit it; attaching happens below when requested,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.b_main_popup_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BMainPopupAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run adLayout, adText, closeButton; a break leaves id at the failing one, so the
    // message below names exactly that view.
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
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException instead of
      // the missing-view error.
      return new BMainPopupAdBinding((ConstraintLayout) rootView, adLayout, adText, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
