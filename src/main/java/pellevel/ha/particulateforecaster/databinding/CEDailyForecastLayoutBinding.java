/*
 * Binds one inflated copy of the c_e_daily_forecast_layout layout to typed fields: its
 * ConstraintLayout root and five child views. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id in a fixed order, then either constructs the
 * binding or throws naming the first id it could not find. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class CEDailyForecastLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child views are resolved by bind below the root; none can be null here, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final View backgroundDim;

  @NonNull
  public final TextView category;

  @NonNull
  public final CardView dailyForecastLayoutContainer;

  @NonNull
  public final LinearLayout dailyForecastLinearLayout;

  @NonNull
  public final ProgressBar rowProgressBar;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private CEDailyForecastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundDim, @NonNull TextView category,
      @NonNull CardView dailyForecastLayoutContainer,
      @NonNull LinearLayout dailyForecastLinearLayout, @NonNull ProgressBar rowProgressBar) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.category = category;
    this.dailyForecastLayoutContainer = dailyForecastLayoutContainer;
    this.dailyForecastLinearLayout = dailyForecastLinearLayout;
    this.rowProgressBar = rowProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CEDailyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CEDailyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because LayoutInflater would otherwise return the parent
    // instead of the new root, and bind needs the root; parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.c_e_daily_forecast_layout, parent, false);
    // With attachToParent true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CEDailyForecastLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.dailyForecastLayoutContainer;
      CardView dailyForecastLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyForecastLayoutContainer == null) {
        break missingId;
      }

      id = R.id.dailyForecastLinearLayout;
      LinearLayout dailyForecastLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyForecastLinearLayout == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CEDailyForecastLayoutBinding((ConstraintLayout) rootView, backgroundDim, category,
          dailyForecastLayoutContainer, dailyForecastLinearLayout, rowProgressBar);
    }
    // Example: if both category and rowProgressBar are absent, the category check breaks first, so
    // the message ends with a resource name of the form package:id/category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
