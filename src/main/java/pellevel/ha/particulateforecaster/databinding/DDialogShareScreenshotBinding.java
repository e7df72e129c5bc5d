/*
 * Binds the d_dialog_share_screenshot layout, whose root is a ConstraintLayout, to an ImageView
 * field and a TextView field. inflate creates the view tree and hands its root to bind. bind finds
 * screenShotImageView and then shareButton by id, and throws a NullPointerException naming the
 * first one missing.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogShareScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView screenShotImageView;

  @NonNull
  public final TextView shareButton;

  private DDialogShareScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView screenShotImageView, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.screenShotImageView = screenShotImageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogShareScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters; passing false keeps the
    // returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.d_dialog_share_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogShareScreenshotBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error path can name it; if both views are absent, only
    // screenShotImageView is reported.
    int id;
    missingId: {
      id = R.id.screenShotImageView;
      ImageView screenShotImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when both children were found.
      return new DDialogShareScreenshotBinding((ConstraintLayout) rootView, screenShotImageView,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
