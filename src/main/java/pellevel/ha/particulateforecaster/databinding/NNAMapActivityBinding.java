/*
 * Binds the views of R.layout.n_n__a_map_activity to typed fields. The inflate methods create the
 * view tree and hand it to bind. bind looks up the two required children, mapFragmentContainer and
 * statusBar, and builds the binding only if both exist; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * A view binding class for the file n_n__a_map_activity.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNAMapActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView mapFragmentContainer;

    /**
     * Declared as plain View, so any view type with this id satisfies bind and callers get only
     * View methods.
     */
    @NonNull
    public final View statusBar;

    private NNAMapActivityBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull FragmentContainerView mapFragmentContainer,
                                  @NonNull View statusBar) {
        this.rootView = rootView;
        this.mapFragmentContainer = mapFragmentContainer;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NNAMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NNAMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so LayoutInflater returns the layout root, not the
        // parent; when requested, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.n_n__a_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NNAMapActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = 0;
        id = R.id.mapFragmentContainer;
        FragmentContainerView mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (mapFragmentContainer != null) {
            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException, even
                // though both children were found.
                return new NNAMapActivityBinding((ConstraintLayout) rootView, mapFragmentContainer,
                        statusBar);
            }
        }
        // id holds whichever of the two ids was looked up last, which is the one that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
