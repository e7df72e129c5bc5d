/*
 * Binds the d_dialog_template layout, rooted in a CardView, to typed fields: a title, a
 * description, an image, a button container, and positive and negative buttons. Each button is a
 * CardView with its own separate TextView field for its label. A caller either inflates the layout
 * through inflate or passes an already inflated root to bind. bind resolves all eight children by
 * id in declaration order and fails with a NullPointerException naming the first absent id.
 * getRoot returns the CardView that the constructor received.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView negativeButton;

  @NonNull
  public final TextView negativeButtonText;

  @NonNull
  public final CardView positiveButton;

  @NonNull
  public final TextView positiveButtonText;

  /**
   * Private, so bind is the only way in and every field is set to a view that was actually found.
   */
  private DDialogTemplateBinding(@NonNull CardView rootView, @NonNull LinearLayout buttonContainer,
      @NonNull TextView contentDescription, @NonNull TextView contentTitle, @NonNull ImageView img,
      @NonNull CardView negativeButton, @NonNull TextView negativeButtonText,
      @NonNull CardView positiveButton, @NonNull TextView positiveButtonText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.img = img;
    this.negativeButton = negativeButton;
    this.negativeButtonText = negativeButtonText;
    this.positiveButton = positiveButton;
    this.positiveButtonText = positiveButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the CardView root rather than parent, so the cast in bind
    // holds; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.d_dialog_template, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogTemplateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Example: a layout without negativeButtonText passes the
    // first five lookups and breaks with id equal to R.id.negativeButtonText, and positiveButton
    // and positiveButtonText are never searched.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentDescription;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // If the view with this id is some other type than CardView, the generic lookup's assignment
      // throws ClassCastException rather than reporting a missing view.
      CardView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeButtonText;
      TextView negativeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (negativeButtonText == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CardView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveButtonText;
      TextView positiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonText == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though all eight
      // children were found.
      return new DDialogTemplateBinding((CardView) rootView, buttonContainer, contentDescription,
          contentTitle, img, negativeButton, negativeButtonText, positiveButton,
          positiveButtonText);
    }
    // Turns the failing numeric id into its resource name for the message; an id these resources
    // do not know makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
