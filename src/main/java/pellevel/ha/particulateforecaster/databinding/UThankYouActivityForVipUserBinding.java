/*
 * Binds the u_thank_you_activity_for_vip_user layout, whose RelativeLayout root must contain a
 * LinearLayout under g_set_location_button_layout, a status bar view and a RelativeLayout under
 * tool_bar_layout. Both inflate overloads end in bind; the one-argument form passes no parent and
 * leaves attaching to the caller. bind looks the three views up in that order and constructs the
 * instance only if none is missing.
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

public final class UThankYouActivityForVipUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout gSetLocationButtonLayout;

    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout toolBarLayout;

    private UThankYouActivityForVipUserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout gSetLocationButtonLayout, @NonNull View statusBar, @NonNull RelativeLayout toolBarLayout) {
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
    public static UThankYouActivityForVipUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UThankYouActivityForVipUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root that bind
        // expects. The parent still supplies LayoutParams, and attaching below needs it non-null.
        View root = inflater.inflate(R.layout.u_thank_you_activity_for_vip_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UThankYouActivityForVipUserBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If statusBar is missing, the break leaves id at
        // R.id.statusBar, the tool bar is never searched, and the exception names statusBar.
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

            // Reached only after all three lookups succeed; a root that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new UThankYouActivityForVipUserBinding((RelativeLayout) rootView, gSetLocationButtonLayout,
                    statusBar, toolBarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
