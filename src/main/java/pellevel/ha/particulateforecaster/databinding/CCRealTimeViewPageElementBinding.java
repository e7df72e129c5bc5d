/*
 * Binds the view-pager page layout c_c_real_time_view_page_element, whose ConstraintLayout root is
 * also exposed as realTimePageElement next to two vertical Guidelines. The inflate methods create
 * the tree and delegate to bind, which checks the two guidelines and fails with the first missing
 * id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CCRealTimeViewPageElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final ConstraintLayout realTimePageElement;

  @NonNull
  public final Guideline secondVerticalGuideline;

  private CCRealTimeViewPageElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstVerticalGuideline,
      @NonNull ConstraintLayout realTimePageElement,
      @NonNull Guideline secondVerticalGuideline) {
    this.rootView = rootView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.realTimePageElement = realTimePageElement;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CCRealTimeViewPageElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CCRealTimeViewPageElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only by the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.c_c_real_time_view_page_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CCRealTimeViewPageElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the guidelines are looked up; a break leaves id at the one not found.
    missingId: {
      id = R.id.firstVerticalGuideline;
      Guideline firstVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstVerticalGuideline == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as realTimePageElement, so it cannot be missing,
      // and id keeps the first guideline's value until the next step.
      ConstraintLayout realTimePageElement = (ConstraintLayout) rootView;

      id = R.id.secondVerticalGuideline;
      Guideline secondVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondVerticalGuideline == null) {
        break missingId;
      }

      // rootView and realTimePageElement refer to the same object, so changes through either field
      // affect one view.
      return new CCRealTimeViewPageElementBinding((ConstraintLayout) rootView,
          firstVerticalGuideline, realTimePageElement, secondVerticalGuideline);
    }
    // A missing secondVerticalGuideline, for example, gives a message ending in
    // :id/secondVerticalGuideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
