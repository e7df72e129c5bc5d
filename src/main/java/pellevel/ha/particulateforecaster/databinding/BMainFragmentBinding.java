/*
 * Wraps the b_main_fragment layout so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through an inflate overload or
 * passes an already inflated tree to bind, and both paths end in bind. bind resolves every child
 * by id and nests a WeatherRowBinding for the weather row. It builds the object only when all
 * children were found. The root is cast to CoordinatorLayout and stored twice, as rootView and as
 * wholeLayout, and since every field is final a binding stays tied to the one tree it was bound
 * to.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.custom_view.MainCustomScrollView;
import pellevel.ha.particulateforecaster.library.SwipeToRefreshLayout;

public final class BMainFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as the unexpanded ViewStub; its content exists only after the stub itself is inflated,
   * and this reference is never updated to point at the inflated view.
   */
  @NonNull
  public final ViewStub locationServiceDeniedDialog;

  @NonNull
  public final LinearLayout mainPopulateContainer;

  @NonNull
  public final MainCustomScrollView mainScrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeToRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding over the weather row, so that row's children are reached as fields of this
   * object rather than directly here.
   */
  @NonNull
  public final WeatherRowBinding weatherRow;

  @NonNull
  public final FrameLayout weatherRowBackgroundShadowContainer;

  /**
   * The same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final CoordinatorLayout wholeLayout;

  private BMainFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewStub locationServiceDeniedDialog, @NonNull LinearLayout mainPopulateContainer,
      @NonNull MainCustomScrollView mainScrollView, @NonNull View statusBar,
      @NonNull SwipeToRefreshLayout swipeRefreshLayout, @NonNull WeatherRowBinding weatherRow,
      @NonNull FrameLayout weatherRowBackgroundShadowContainer,
      @NonNull CoordinatorLayout wholeLayout) {
    this.rootView = rootView;
    this.locationServiceDeniedDialog = locationServiceDeniedDialog;
    this.mainPopulateContainer = mainPopulateContainer;
    this.mainScrollView = mainScrollView;
    this.statusBar = statusBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.weatherRow = weatherRow;
    this.weatherRowBackgroundShadowContainer = weatherRowBackgroundShadowContainer;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root element's XML layout parameters have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterward; passing parent still lets the
    // inflater build layout params for that container. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.b_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BMainFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the id that was being resolved.
    missingId: {
      id = R.id.locationServiceDeniedDialog;
      ViewStub locationServiceDeniedDialog = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceDeniedDialog == null) {
        break missingId;
      }

      id = R.id.mainPopulateContainer;
      LinearLayout mainPopulateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPopulateContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      MainCustomScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.weatherRow;
      // Looked up as a plain View because WeatherRowBinding.bind does the typed checks on that
      // row's own children, so a child missing inside the row fails there with its own message.
      View weatherRow = ViewBindings.findChildViewById(rootView, id);
      if (weatherRow == null) {
        break missingId;
      }
      WeatherRowBinding binding_weatherRow = WeatherRowBinding.bind(weatherRow);

      id = R.id.weatherRowBackgroundShadowContainer;
      FrameLayout weatherRowBackgroundShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (weatherRowBackgroundShadowContainer == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here rather than the
      // missing-view error.
      CoordinatorLayout wholeLayout = (CoordinatorLayout) rootView;

      return new BMainFragmentBinding((CoordinatorLayout) rootView, locationServiceDeniedDialog,
          mainPopulateContainer, mainScrollView, statusBar, swipeRefreshLayout, binding_weatherRow,
          weatherRowBackgroundShadowContainer, wholeLayout);
    }
    // Reached only through a break, so id names the first child not found: if mainScrollView is
    // absent, the two earlier lookups succeeded and id is R.id.mainScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
