/*
 * Binds the w_widget_configure_activity layout to typed fields for its ConstraintLayout root and
 * eleven named children: an action bar, three CardViews, three LinearLayout containers, three
 * TextViews for location, opacity and theme values, and a FrameLayout preview container. Callers
 * inflate the layout through either inflate overload, or pass an existing view to bind. bind
 * searches each ID in a fixed order and calls the private constructor only when all were found. A
 * missing view ends binding with a NullPointerException that names its resource ID.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class WWidgetConfigureActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final CardView backgroundOpaictyContainer;

    @NonNull
    public final LinearLayout locationContainer;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final CardView locationThemeContainer;

    @NonNull
    public final LinearLayout opacityContainer;

    @NonNull
    public final TextView opacityPercent;

    @NonNull
    public final LinearLayout themeContainer;

    @NonNull
    public final TextView themeName;

    @NonNull
    public final CardView widgetPreviewCard;

    @NonNull
    public final FrameLayout widgetPreviewContainer;

    /**
     * Private so that only bind creates instances, after each argument has passed its null check.
     */
    private WWidgetConfigureActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionBar, @NonNull CardView backgroundOpaictyContainer, @NonNull LinearLayout locationContainer, @NonNull TextView locationName, @NonNull CardView locationThemeContainer, @NonNull LinearLayout opacityContainer, @NonNull TextView opacityPercent, @NonNull LinearLayout themeContainer, @NonNull TextView themeName, @NonNull CardView widgetPreviewCard, @NonNull FrameLayout widgetPreviewContainer) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.backgroundOpaictyContainer = backgroundOpaictyContainer;
        this.locationContainer = locationContainer;
        this.locationName = locationName;
        this.locationThemeContainer = locationThemeContainer;
        this.opacityContainer = opacityContainer;
        this.opacityPercent = opacityPercent;
        this.themeContainer = themeContainer;
        this.themeName = themeName;
        this.widgetPreviewCard = widgetPreviewCard;
        this.widgetPreviewContainer = widgetPreviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WWidgetConfigureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root has no parent-derived
        // LayoutParams until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WWidgetConfigureActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root and not the parent, which bind
        // must receive. The parent still supplies LayoutParams and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.w_widget_configure_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WWidgetConfigureActivityBinding bind(@NonNull View rootView) {
        // Keeps the ID under lookup. For example, a missing opacityPercent leaves id at
        // R.id.opacityPercent after the break, and themeContainer through widgetPreviewContainer
        // are never searched.
        int id;
        missingId: {
            id = R.id.actionBar;
            // The found view is cast to the local's type, so a view of a different class under
            // this ID throws ClassCastException instead of taking the missing-ID break.
            ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.backgroundOpaictyContainer;
            CardView backgroundOpaictyContainer = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOpaictyContainer == null) {
                break missingId;
            }

            id = R.id.locationContainer;
            LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.locationName;
            TextView locationName = ViewBindings.findChildViewById(rootView, id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.locationThemeContainer;
            CardView locationThemeContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationThemeContainer == null) {
                break missingId;
            }

            id = R.id.opacityContainer;
            LinearLayout opacityContainer = ViewBindings.findChildViewById(rootView, id);
            if (opacityContainer == null) {
                break missingId;
            }

            id = R.id.opacityPercent;
            TextView opacityPercent = ViewBindings.findChildViewById(rootView, id);
            if (opacityPercent == null) {
                break missingId;
            }

            id = R.id.themeContainer;
            LinearLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
            if (themeContainer == null) {
                break missingId;
            }

            id = R.id.themeName;
            TextView themeName = ViewBindings.findChildViewById(rootView, id);
            if (themeName == null) {
                break missingId;
            }

            id = R.id.widgetPreviewCard;
            CardView widgetPreviewCard = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewCard == null) {
                break missingId;
            }

            id = R.id.widgetPreviewContainer;
            FrameLayout widgetPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewContainer == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views. The root cast is unchecked and
            // fails for a root that is not a ConstraintLayout.
            return new WWidgetConfigureActivityBinding((ConstraintLayout) rootView, actionBar,
                    backgroundOpaictyContainer, locationContainer, locationName, locationThemeContainer,
                    opacityContainer, opacityPercent, themeContainer, themeName, widgetPreviewCard,
                    widgetPreviewContainer);
        }
        // getResourceName turns the last searched ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
