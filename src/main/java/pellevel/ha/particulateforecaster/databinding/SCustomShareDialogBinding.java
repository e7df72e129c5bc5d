/*
 * Binds the s_custom_share_dialog layout: the same four field names and types as
 * SCustomShareActivityBinding, over a different layout, so the two classes are not interchangeable
 * even though their fields match. The inflate methods inflate the layout and call bind, which
 * checks each id in order and throws a NullPointerException naming the first absent one.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SCustomShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenShotImageView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout toolBarLayout;

  /**
   * Arguments are positional, so their order must match the lookups in bind.
   */
  private SCustomShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView screenShotImageView, @NonNull Button shareButton,
      @NonNull View statusBar, @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.screenShotImageView = screenShotImageView;
    this.shareButton = shareButton;
    this.statusBar = statusBar;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, and the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SCustomShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the return value is the layout's own root; a non-null parent must be
    // supplied when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.s_custom_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SCustomShareDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and ends in the exception below.
    int id;
    missingId: {
      // Each lookup sets id first, so on a break id names the view that was missing.
      id = R.id.screenShotImageView;
      ImageView screenShotImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImageView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The layout id is tool_bar_layout while the field is toolBarLayout; a rename must change
      // both.
      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // Only reached when all four views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new SCustomShareDialogBinding((LinearLayout) rootView, screenShotImageView, shareButton,
          statusBar, toolBarLayout);
    }
    // getResourceName turns the last tried id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
