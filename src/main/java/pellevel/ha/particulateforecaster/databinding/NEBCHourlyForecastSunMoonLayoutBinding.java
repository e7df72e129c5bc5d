/*
 * Wraps the sun and moon layout of the hourly forecast, whose root is a FrameLayout and which
 * declares no child views for binding. inflate loads the layout and bind only checks the root and
 * casts it, so the binding exposes nothing beyond getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class NEBCHourlyForecastSunMoonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private NEBCHourlyForecastSunMoonLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NEBCHourlyForecastSunMoonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NEBCHourlyForecastSunMoonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent informs layout params only. The view is attached solely through the addView
        // below.
        View root = inflater.inflate(R.layout.n_e__b_c_hourly_forecast_sun_moon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NEBCHourlyForecastSunMoonLayoutBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail with a message naming "rootView", rather than
        // failing later inside the cast or getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed. The root must be a FrameLayout, or this cast throws
        // ClassCastException.
        return new NEBCHourlyForecastSunMoonLayoutBinding((FrameLayout) rootView);
    }
}
