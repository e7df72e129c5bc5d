/*
 * Holds typed references to a single widget-image page: a FrameLayout root containing an ImageView
 * and a separate touch-area view. inflate builds the tree from
 * R.layout.d_dialog_widget_new_release_widget_image and passes it to bind. bind requires both
 * children and otherwise throws a NullPointerException naming the first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWidgetNewReleaseWidgetImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View rather than the image, so touch handling can be attached to it separately from
   * widgetImage.
   */
  @NonNull
  public final View touchArea;

  @NonNull
  public final ImageView widgetImage;

  private DDialogWidgetNewReleaseWidgetImageBinding(@NonNull FrameLayout rootView,
      @NonNull View touchArea, @NonNull ImageView widgetImage) {
    this.rootView = rootView;
    this.touchArea = touchArea;
    this.widgetImage = widgetImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWidgetNewReleaseWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWidgetNewReleaseWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.d_dialog_widget_new_release_widget_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWidgetNewReleaseWidgetImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // touchArea is checked before widgetImage, so it is the one reported if both are absent.
    missingId: {
      id = R.id.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.widgetImage;
      ImageView widgetImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DDialogWidgetNewReleaseWidgetImageBinding((FrameLayout) rootView, touchArea,
          widgetImage);
    }
    // The message names the missing child by its full resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
