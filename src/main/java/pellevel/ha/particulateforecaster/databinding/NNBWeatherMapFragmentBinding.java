/*
 * Binds R.layout.n_n__b_weather_map_fragment, whose only required child is mapWebView, to a typed
 * field. The inflate methods create the tree and pass it to bind, which either wraps the root and
 * the WebView or throws a NullPointerException naming the absent id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * A view binding class for the file n_n__b_weather_map_fragment.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNBWeatherMapFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only finds the WebView; it applies no settings and loads no content, so callers
     * must configure it themselves.
     */
    @NonNull
    public final WebView mapWebView;

    private NNBWeatherMapFragmentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull WebView mapWebView) {
        this.rootView = rootView;
        this.mapWebView = mapWebView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NNBWeatherMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NNBWeatherMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false so that bind receives the inflated root; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.n_n__b_weather_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NNBWeatherMapFragmentBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.mapWebView;
        WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
        // The lookup searches descendants of rootView only; a root that itself carries this id
        // still fails here.
        if (mapWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root passed to bind must be a ConstraintLayout or this cast throws
        // ClassCastException.
        return new NNBWeatherMapFragmentBinding((ConstraintLayout) rootView, mapWebView);
    }
}
