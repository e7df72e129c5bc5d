/*
 * Binds the ten required views of R.layout.n_n__c_air_quality_map_fragment to typed fields.
 * Callers inflate through the inflate methods or hand an existing view to bind. bind looks up each
 * child in alphabetical order inside a labeled block and returns a binding only when all are
 * present. Otherwise it leaves the block at the first null and throws a NullPointerException
 * naming that id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the file n_n__c_air_quality_map_fragment.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNCAirQualityMapFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * nextButton and prevButton are MaterialCardViews rather than Buttons, so callers attach click
     * handling to the cards directly.
     */
    @NonNull
    public final MaterialCardView nextButton;

    @NonNull
    public final TextView pm10TitleText;

    /**
     * The two WebViews are bound side by side, each paired with a title TextView; the binding
     * configures neither.
     */
    @NonNull
    public final WebView pm10WebView;

    @NonNull
    public final TextView pm25TitleText;

    @NonNull
    public final WebView pm25WebView;

    @NonNull
    public final MaterialCardView prevButton;

    @NonNull
    public final LinearLayout timeContainer;

    @NonNull
    public final TextView timeText;

    private NNCAirQualityMapFragmentBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView dateText,
                                            @NonNull LinearLayout linearLayout,
                                            @NonNull MaterialCardView nextButton,
                                            @NonNull TextView pm10TitleText,
                                            @NonNull WebView pm10WebView,
                                            @NonNull TextView pm25TitleText,
                                            @NonNull WebView pm25WebView,
                                            @NonNull MaterialCardView prevButton,
                                            @NonNull LinearLayout timeContainer,
                                            @NonNull TextView timeText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.linearLayout = linearLayout;
        this.nextButton = nextButton;
        this.pm10TitleText = pm10TitleText;
        this.pm10WebView = pm10WebView;
        this.pm25TitleText = pm25TitleText;
        this.pm25WebView = pm25WebView;
        this.prevButton = prevButton;
        this.timeContainer = timeContainer;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NNCAirQualityMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NNCAirQualityMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so the returned view is the layout's own root; parent,
        // when given, shapes layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.n_n__c_air_quality_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NNCAirQualityMapFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = 0;
        // The labeled block lets each failed lookup jump straight past the return with break,
        // which keeps the checks flat instead of nested ten levels deep.
        missingId:
        {
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                // break leaves id set to the id just tried, which is what the exception message
                // below reports.
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialCardView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.pm10TitleText;
            TextView pm10TitleText = ViewBindings.findChildViewById(rootView, id);
            if (pm10TitleText == null) {
                break missingId;
            }

            id = R.id.pm10WebView;
            WebView pm10WebView = ViewBindings.findChildViewById(rootView, id);
            if (pm10WebView == null) {
                break missingId;
            }

            id = R.id.pm25TitleText;
            TextView pm25TitleText = ViewBindings.findChildViewById(rootView, id);
            if (pm25TitleText == null) {
                break missingId;
            }

            id = R.id.pm25WebView;
            WebView pm25WebView = ViewBindings.findChildViewById(rootView, id);
            if (pm25WebView == null) {
                break missingId;
            }

            id = R.id.prevButton;
            MaterialCardView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
                break missingId;
            }

            id = R.id.timeContainer;
            LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
            if (timeContainer == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only if none of the ten lookups broke out. The constructor takes three
            // TextViews, two LinearLayouts, two WebViews and two MaterialCardViews, so argument
            // order must follow the parameter list exactly. Two same-typed views swapped would
            // compile and bind silently to the wrong fields.
            return new NNCAirQualityMapFragmentBinding((ConstraintLayout) rootView, dateText, linearLayout,
                    nextButton, pm10TitleText, pm10WebView, pm25TitleText, pm25WebView, prevButton,
                    timeContainer, timeText);
        }
        // Runs only after a break. Example: if dateText and linearLayout exist but nextButton does
        // not, id is R.id.nextButton and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
