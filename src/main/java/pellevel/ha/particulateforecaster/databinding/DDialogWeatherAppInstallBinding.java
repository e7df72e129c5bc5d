/*
 * Holds typed references to the install dialog layout: a CardView root with a title, a
 * description, an image inside its own card, and two card-shaped buttons in a container. inflate
 * builds the tree from R.layout.d_dialog_weather_app_install and delegates to bind, and bind can
 * also be called on a tree built elsewhere. bind looks up seven children by id in a fixed order.
 * It either returns an instance with every field set or throws a NullPointerException naming the
 * first id it could not find.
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

public final class DDialogWeatherAppInstallBinding implements ViewBinding {
  /**
   * bind casts the passed view to CardView, so this layout's root must be a CardView.
   */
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
  public final CardView imgContainer;

  /**
   * Both buttons are CardViews rather than Button widgets, so click listeners go on the cards
   * themselves.
   */
  @NonNull
  public final CardView negativeButton;

  @NonNull
  public final CardView positiveButton;

  private DDialogWeatherAppInstallBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView contentDescription,
      @NonNull TextView contentTitle, @NonNull ImageView img, @NonNull CardView imgContainer,
      @NonNull CardView negativeButton, @NonNull CardView positiveButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.img = img;
    this.imgContainer = imgContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWeatherAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWeatherAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When the caller asks for attachment, the addView below
    // does it, after the parent has been used for layout params.
    View root = inflater.inflate(R.layout.d_dialog_weather_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWeatherAppInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the child it searched for. With imgContainer
    // and img both missing, img is reported because it is checked first.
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

      id = R.id.imgContainer;
      CardView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      CardView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      CardView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DDialogWeatherAppInstallBinding((CardView) rootView, buttonContainer,
          contentDescription, contentTitle, img, imgContainer, negativeButton, positiveButton);
    }
    // Converts the numeric id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
