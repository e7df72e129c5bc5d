/*
 * Binds the views of one hourly forecast row to typed fields. The row has twelve required
 * children, such as the time, icon, value and precipitation texts, the wind direction image and a
 * "today" block. The inflate methods load the row layout and pass its root to bind. bind finds
 * every child in a fixed order and creates the binding only when all are present. Otherwise it
 * throws with the name of the first missing id.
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

public final class NEBBHourlyForecastElementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final CardView hourlyForecastButton;

    @NonNull
    public final ConstraintLayout hourlyForecastContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView mainValueText;

    @NonNull
    public final TextView precipitationValue;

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

    private NEBBHourlyForecastElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badge, @NonNull CardView hourlyForecastButton,
            @NonNull ConstraintLayout hourlyForecastContainer, @NonNull ImageView icon,
            @NonNull TextView mainValueText, @NonNull TextView precipitationValue,
            @NonNull TextView time, @NonNull View todayBottomLine,
            @NonNull ConstraintLayout todayContainer, @NonNull TextView todayText,
            @NonNull View todayTopLine, @NonNull ImageView windDirection) {
        this.rootView = rootView;
        this.badge = badge;
        this.hourlyForecastButton = hourlyForecastButton;
        this.hourlyForecastContainer = hourlyForecastContainer;
        this.icon = icon;
        this.mainValueText = mainValueText;
        this.precipitationValue = precipitationValue;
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
    public static NEBBHourlyForecastElementBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with a null parent and no attaching. The row comes back detached, which
        // suits adapters that attach rows themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NEBBHourlyForecastElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attaching under this method's
        // control. Passing true together with a null parent fails at addView.
        View root = inflater.inflate(R.layout.n_e__b_b_hourly_forecast_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NEBBHourlyForecastElementBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and stop at the first miss. If both badge and time are absent,
        // only badge is reported.
        missingId: {
            id = R.id.badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.hourlyForecastButton;
            CardView hourlyForecastButton = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecastButton == null) {
                break missingId;
            }

            // Looked up as a child of the root, so a layout whose root carries this id alone would
            // not satisfy it.
            id = R.id.hourlyForecastContainer;
            ConstraintLayout hourlyForecastContainer = ViewBindings.findChildViewById(rootView, id);
            if (hourlyForecastContainer == null) {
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
            // windDirection is the last required lookup. Passing it means every field is non-null.
            ImageView windDirection = ViewBindings.findChildViewById(rootView, id);
            if (windDirection == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all the lookups have succeeded.
            return new NEBBHourlyForecastElementBinding((ConstraintLayout) rootView, badge,
                    hourlyForecastButton, hourlyForecastContainer, icon, mainValueText,
                    precipitationValue, time, todayBottomLine, todayContainer, todayText,
                    todayTopLine, windDirection);
        }
        // Reached only through a break. id is the one that failed, resolved to its full resource
        // name for the message. Example: a row without todayText yields a message ending in
        // "id/todayText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
