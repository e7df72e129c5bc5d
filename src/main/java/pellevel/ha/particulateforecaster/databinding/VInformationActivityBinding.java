/*
 * Binds the v_information_activity layout, requiring a status bar view and a RelativeLayout under
 * tool_bar_layout inside a RelativeLayout root. inflate and bind follow the same path: the
 * inflated root goes to bind, which looks up both IDs, status bar first, and throws a
 * NullPointerException naming the first one missing.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class VInformationActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout toolBarLayout;

    private VInformationActivityBinding(@NonNull RelativeLayout rootView, @NonNull View statusBar, @NonNull RelativeLayout toolBarLayout) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent because attachToRoot is false. Attaching
        // happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.v_information_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VInformationActivityBinding bind(@NonNull View rootView) {
        // Left holding the last searched ID, so after a break the message names the view that was
        // missing, e.g. statusBar if it is absent, in which case tool_bar_layout is never
        // searched.
        int id;
        missingId: {
            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the unchecked cast throws
            // ClassCastException for a root that is not a RelativeLayout.
            return new VInformationActivityBinding((RelativeLayout) rootView, statusBar, toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
