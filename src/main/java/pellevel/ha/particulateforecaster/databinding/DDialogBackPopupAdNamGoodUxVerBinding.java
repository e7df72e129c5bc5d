/*
 * Binds a back popup layout rooted at a CardView with nine required children: a CardView ad
 * holder, a button row, a content frame, a ConstraintLayout placeholder, title, description and
 * exit texts, and two CardView buttons. inflate creates the tree from the layout resource and
 * passes it to bind, which looks each child up in field order. bind constructs the binding only if
 * all nine are present. The fields are final, so the views a binding points at never change after
 * bind.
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

public final class DDialogBackPopupAdNamGoodUxVerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adContainer;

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

  private DDialogBackPopupAdNamGoodUxVerBinding(@NonNull CardView rootView,
      @NonNull CardView adContainer, @NonNull LinearLayout buttonContainer,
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
  public static DDialogBackPopupAdNamGoodUxVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogBackPopupAdNamGoodUxVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_dialog_back_popup_ad__nam_good_ux_ver, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogBackPopupAdNamGoodUxVerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Reaching the end of this block means all nine views exist; a break leaves id at the failed
    // lookup, e.g. a layout missing placeHolder passes the first seven checks and reports
    // placeHolder.
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's root view is a CardView; another root type throws
      // ClassCastException.
      return new DDialogBackPopupAdNamGoodUxVerBinding((CardView) rootView, adContainer,
          buttonContainer, cancelButton, contentContainer, description, exitAppText, exitButton,
          placeHolder, title);
    }
    // Resolves the id to its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
