/*
 * Holds typed references to a back popup layout whose root is a CardView: an ad holder, a button
 * row, two CardView buttons and a text label. Construction runs through inflate into bind, which
 * resolves each child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

public final class DDialogBackPopupAdAdmobBadUxVerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView exitAppText;

  @NonNull
  public final CardView exitButton;

  private DDialogBackPopupAdAdmobBadUxVerBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView adContainer, @NonNull LinearLayout buttonContainer,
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
  public static DDialogBackPopupAdAdmobBadUxVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBackPopupAdAdmobBadUxVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from it without
    // adding the view; attaching happens once, below.
    View root = inflater.inflate(R.layout.d_dialog_back_popup_ad__admob_bad_ux_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBackPopupAdAdmobBadUxVerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed; e.g. with
    // buttonContainer absent, adContainer passes, id is left at buttonContainer and the message
    // names it.
    missingId: {
      id = R.id.adContainer;
      MaterialCardView adContainer = ViewBindings.findChildViewById(rootView, id);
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

      return new DDialogBackPopupAdAdmobBadUxVerBinding((CardView) rootView, adContainer,
          buttonContainer, cancelButton, exitAppText, exitButton);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
