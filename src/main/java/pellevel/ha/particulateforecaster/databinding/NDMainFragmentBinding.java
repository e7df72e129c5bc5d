/*
 * Gives typed access to the main fragment layout: a ConstraintLayout root, eleven children looked
 * up by ID, and a field that is the root itself. inflate builds the tree and hands it to bind,
 * which checks each child in alphabetical field order and builds the binding only when all are
 * present. The first missing ID stops the search and becomes the exception message, and a root of
 * the wrong class fails its cast. Callers reach every view through the public final fields, which
 * never change after construction.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.c_main_fragment.custom.NewSwipeRefreshLayout;

public final class NDMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundDim;

  @NonNull
  public final RecyclerView categoryButtonContainer;

  @NonNull
  public final View categoryButtonContainerDim;

  @NonNull
  public final LinearLayout currentConditionAndHourlyForecastContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root, not by searching its
   * children.
   */
  @NonNull
  public final ConstraintLayout mainFragmentLayout;

  @NonNull
  public final LinearLayout mainPopulateContainer;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final LinearLayout middleBannerAndDailyForecastEtc;

  @NonNull
  public final LinearLayout miseMainPopulateContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View statusBarDim;

  @NonNull
  public final NewSwipeRefreshLayout swipeToRefreshLayout;

  /**
   * Several parameters share a type (View, LinearLayout), so a swapped argument in bind would
   * still compile and wire the wrong view. Keep this order in step with the call there.
   */
  private NDMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundDim, @NonNull RecyclerView categoryButtonContainer,
      @NonNull View categoryButtonContainerDim,
      @NonNull LinearLayout currentConditionAndHourlyForecastContainer,
      @NonNull ConstraintLayout mainFragmentLayout, @NonNull LinearLayout mainPopulateContainer,
      @NonNull ScrollView mainScrollView, @NonNull LinearLayout middleBannerAndDailyForecastEtc,
      @NonNull LinearLayout miseMainPopulateContainer, @NonNull View statusBar,
      @NonNull View statusBarDim, @NonNull NewSwipeRefreshLayout swipeToRefreshLayout) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.categoryButtonContainer = categoryButtonContainer;
    this.categoryButtonContainerDim = categoryButtonContainerDim;
    this.currentConditionAndHourlyForecastContainer = currentConditionAndHourlyForecastContainer;
    this.mainFragmentLayout = mainFragmentLayout;
    this.mainPopulateContainer = mainPopulateContainer;
    this.mainScrollView = mainScrollView;
    this.middleBannerAndDailyForecastEtc = middleBannerAndDailyForecastEtc;
    this.miseMainPopulateContainer = miseMainPopulateContainer;
    this.statusBar = statusBar;
    this.statusBarDim = statusBarDim;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
  }

  /**
   * Declared as ConstraintLayout, which narrows the View return type of ViewBinding, so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for inflation, so a parent only contributes layout
    // parameters. Adding to the parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.n_d__main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order and the first null ends the block, so later IDs are
      // never checked. For example, with both mainScrollView and statusBar absent, the message
      // names only mainScrollView.
      id = R.id.backgroundDim;
      FrameLayout backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.categoryButtonContainer;
      RecyclerView categoryButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonContainer == null) {
        break missingId;
      }

      id = R.id.categoryButtonContainerDim;
      View categoryButtonContainerDim = ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonContainerDim == null) {
        break missingId;
      }

      id = R.id.currentConditionAndHourlyForecastContainer;
      LinearLayout currentConditionAndHourlyForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentConditionAndHourlyForecastContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if a later required view is also absent.
      ConstraintLayout mainFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.mainPopulateContainer;
      LinearLayout mainPopulateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPopulateContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.middleBannerAndDailyForecastEtc;
      LinearLayout middleBannerAndDailyForecastEtc = ViewBindings.findChildViewById(rootView, id);
      if (middleBannerAndDailyForecastEtc == null) {
        break missingId;
      }

      id = R.id.miseMainPopulateContainer;
      LinearLayout miseMainPopulateContainer = ViewBindings.findChildViewById(rootView, id);
      if (miseMainPopulateContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusBarDim;
      View statusBarDim = ViewBindings.findChildViewById(rootView, id);
      if (statusBarDim == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      // findChildViewById is generic, so a view found under this ID that is not a
      // NewSwipeRefreshLayout fails with ClassCastException at this assignment rather than
      // returning null.
      NewSwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; rootView and mainFragmentLayout end up as
      // the same object.
      return new NDMainFragmentBinding((ConstraintLayout) rootView, backgroundDim,
          categoryButtonContainer, categoryButtonContainerDim,
          currentConditionAndHourlyForecastContainer, mainFragmentLayout, mainPopulateContainer,
          mainScrollView, middleBannerAndDailyForecastEtc, miseMainPopulateContainer, statusBar,
          statusBarDim, swipeToRefreshLayout);
    }
    // Resolves the int ID to its full resource name in package:id/name form, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
