/*
 * Holds the views of the real-time card layout c_c_real_time_element in final fields, so callers
 * reach them without repeated lookups: an arrow image, an icon image, and status, title and value
 * texts. Both inflate overloads build the view tree and pass its root to bind. Bind finds every
 * required child by id and throws if any is absent. Bind also accepts a tree inflated elsewhere,
 * as long as its root is a CardView.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CCRealTimeElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView realTimeArrow;

  @NonNull
  public final ImageView realTimeIcon;

  @NonNull
  public final TextView realTimeStatus;

  @NonNull
  public final TextView realTimeTitle;

  @NonNull
  public final TextView realTimeValue;

  private CCRealTimeElementBinding(@NonNull CardView rootView, @NonNull ImageView realTimeArrow,
      @NonNull ImageView realTimeIcon, @NonNull TextView realTimeStatus,
      @NonNull TextView realTimeTitle, @NonNull TextView realTimeValue) {
    this.rootView = rootView;
    this.realTimeArrow = realTimeArrow;
    this.realTimeIcon = realTimeIcon;
    this.realTimeStatus = realTimeStatus;
    this.realTimeTitle = realTimeTitle;
    this.realTimeValue = realTimeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CCRealTimeElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets default layout params and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CCRealTimeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can build layout params from it
    // while still returning the new root, which bind needs. Attaching happens by hand below and
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.c_c_real_time_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CCRealTimeElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the first missing
    // child for the message below.
    missingId: {
      id = R.id.realTimeArrow;
      ImageView realTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (realTimeArrow == null) {
        break missingId;
      }

      id = R.id.realTimeIcon;
      ImageView realTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (realTimeIcon == null) {
        break missingId;
      }

      id = R.id.realTimeStatus;
      TextView realTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (realTimeStatus == null) {
        break missingId;
      }

      id = R.id.realTimeTitle;
      TextView realTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (realTimeTitle == null) {
        break missingId;
      }

      id = R.id.realTimeValue;
      TextView realTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (realTimeValue == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException.
      return new CCRealTimeElementBinding((CardView) rootView, realTimeArrow, realTimeIcon,
          realTimeStatus, realTimeTitle, realTimeValue);
    }
    // For example, a missing status text gives "Missing required view with ID:
    // pellevel.ha.particulateforecaster:id/realTimeStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
