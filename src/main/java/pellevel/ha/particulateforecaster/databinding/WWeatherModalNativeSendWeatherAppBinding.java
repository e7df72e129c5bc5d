/*
 * Binds the w_weather_modal_native_send_weather_app layout, a ConstraintLayout root containing an
 * icon ImageView and an installButton TextView. The inflate overloads create the layout, attach it
 * to a parent when asked, and hand the root to bind. bind looks up icon and then installButton,
 * and throws a NullPointerException naming the first missing one, so a returned binding has both
 * fields set.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class WWeatherModalNativeSendWeatherAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView installButton;

    private WWeatherModalNativeSendWeatherAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView installButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.installButton = installButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WWeatherModalNativeSendWeatherAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WWeatherModalNativeSendWeatherAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToRoot is false. The parent only shapes its
        // LayoutParams, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.w_weather_modal_native_send_weather_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WWeatherModalNativeSendWeatherAppBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being searched; if icon is missing, the message names icon and
        // installButton is not searched.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.installButton;
            TextView installButton = ViewBindings.findChildViewById(rootView, id);
            if (installButton == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // here with ClassCastException after both lookups succeed.
            return new WWeatherModalNativeSendWeatherAppBinding((ConstraintLayout) rootView, icon, installButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
