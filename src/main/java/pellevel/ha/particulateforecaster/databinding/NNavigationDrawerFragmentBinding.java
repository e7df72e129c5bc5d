/*
 * Binds the six required views of R.layout.n_navigation_drawer_fragment, rooted at a LinearLayout,
 * to typed fields. Inflation always goes through bind, which checks each child in turn inside a
 * labeled block. It builds the binding only when all are found and otherwise throws a
 * NullPointerException naming the first id that was absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

/**
 * A view binding class for the file n_navigation_drawer_fragment.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNavigationDrawerFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button, so only a Button or a subclass with this id passes the lookup without a
     * cast failure inside findChildViewById's generic return.
     */
    @NonNull
    public final Button adInquiryButton;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final TextView dividerText;

    /**
     * The field name is derived from the layout id f_nav_drawer_list, so it differs from that id
     * in case and underscores.
     */
    @NonNull
    public final RecyclerView fNavDrawerList;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * Plain View typing accepts any view with this id; callers get only View methods on it.
     */
    @NonNull
    public final View statusBar;

    private NNavigationDrawerFragmentBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button adInquiryButton,
                                             @NonNull TextView appVersion,
                                             @NonNull TextView dividerText,
                                             @NonNull RecyclerView fNavDrawerList,
                                             @NonNull TextView privacyPolicy,
                                             @NonNull View statusBar) {
        this.rootView = rootView;
        this.adInquiryButton = adInquiryButton;
        this.appVersion = appVersion;
        this.dividerText = dividerText;
        this.fNavDrawerList = fNavDrawerList;
        this.privacyPolicy = privacyPolicy;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NNavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NNavigationDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand after inflation so that bind gets the inflated
        // LinearLayout rather than the parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.n_navigation_drawer_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NNavigationDrawerFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = 0;
        missingId:
        {
            id = R.id.adInquiryButton;
            Button adInquiryButton = ViewBindings.findChildViewById(rootView, id);
            if (adInquiryButton == null) {
                break missingId;
            }

            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.dividerText;
            TextView dividerText = ViewBindings.findChildViewById(rootView, id);
            if (dividerText == null) {
                break missingId;
            }

            // The resource id keeps its underscored form, so searching the layout for
            // fNavDrawerList would find nothing.
            id = R.id.f_nav_drawer_list;
            RecyclerView fNavDrawerList = ViewBindings.findChildViewById(rootView, id);
            if (fNavDrawerList == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // All six children were found; the root must still be a LinearLayout or this cast
            // throws ClassCastException.
            return new NNavigationDrawerFragmentBinding((LinearLayout) rootView, adInquiryButton, appVersion,
                    dividerText, fNavDrawerList, privacyPolicy, statusBar);
        }
        // Reached only through a break, with id naming the absent view. Example: if only statusBar
        // is absent, the five earlier lookups succeed and the message names R.id.statusBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
