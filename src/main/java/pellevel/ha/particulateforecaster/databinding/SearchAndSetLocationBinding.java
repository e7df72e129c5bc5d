/*
 * Wraps the search_and_set_location layout in one object holding typed references to its root
 * ConstraintLayout and ten named views. Both inflate overloads end in bind, and callers holding an
 * already inflated view call bind directly. bind looks up each required ID and builds the instance
 * through the private constructor. If a view is missing, it throws a NullPointerException naming
 * that ID instead, so a binding exists only when all views were found. The root is reachable
 * through getRoot and through the public searchLocationView field, which hold the same object.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SearchAndSetLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView atLeastOneFavoriteIsRequiredTextView;

    @NonNull
    public final ImageView backSearchLocationButton;

    @NonNull
    public final ImageView deleteSearchTextButton;

    @NonNull
    public final LinearLayout editTextLayout;

    @NonNull
    public final TextView hasNotSearchResultText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EditText searchLocationEditText;

    @NonNull
    public final ConstraintLayout searchLocationView;

    @NonNull
    public final RecyclerView searchResultRecyclerView;

    @NonNull
    public final View statusBar;

    /**
     * Private so that instances come only from bind, which has already rejected a null for every
     * argument.
     */
    private SearchAndSetLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView atLeastOneFavoriteIsRequiredTextView, @NonNull ImageView backSearchLocationButton, @NonNull ImageView deleteSearchTextButton, @NonNull LinearLayout editTextLayout, @NonNull TextView hasNotSearchResultText, @NonNull ProgressBar progressBar, @NonNull EditText searchLocationEditText, @NonNull ConstraintLayout searchLocationView, @NonNull RecyclerView searchResultRecyclerView, @NonNull View statusBar) {
        this.rootView = rootView;
        this.atLeastOneFavoriteIsRequiredTextView = atLeastOneFavoriteIsRequiredTextView;
        this.backSearchLocationButton = backSearchLocationButton;
        this.deleteSearchTextButton = deleteSearchTextButton;
        this.editTextLayout = editTextLayout;
        this.hasNotSearchResultText = hasNotSearchResultText;
        this.progressBar = progressBar;
        this.searchLocationEditText = searchLocationEditText;
        this.searchLocationView = searchLocationView;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAndSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no LayoutParams from a parent and
        // the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAndSetLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build LayoutParams for the root.
        // attachToRoot stays false because with true the inflater would return the parent, and
        // bind would then search the wrong view.
        View root = inflater.inflate(R.layout.search_and_set_location, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAndSetLocationBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.atLeastOneFavoriteIsRequiredTextView;
            // Lookups run in the order written. For example, if backSearchLocationButton is
            // absent, id equals R.id.backSearchLocationButton at the break and none of the later
            // views are searched.
            TextView atLeastOneFavoriteIsRequiredTextView = ViewBindings.findChildViewById(rootView, id);
            if (atLeastOneFavoriteIsRequiredTextView == null) {
                break missingId;
            }

            id = R.id.backSearchLocationButton;
            ImageView backSearchLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (backSearchLocationButton == null) {
                break missingId;
            }

            id = R.id.deleteSearchTextButton;
            ImageView deleteSearchTextButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteSearchTextButton == null) {
                break missingId;
            }

            id = R.id.editTextLayout;
            LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.hasNotSearchResultText;
            TextView hasNotSearchResultText = ViewBindings.findChildViewById(rootView, id);
            if (hasNotSearchResultText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchLocationEditText;
            EditText searchLocationEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchLocationEditText == null) {
                break missingId;
            }

            // No lookup is done here because the root itself is this view. The cast throws
            // ClassCastException rather than the missing-ID exception when the root is not a
            // ConstraintLayout, and it runs before the RecyclerView and status bar lookups.
            ConstraintLayout searchLocationView = (ConstraintLayout) rootView;

            id = R.id.searchResultRecyclerView;
            RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultRecyclerView == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new SearchAndSetLocationBinding((ConstraintLayout) rootView, atLeastOneFavoriteIsRequiredTextView,
                    backSearchLocationButton, deleteSearchTextButton, editTextLayout, hasNotSearchResultText,
                    progressBar, searchLocationEditText, searchLocationView, searchResultRecyclerView, statusBar);
        }
        // Reached only through a break. The message ends with the full resource name in
        // package:type/entry form, e.g. "Missing required view with ID:
        // pellevel.ha.particulateforecaster:id/progressBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
