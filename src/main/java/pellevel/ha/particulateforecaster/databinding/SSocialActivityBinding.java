/*
 * Gives typed, final references to the RelativeLayout root of R.layout.s_social_activity and three
 * descendants: a LinearLayout, a plain View and a nested RelativeLayout. inflate creates the tree
 * and passes its root to bind. bind resolves each id in turn and either constructs the binding or
 * throws with the first missing id's resource name. Because of that, every field of a returned
 * instance is set.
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

public final class SSocialActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout explanation;

    /**
     * Declared as a plain View, so any view class placed under this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RelativeLayout toolBarLayout;

    private SSocialActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout explanation, @NonNull View statusBar,
            @NonNull RelativeLayout toolBarLayout) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.statusBar = statusBar;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SSocialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SSocialActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.s_social_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SSocialActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.explanation;
            LinearLayout explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The resource id is tool_bar_layout while the field is toolBarLayout. The lookup must
            // follow the id as written in the layout.
            id = R.id.tool_bar_layout;
            RelativeLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolBarLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The root must be a RelativeLayout for
            // this cast to pass.
            return new SSocialActivityBinding((RelativeLayout) rootView, explanation, statusBar,
                    toolBarLayout);
        }
        // Example: if statusBar is missing, explanation is found first, id stays R.id.statusBar,
        // and the message ends with a resource name ending in id/statusBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
