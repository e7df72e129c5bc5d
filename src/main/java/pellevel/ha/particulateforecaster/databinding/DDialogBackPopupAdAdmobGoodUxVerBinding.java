/*
 * Wraps a back popup layout rooted at a CardView with nine required children, including an ad
 * holder, a content frame, a placeholder layout, title and description text, and two CardView
 * buttons. inflate builds the view tree from the layout resource and hands it to bind, which finds
 * each child in field order. A binding exists only if all nine are found; otherwise bind throws,
 * naming the first missing id. Fields are final and set once, so a binding keeps pointing at the
 * same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

public final class DDialogBackPopupAdAdmobGoodUxVerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView adContainer;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView exitAppText;

  @NonNull
  public final CardView exitButton;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final TextView title;

  private DDialogBackPopupAdAdmobGoodUxVerBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView adContainer, @NonNull LinearLayout buttonContainer,
      @NonNull CardView cancelButton, @NonNull FrameLayout contentContainer,
      @NonNull TextView description, @NonNull TextView exitAppText, @NonNull CardView exitButton,
      @NonNull ConstraintLayout placeHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.contentContainer = contentContainer;
    this.description = description;
    this.exitAppText = exitAppText;
    this.exitButton = exitButton;
    this.placeHolder = placeHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogBackPopupAdAdmobGoodUxVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller places it, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBackPopupAdAdmobGoodUxVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_dialog_back_popup_ad__admob_good_ux_ver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; passing true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBackPopupAdAdmobGoodUxVerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The order of checks decides the error: if both description and title are missing, the break
    // happens at description, so only that name is reported.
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

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.placeHolder;
      ConstraintLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new DDialogBackPopupAdAdmobGoodUxVerBinding((CardView) rootView, adContainer,
          buttonContainer, cancelButton, contentContainer, description, exitAppText, exitButton,
          placeHolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, e.g. naming title when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
