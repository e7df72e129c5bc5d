/*
 * Binds the real-time row layout c_c_real_time_layout: a ConstraintLayout root holding a
 * background dim view, a horizontal line, a text view, left and right arrow cards, a container
 * card and a RealTimeViewPager. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which resolves the seven
 * children by id in a fixed order and stops at the first one missing. The resulting object only
 * caches references and keeps no other state.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row.RealTimeViewPager;

public final class CCRealTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView hourlyForecastTodayText;

  @NonNull
  public final CardView leftArrowButton;

  @NonNull
  public final CardView realTimeLayoutContainer;

  @NonNull
  public final RealTimeViewPager realTimeViewPager;

  @NonNull
  public final CardView rightArrowButton;

  private CCRealTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundDim, @NonNull View horizontalLine,
      @NonNull TextView hourlyForecastTodayText, @NonNull CardView leftArrowButton,
      @NonNull CardView realTimeLayoutContainer, @NonNull RealTimeViewPager realTimeViewPager,
      @NonNull CardView rightArrowButton) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.horizontalLine = horizontalLine;
    this.hourlyForecastTodayText = hourlyForecastTodayText;
    this.leftArrowButton = leftArrowButton;
    this.realTimeLayoutContainer = realTimeLayoutContainer;
    this.realTimeViewPager = realTimeViewPager;
    this.rightArrowButton = rightArrowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CCRealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; nothing is attached, and the root's layout params
    // come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CCRealTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new root. So the root is
    // inflated against parent only for its layout params and added separately; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.c_c_real_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CCRealTimeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on break it holds the id of the child not found.
    // For example, if backgroundDim is found but horizontalLine is not, id is R.id.horizontalLine.
    missingId: {
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.hourlyForecastTodayText;
      TextView hourlyForecastTodayText = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastTodayText == null) {
        break missingId;
      }

      id = R.id.leftArrowButton;
      CardView leftArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowButton == null) {
        break missingId;
      }

      id = R.id.realTimeLayoutContainer;
      CardView realTimeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (realTimeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.realTimeViewPager;
      // The lookup result is assigned to the custom pager type, so a view with this id of another
      // class throws ClassCastException rather than returning null.
      RealTimeViewPager realTimeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (realTimeViewPager == null) {
        break missingId;
      }

      id = R.id.rightArrowButton;
      CardView rightArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowButton == null) {
        break missingId;
      }

      return new CCRealTimeLayoutBinding((ConstraintLayout) rootView, backgroundDim,
          horizontalLine, hourlyForecastTodayText, leftArrowButton, realTimeLayoutContainer,
          realTimeViewPager, rightArrowButton);
    }
    // Reached only through a break; a missing rightArrowButton, for instance, yields a message
    // ending in :id/rightArrowButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
