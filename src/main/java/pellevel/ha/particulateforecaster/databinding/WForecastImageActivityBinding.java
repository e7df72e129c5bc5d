/*
 * Binds the w_forecast_image_activity layout: a RelativeLayout root holding a data source text
 * view, four WebViews under o3_webview, pm10_webview, pm25_webview and temp_webview, a status bar
 * and a RelativeLayout tool bar. Either inflate overload inflates the layout and passes the root
 * to bind. bind searches the seven IDs in a fixed order and builds the instance only if each is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first ID
 * not found, and leaves the later IDs unsearched.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class WForecastImageActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dataSourceTextview;

    @NonNull
    public final WebView o3Webview;

    @NonNull
    public final WebView pm10Webview;

    @NonNull
    public final WebView pm25Webview;

    @NonNull
    public final View statusBar;

    @NonNull
    public final WebView tempWebview;

    @NonNull
    public final RelativeLayout toolBarLayout;

    private WForecastImageActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataSourceTextview, @NonNull WebView o3Webview, @NonNull WebView pm10Webview, @NonNull WebView pm25Webview, @NonNull View statusBar, @NonNull WebView tempWebview, @NonNull RelativeLayout toolBarLayout) {
        this.rootView = rootView;
        this.dataSourceTextview = dataSourceTextview;
        this.o3Webview = o3Webview;
        this.pm10Webview = pm10Webview;
        this.pm25Webview = pm25Webview;
        this.statusBar = statusBar;
        this.tempWebview = tempWebview;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WForecastImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WForecastImageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root that bind needs. Attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.w_forecast_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WForecastImageActivityBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress. For example, if pm25_webview is missing, id stays
        // R.id.pm25_webview after the break, while statusBar, temp_webview and tool_bar_layout are
        // never searched.
        int id;
        missingId: {
            id = R.id.data_source_textview;
            TextView dataSourceTextview = ViewBindings.findChildViewById(rootView, id);
            if (dataSourceTextview == null) {
                break missingId;
            }

            id = R.id.o3_webview;
            // Assigning to a WebView local casts the found view, so a view of another type under
            // this ID throws ClassCastException rather than taking the missing-ID path.
            WebView o3Webview = ViewBindings.findChildViewById(rootView, id);
            if (o3Webview == null) {
                break missingId;
            }

            id = R.id.pm10_webview;
            WebView pm10Webview = ViewBindings.findChildViewById(rootView, id);
            if (pm10Webview == null) {
                break missingId;
            }

            id = R.id.pm25_webview;
            WebView pm25Webview = ViewBindings.findChildViewById(rootView, id);
            if (pm25Webview == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.temp_webview;
            WebView tempWebview = ViewBindings.findChildViewById(rootView, id);
            if (tempWebview == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the root cast is unchecked and
            // fails for a non-RelativeLayout root.
            return new WForecastImageActivityBinding((RelativeLayout) rootView, dataSourceTextview, o3Webview,
                    pm10Webview, pm25Webview, statusBar, tempWebview, toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
