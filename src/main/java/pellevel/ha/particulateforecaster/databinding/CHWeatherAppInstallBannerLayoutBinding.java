/*
 * Makes the c_h_weather_app_install_banner_layout layout available as a binding: a
 * ConstraintLayout root with one ImageView, exposed as weatherAppInstallBannerImage. Both inflate
 * overloads end in bind. bind finds the ImageView by id and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CHWeatherAppInstallBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its resource id is R.id.weather_app_install_banner_image, spelled with underscores unlike
     * the field name.
     */
    @NonNull
    public final ImageView weatherAppInstallBannerImage;

    private CHWeatherAppInstallBannerLayoutBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView weatherAppInstallBannerImage) {
        this.rootView = rootView;
        this.weatherAppInstallBannerImage = weatherAppInstallBannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CHWeatherAppInstallBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CHWeatherAppInstallBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root instead of parent. Attaching
        // is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.c_h_weather_app_install_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CHWeatherAppInstallBannerLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.weather_app_install_banner_image;
            ImageView weatherAppInstallBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (weatherAppInstallBannerImage == null) {
                break missingId;
            }

            return new CHWeatherAppInstallBannerLayoutBinding((ConstraintLayout) rootView,
                    weatherAppInstallBannerImage);
        }
        // Reached only through the break, with id still holding the banner image id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
