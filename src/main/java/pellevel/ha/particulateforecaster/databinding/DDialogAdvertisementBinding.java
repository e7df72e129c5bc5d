/*
 * Binds the three child views of the d_dialog_advertisement layout, an ImageView and two Buttons
 * under a LinearLayout root, into final fields. inflate builds the view and hands it to bind,
 * which looks up each id in order and throws with the resource name of the first one not found.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAdImageview;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DDialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAdImageview, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.dialogAdImageview = dialogAdImageview;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for LayoutParams. When attachToParent is true, parent must be
    // non-null, and the view is added before bind can throw.
    View root = inflater.inflate(R.layout.d_dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is written with underscores while the field is camelCase; the lookup uses
      // the id exactly as R declares it.
      id = R.id.dialog_ad_imageview;
      ImageView dialogAdImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdImageview == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DDialogAdvertisementBinding((LinearLayout) rootView, dialogAdImageview,
          negativeButton, positiveButton);
    }
    // Reached only through a break. If both buttons were absent, negativeButton is named because
    // its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
