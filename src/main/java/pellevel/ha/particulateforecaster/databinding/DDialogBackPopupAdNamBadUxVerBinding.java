/*
 * Binds a back popup layout rooted at a CardView that holds a FrameLayout ad holder, a button row,
 * two CardView buttons and an exit text. The two inflate overloads build the view tree and call
 * bind, which resolves the five children in field order and throws, naming the first missing one.
 * A returned binding therefore always has every field filled.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogBackPopupAdNamBadUxVerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView exitAppText;

  @NonNull
  public final CardView exitButton;

  private DDialogBackPopupAdNamBadUxVerBinding(@NonNull CardView rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout buttonContainer,
      @NonNull CardView cancelButton, @NonNull TextView exitAppText,
      @NonNull CardView exitButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.exitAppText = exitAppText;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogBackPopupAdNamBadUxVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBackPopupAdNamBadUxVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params here; adding is left to the explicit
    // addView, so the view is not attached twice.
    View root = inflater.inflate(R.layout.d_dialog_back_popup_ad__nam_bad_ux_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBackPopupAdNamBadUxVerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the failed view;
    // with cancelButton absent, the first two succeed and the message names cancelButton.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exitAppText;
      TextView exitAppText = ViewBindings.findChildViewById(rootView, id);
      if (exitAppText == null) {
        break missingId;
      }

      id = R.id.exitButton;
      CardView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new DDialogBackPopupAdNamBadUxVerBinding((CardView) rootView, adContainer,
          buttonContainer, cancelButton, exitAppText, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
