/*
 * Binds the views of a summary element to typed fields. It has the same row structure as the
 * hourly element, but a summaryButton and summaryContainer replace the hourly button and
 * container. inflate loads the summary layout and hands the root to bind. bind resolves all twelve
 * required children in a fixed order and constructs the binding only after every lookup succeeds.
 * A missing child ends in an exception carrying its resource name.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NEBCSummaryElementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView mainValueText;

    @NonNull
    public final TextView precipitationValue;

    @NonNull
    public final CardView summaryButton;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @NonNull
    public final TextView time;

    @NonNull
    public final View todayBottomLine;

    @NonNull
    public final ConstraintLayout todayContainer;

    @NonNull
    public final TextView todayText;

    @NonNull
    public final View todayTopLine;

    @NonNull
    public final ImageView windDirection;

    private NEBCSummaryElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
            @NonNull ImageView icon, @NonNull TextView mainValueText,
            @NonNull TextView precipitationValue, @NonNull CardView summaryButton,
            @NonNull ConstraintLayout summaryContainer, @NonNull TextView time,
            @NonNull View todayBottomLine, @NonNull ConstraintLayout todayContainer,
            @NonNull TextView todayText, @NonNull View todayTopLine,
            @NonNull ImageView windDirection) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
        this.mainValueText = mainValueText;
        this.precipitationValue = precipitationValue;
        this.summaryButton = summaryButton;
        this.summaryContainer = summaryContainer;
        this.time = time;
        this.todayBottomLine = todayBottomLine;
        this.todayContainer = todayContainer;
        this.todayText = todayText;
        this.todayTopLine = todayTopLine;
        this.windDirection = windDirection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NEBCSummaryElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching. Callers must attach getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NEBCSummaryElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, and the conditional addView does it instead. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.n_e__b_c_summary_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NEBCSummaryElementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each step sets id before searching, so a break leaves the failed id in place for the
        // throw below.
        missingId: {
            // The ids are resolved only among the children of this root, so ids shared with other
            // layouts do not clash here.
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.mainValueText;
            TextView mainValueText = ViewBindings.findChildViewById(rootView, id);
            if (mainValueText == null) {
                break missingId;
            }

            id = R.id.precipitationValue;
            TextView precipitationValue = ViewBindings.findChildViewById(rootView, id);
            if (precipitationValue == null) {
                break missingId;
            }

            id = R.id.summaryButton;
            CardView summaryButton = ViewBindings.findChildViewById(rootView, id);
            if (summaryButton == null) {
                break missingId;
            }

            id = R.id.summaryContainer;
            // A child lookup, so it is a separate view from the root even though it is a
            // ConstraintLayout as well.
            ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryContainer == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.todayBottomLine;
            View todayBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (todayBottomLine == null) {
                break missingId;
            }

            id = R.id.todayContainer;
            ConstraintLayout todayContainer = ViewBindings.findChildViewById(rootView, id);
            if (todayContainer == null) {
                break missingId;
            }

            id = R.id.todayText;
            TextView todayText = ViewBindings.findChildViewById(rootView, id);
            if (todayText == null) {
                break missingId;
            }

            id = R.id.todayTopLine;
            View todayTopLine = ViewBindings.findChildViewById(rootView, id);
            if (todayTopLine == null) {
                break missingId;
            }

            id = R.id.windDirection;
            ImageView windDirection = ViewBindings.findChildViewById(rootView, id);
            if (windDirection == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found their views. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new NEBCSummaryElementBinding((ConstraintLayout) rootView, badge, icon,
                    mainValueText, precipitationValue, summaryButton, summaryContainer, time,
                    todayBottomLine, todayContainer, todayText, todayTopLine, windDirection);
        }
        // Example: if summaryButton is absent, lookups stop there, id equals R.id.summaryButton,
        // and the message ends with its "id/summaryButton" resource name. The later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
