/*
 * Binds the u_upgrade_to_paid_version_activity layout to typed fields for its RelativeLayout root,
 * a LinearLayout under g_set_location_button_layout, a status bar view and a RelativeLayout tool
 * bar. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind searches the three IDs in that order and throws a NullPointerException naming the first one
 * not found, so a returned binding has every field set.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class UUpgradeToPaidVersionActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout gSetLocationButtonLayout;

    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout toolBarLayout;

    private UUpgradeToPaidVersionActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gSetLocationButtonLayout, @NonNull View statusBar, @NonNull RelativeLayout toolBarLayout) {
        this.rootView = rootView;
        this.gSetLocationButtonLayout = gSetLocationButtonLayout;
        this.statusBar = statusBar;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UUpgradeToPaidVersionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UUpgradeToPaidVersionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the view returned is the layout root itself. The parent only
        // supplies LayoutParams here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.u_upgrade_to_paid_version_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UUpgradeToPaidVersionActivityBinding bind(@NonNull View rootView) {
        // Keeps the ID being searched. For example, a missing tool_bar_layout leaves id at
        // R.id.tool_bar_layout after the break, and getResourceName turns it into the exception
        // message.
        int id;
        missingId: {
            id = R.id.g_set_location_button_layout;
            LinearLayout gSetLocationButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (gSetLocationButtonLayout == null) {
                break missingId;
            }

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

            // The root is cast without a check, so a root of another type fails here with
            // ClassCastException instead of the missing-ID exception.
            return new UUpgradeToPaidVersionActivityBinding((RelativeLayout) rootView, gSetLocationButtonLayout,
                    statusBar, toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
