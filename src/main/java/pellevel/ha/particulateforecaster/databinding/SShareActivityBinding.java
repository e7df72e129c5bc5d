/*
 * Gives typed references to the CoordinatorLayout root of R.layout.s_share_activity and eight
 * descendants: app bar parts, a toolbar, a RecyclerView, two image views, another image view and a
 * frame used as a button. inflate creates the tree and passes its root to bind. bind looks each
 * view up by id and either builds the binding through the private constructor or throws with the
 * first id it could not find. Every field is final and never null once an instance exists.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class SShareActivityBinding implements ViewBinding {
    /**
     * The root is typed as CoordinatorLayout. bind casts the incoming view to it without checking,
     * so another root type fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView backgroundLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView moreButtonImage;

    @NonNull
    public final ImageView screenShotImageView;

    @NonNull
    public final RecyclerView shareList;

    @NonNull
    public final FrameLayout shareMoreButton;

    @NonNull
    public final Toolbar toolBar;

    private SShareActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView backgroundLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ImageView moreButtonImage, @NonNull ImageView screenShotImageView,
            @NonNull RecyclerView shareList, @NonNull FrameLayout shareMoreButton,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.moreButtonImage = moreButtonImage;
        this.screenShotImageView = screenShotImageView;
        this.shareList = shareList;
        this.shareMoreButton = shareMoreButton;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * No parent means no container layout params and no attachment. The caller places getRoot()
     * itself, for example as an activity's content.
     */
    @NonNull
    public static SShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required if attachToParent is true, since addView is then called on it
     * directly.
     */
    @NonNull
    public static SShareActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept separate from inflate so that the returned view is this layout's root
        // and not parent.
        View root = inflater.inflate(R.layout.s_share_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in a fixed order from appBarLayout to toolBar. The first absent one ends the
     * search and is the one reported in the exception.
     */
    @NonNull
    public static SShareActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.backgroundLayout;
            ImageView backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.moreButtonImage;
            ImageView moreButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (moreButtonImage == null) {
                break missingId;
            }

            id = R.id.screenShotImageView;
            ImageView screenShotImageView = ViewBindings.findChildViewById(rootView, id);
            if (screenShotImageView == null) {
                break missingId;
            }

            id = R.id.shareList;
            RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
            if (shareList == null) {
                break missingId;
            }

            // The resource id is share_more_button while the field is shareMoreButton. Renaming
            // the id in the layout requires changing this lookup, not just the field.
            id = R.id.share_more_button;
            FrameLayout shareMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (shareMoreButton == null) {
                break missingId;
            }

            id = R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Runs only when all eight lookups found their views. The root cast is the last check.
            return new SShareActivityBinding((CoordinatorLayout) rootView, appBarLayout,
                    backgroundLayout, collapsingToolbarLayout, moreButtonImage,
                    screenShotImageView, shareList, shareMoreButton, toolBar);
        }
        // Example: if shareList is missing, the five lookups before it succeed, id is left as
        // R.id.shareList, and the message ends with a resource name ending in id/shareList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
