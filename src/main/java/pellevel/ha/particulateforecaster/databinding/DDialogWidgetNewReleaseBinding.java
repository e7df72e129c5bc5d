/*
 * Holds typed references to the new-release dialog layout: a ConstraintLayout root with a
 * ViewPager2, an indicator row, a close image, and two card buttons in a container. inflate builds
 * the tree from R.layout.d_dialog_widget_new_release and delegates to bind, which can also be
 * called on a tree built elsewhere. bind finds the six children by id and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWidgetNewReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeButton;

  /**
   * A plain LinearLayout, so any indicator views in it are managed by whoever uses this binding,
   * not by the pager.
   */
  @NonNull
  public final LinearLayout indicators;

  /**
   * Buttons are CardViews, so click listeners are set on the card.
   */
  @NonNull
  public final CardView negativeButton;

  @NonNull
  public final CardView positiveButton;

  /**
   * A ViewPager2 takes a RecyclerView.Adapter, unlike the older ViewPager in the paging pop-up.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DDialogWidgetNewReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout indicators, @NonNull CardView negativeButton,
      @NonNull CardView positiveButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.indicators = indicators;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWidgetNewReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWidgetNewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The addView below performs it when requested.
    View root = inflater.inflate(R.layout.d_dialog_widget_new_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWidgetNewReleaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null breaks out with id naming it. If both
    // closeButton and viewPager are missing, closeButton is reported.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DDialogWidgetNewReleaseBinding((ConstraintLayout) rootView, buttonContainer,
          closeButton, indicators, negativeButton, positiveButton, viewPager);
    }
    // getResourceName gives the package:id/name form of the missing child's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
