/*
 * Binds the hourly forecast row layout c_d_hourly_forecast_layout: a ConstraintLayout root with a
 * background dim view, a category text, a container card, a LinearLayout wrapping a
 * SmoothScrolling_VerticalRecyclerView, and a row ProgressBar. Code that fills the row uses these
 * fields directly, so it depends on bind having found all six children. Bind throws otherwise, so
 * a binding it returns never has a null field. Either inflate overload builds the tree first and
 * then calls bind with the fresh root.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row.SmoothScrolling_VerticalRecyclerView;

public final class CDHourlyForecastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final TextView category;

  @NonNull
  public final CardView hourlyForecastLayoutContainer;

  @NonNull
  public final SmoothScrolling_VerticalRecyclerView hourlyForecastRecyclerView;

  @NonNull
  public final LinearLayout hourlyForecastRecyclerViewContainer;

  @NonNull
  public final ProgressBar rowProgressBar;

  private CDHourlyForecastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundDim, @NonNull TextView category,
      @NonNull CardView hourlyForecastLayoutContainer,
      @NonNull SmoothScrolling_VerticalRecyclerView hourlyForecastRecyclerView,
      @NonNull LinearLayout hourlyForecastRecyclerViewContainer,
      @NonNull ProgressBar rowProgressBar) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.category = category;
    this.hourlyForecastLayoutContainer = hourlyForecastLayoutContainer;
    this.hourlyForecastRecyclerView = hourlyForecastRecyclerView;
    this.hourlyForecastRecyclerViewContainer = hourlyForecastRecyclerViewContainer;
    this.rowProgressBar = rowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CDHourlyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CDHourlyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the new root for bind, and parent only shapes
    // layout params. addView attaches the root afterwards and throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.c_d_hourly_forecast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CDHourlyForecastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break leaves the id of the child not found, which the
    // message below reports.
    missingId: {
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.hourlyForecastLayoutContainer;
      CardView hourlyForecastLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastLayoutContainer == null) {
        break missingId;
      }

      // The custom recycler type is enforced by the assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.hourlyForecastRecyclerView;
      SmoothScrolling_VerticalRecyclerView hourlyForecastRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastRecyclerView == null) {
        break missingId;
      }

      id = R.id.hourlyForecastRecyclerViewContainer;
      LinearLayout hourlyForecastRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourlyForecastRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new CDHourlyForecastLayoutBinding((ConstraintLayout) rootView, backgroundDim, category,
          hourlyForecastLayoutContainer, hourlyForecastRecyclerView,
          hourlyForecastRecyclerViewContainer, rowProgressBar);
    }
    // If rowProgressBar alone were absent, every earlier lookup would pass and the message would
    // end in :id/rowProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
