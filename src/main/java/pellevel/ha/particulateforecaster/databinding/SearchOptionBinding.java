/*
 * Binds the search_option layout: a RelativeLayout root holding a border view and a title text
 * view. inflate creates the layout and hands its root to bind. bind requires both children,
 * checking border first, and otherwise throws a NullPointerException carrying the resource name of
 * the first missing ID.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SearchOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View border;

    @NonNull
    public final TextView title;

    private SearchOptionBinding(@NonNull RelativeLayout rootView, @NonNull View border, @NonNull TextView title) {
        this.rootView = rootView;
        this.border = border;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root and not the parent.
        // Attaching is done on the next lines, which need a non-null parent.
        View root = inflater.inflate(R.layout.search_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout fails here
            // with ClassCastException, and only after both lookups succeeded.
            return new SearchOptionBinding((RelativeLayout) rootView, border, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
