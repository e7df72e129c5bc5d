/*
 * Binds the views of the d_custom_zoom4_marker_layout layout, rooted in a LinearLayout, into final
 * fields. It follows the same scheme as DCustomZoom3MarkerLayoutBinding, with one more TextView,
 * customMarkerStatus. inflate builds the view and passes it to bind, which checks six child ids in
 * order and throws with the name of the first one missing. customMarkerLayout is set to the root
 * itself rather than found by id, so it is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DCustomZoom4MarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customMarkerDownArrow;

  @NonNull
  public final LinearLayout customMarkerLayout;

  @NonNull
  public final LinearLayout customMarkerRectangle;

  /**
   * The only field this class has beyond the zoom3 marker binding. Its lookup runs after the
   * rectangle's and before the icon's, so if it and zoomIconImage are both absent, it is the one
   * reported.
   */
  @NonNull
  public final TextView customMarkerStatus;

  @NonNull
  public final ImageView zoomIconImage;

  @NonNull
  public final TextView zoomPm10Text;

  @NonNull
  public final TextView zoomPm25Text;

  private DCustomZoom4MarkerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customMarkerDownArrow, @NonNull LinearLayout customMarkerLayout,
      @NonNull LinearLayout customMarkerRectangle, @NonNull TextView customMarkerStatus,
      @NonNull ImageView zoomIconImage, @NonNull TextView zoomPm10Text,
      @NonNull TextView zoomPm25Text) {
    this.rootView = rootView;
    this.customMarkerDownArrow = customMarkerDownArrow;
    this.customMarkerLayout = customMarkerLayout;
    this.customMarkerRectangle = customMarkerRectangle;
    this.customMarkerStatus = customMarkerStatus;
    this.zoomIconImage = zoomIconImage;
    this.zoomPm10Text = zoomPm10Text;
    this.zoomPm25Text = zoomPm25Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DCustomZoom4MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DCustomZoom4MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d_custom_zoom4_marker_layout, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind, so it
    // remains in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DCustomZoom4MarkerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customMarkerDownArrow;
      ImageView customMarkerDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerDownArrow == null) {
        break missingId;
      }

      // The root view itself is the marker layout
      LinearLayout customMarkerLayout = (LinearLayout) rootView;

      // The root was cast directly above because findChildViewById only searches the root's
      // descendants and never matches the root. A root that is not a LinearLayout fails that cast
      // with ClassCastException.
      id = R.id.customMarkerRectangle;
      LinearLayout customMarkerRectangle = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerRectangle == null) {
        break missingId;
      }

      id = R.id.customMarkerStatus;
      TextView customMarkerStatus = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerStatus == null) {
        break missingId;
      }

      id = R.id.zoomIconImage;
      ImageView zoomIconImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomIconImage == null) {
        break missingId;
      }

      id = R.id.zoomPm10Text;
      TextView zoomPm10Text = ViewBindings.findChildViewById(rootView, id);
      if (zoomPm10Text == null) {
        break missingId;
      }

      id = R.id.zoomPm25Text;
      TextView zoomPm25Text = ViewBindings.findChildViewById(rootView, id);
      if (zoomPm25Text == null) {
        break missingId;
      }

      // rootView and customMarkerLayout receive the same view, so the constructor's first and
      // third arguments are one reference.
      return new DCustomZoom4MarkerLayoutBinding((LinearLayout) rootView, customMarkerDownArrow,
          customMarkerLayout, customMarkerRectangle, customMarkerStatus, zoomIconImage,
          zoomPm10Text, zoomPm25Text);
    }
    // Only a break reaches here, with id set to the lookup that failed, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
