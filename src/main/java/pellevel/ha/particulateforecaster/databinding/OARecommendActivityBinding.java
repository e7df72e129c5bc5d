/*
 * Binds the views of the o_a_recommend_activity layout, whose root is a RelativeLayout, to final
 * typed fields. inflate produces the root and calls bind. bind resolves explanation, statusBar,
 * textView2 and the toolbar layout by id and passes them to the private constructor. Any absent
 * view stops bind with an exception naming it.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class OARecommendActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout explanation;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView2;

  /**
   * Resolved from the tool_bar_layout id; the underscores become camel case in the field name.
   */
  @NonNull
  public final RelativeLayout toolBarLayout;

  private OARecommendActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout explanation, @NonNull View statusBar, @NonNull TextView textView2,
      @NonNull RelativeLayout toolBarLayout) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.statusBar = statusBar;
    this.textView2 = textView2;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OARecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OARecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root rather than the parent. When
    // attachToParent is true the parent, which must then be non-null, receives the root
    // afterwards.
    View root = inflater.inflate(R.layout.o_a_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OARecommendActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in alphabetical id order and stop at the first null, so a layout lacking both
    // statusBar and textView2 reports statusBar.
    missingId: {
      id = R.id.explanation;
      LinearLayout explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      return new OARecommendActivityBinding((RelativeLayout) rootView, explanation, statusBar,
          textView2, toolBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
