/*
 * Binds the views of the hourly forecast layout to typed fields, so callers reach them without
 * looking them up by id. The inflate methods load the layout and hand the new root to bind. bind
 * looks up each required child in a fixed order and builds the binding only if every one is found.
 * If any is absent, it throws with that view's resource name instead of returning a partly filled
 * binding.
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
import pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast.custom.New_SmoothScrolling_VerticalRecyclerView;

public final class NEBAHourlyForecastLayoutBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind stores the same object in
     * hourlyForecastContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final ConstraintLayout hourlyForecastContainer;

    @NonNull
    public final TextView hourlyForecastTodayText;

    @NonNull
    public final New_SmoothScrolling_VerticalRecyclerView hourlyListView;

    @NonNull
    public final CardView summaryHourlyButton;

    @NonNull
    public final TextView summaryHourlyText;

    private NEBAHourlyForecastLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View horizontalLine, @NonNull ConstraintLayout hourlyForecastContainer,
            @NonNull TextView hourlyForecastTodayText,
            @NonNull New_SmoothScrolling_VerticalRecyclerView hourlyListView,
            @NonNull CardView summaryHourlyButton, @NonNull TextView summaryHourlyText) {
        this.rootView = rootView;
        this.horizontalLine = horizontalLine;
        this.hourlyForecastContainer = hourlyForecastContainer;
        this.hourlyForecastTodayText = hourlyForecastTodayText;
        this.hourlyListView = hourlyListView;
        this.summaryHourlyButton = summaryHourlyButton;
        this.summaryHourlyText = summaryHourlyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NEBAHourlyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NEBAHourlyForecastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but false keeps it
        // from attaching the view. The addView below attaches it only when asked. attachToParent
        // must not be true when parent is null, because addView would then be called on null.
        View root = inflater.inflate(R.layout.n_e__b_a_hourly_forecast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NEBAHourlyForecastLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, past the return, to the throw below. At that
        // point id still holds the id that failed.
        missingId: {
            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            // The root itself is this container, so no lookup or id is involved. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout hourlyForecastContainer = (ConstraintLayout) rootView;

            id = R.id.hourlyForecastTodayText;
            TextView hourlyForecastTodayText = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecastTodayText == null) {
                break missingId;
            }

            id = R.id.hourlyListView;
            New_SmoothScrolling_VerticalRecyclerView hourlyListView = ViewBindings.findChildViewById(rootView, id);
            if (hourlyListView == null) {
                break missingId;
            }

            id = R.id.summaryHourlyButton;
            CardView summaryHourlyButton = ViewBindings.findChildViewById(rootView, id);
            if (summaryHourlyButton == null) {
                break missingId;
            }

            id = R.id.summaryHourlyText;
            TextView summaryHourlyText = ViewBindings.findChildViewById(rootView, id);
            if (summaryHourlyText == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as hourlyForecastContainer.
            return new NEBAHourlyForecastLayoutBinding((ConstraintLayout) rootView, horizontalLine,
                    hourlyForecastContainer, hourlyForecastTodayText, hourlyListView,
                    summaryHourlyButton, summaryHourlyText);
        }
        // Example: if hourlyListView is absent, id is R.id.hourlyListView. getResourceName turns
        // it into a "package:id/hourlyListView" style name, and that name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
