/*
 * Binds R.layout.n_n__a_map_search_item, whose only required child is locationName, to a typed
 * field. Inflation and binding follow the same path as the other bindings: the inflate methods
 * create the tree, and bind either wraps it or throws a NullPointerException naming the absent id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * A view binding class for the file n_n__a_map_search_item.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNAMapSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView locationName;

    private NNAMapSearchItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView locationName) {
        this.rootView = rootView;
        this.locationName = locationName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NNAMapSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NNAMapSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself; passing a parent still
        // supplies layout params, which matters when rows are built for a list container.
        View root = inflater.inflate(R.layout.n_n__a_map_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NNAMapSearchItemBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.locationName;
        TextView locationName = ViewBindings.findChildViewById(rootView, id);
        // With a single required view, a plain null check replaces the chained lookups used in
        // larger bindings; id is already R.id.locationName, so getResourceName reports it.
        if (locationName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the view given to bind is not a LinearLayout.
        return new NNAMapSearchItemBinding((LinearLayout) rootView, locationName);
    }
}
