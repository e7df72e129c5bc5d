/*
 * Binds the views of the layout R.layout.n_n__a_main_map_fragment to typed fields so callers can
 * reach them without repeated id lookups. A caller calls one of the inflate methods, or calls bind
 * on a view it already has. Either path ends in bind, which looks up 24 required child views by
 * id. If every lookup succeeds, bind passes them all to the private constructor; the first id that
 * is absent stops the lookup and ends in a NullPointerException. Once built, a binding only holds
 * the view references; it keeps no other state and offers nothing but field access and getRoot.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the file n_n__a_main_map_fragment.xml
 * We can be able to reference to each views in the layout file
 * through this class
 */

public final class NNAMainMapFragmentBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot. bind casts whatever
     * view it receives to ConstraintLayout before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field below, this holds the child found under the R.id entry of the
     * same name. It is final and set once by the constructor, and bind rejects null before
     * construction, so it is never null on a built binding.
     */
    @NonNull
    public final MaterialCardView airQualityButton;

    @NonNull
    public final ImageView airQualityIcon;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView currentLocationButton;

    @NonNull
    public final MaterialCardView humidityButton;

    @NonNull
    public final ImageView humidityIcon;

    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Only the container view is held here; nothing in this class adds a fragment to it.
     */
    @NonNull
    public final FragmentContainerView mapFragmentContainer;

    @NonNull
    public final ConstraintLayout mapToolBarLayout;

    @NonNull
    public final MaterialCardView rainButton;

    @NonNull
    public final ImageView rainIcon;

    @NonNull
    public final ImageView searchBackButton;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * Typed as EditText, so this view takes user input even though its name reads like an output.
     */
    @NonNull
    public final EditText searchResult;

    /**
     * The binding hands back the RecyclerView as found; it attaches no adapter or layout manager,
     * so callers must supply both before items appear.
     */
    @NonNull
    public final RecyclerView searchResultRecyclerView;

    @NonNull
    public final ImageView startSearchButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final MaterialCardView temperatureButton;

    @NonNull
    public final ImageView temperatureIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final MaterialCardView windButton;

    @NonNull
    public final ImageView windIcon;

    /**
     * Private, so bind is the only way to get an instance. It stores references without checks
     * because bind has already ruled out null for every argument.
     */
    private NNAMainMapFragmentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialCardView airQualityButton,
                                      @NonNull ImageView airQualityIcon,
                                      @NonNull LinearLayout buttonContainer,
                                      @NonNull ImageView closeButton,
                                      @NonNull ImageView currentLocationButton,
                                      @NonNull MaterialCardView humidityButton,
                                      @NonNull ImageView humidityIcon,
                                      @NonNull ProgressBar loadingProgressBar,
                                      @NonNull FragmentContainerView mapFragmentContainer,
                                      @NonNull ConstraintLayout mapToolBarLayout,
                                      @NonNull MaterialCardView rainButton,
                                      @NonNull ImageView rainIcon,
                                      @NonNull ImageView searchBackButton,
                                      @NonNull ConstraintLayout searchLayout,
                                      @NonNull EditText searchResult,
                                      @NonNull RecyclerView searchResultRecyclerView,
                                      @NonNull ImageView startSearchButton,
                                      @NonNull TextView subTitle,
                                      @NonNull MaterialCardView temperatureButton,
                                      @NonNull ImageView temperatureIcon,
                                      @NonNull TextView title,
                                      @NonNull ConstraintLayout titleLayout,
                                      @NonNull MaterialCardView windButton,
                                      @NonNull ImageView windIcon) {
        this.rootView = rootView;
        this.airQualityButton = airQualityButton;
        this.airQualityIcon = airQualityIcon;
        this.buttonContainer = buttonContainer;
        this.closeButton = closeButton;
        this.currentLocationButton = currentLocationButton;
        this.humidityButton = humidityButton;
        this.humidityIcon = humidityIcon;
        this.loadingProgressBar = loadingProgressBar;
        this.mapFragmentContainer = mapFragmentContainer;
        this.mapToolBarLayout = mapToolBarLayout;
        this.rainButton = rainButton;
        this.rainIcon = rainIcon;
        this.searchBackButton = searchBackButton;
        this.searchLayout = searchLayout;
        this.searchResult = searchResult;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.startSearchButton = startSearchButton;
        this.subTitle = subTitle;
        this.temperatureButton = temperatureButton;
        this.temperatureIcon = temperatureIcon;
        this.title = title;
        this.titleLayout = titleLayout;
        this.windButton = windButton;
        this.windIcon = windIcon;
    }

    /**
     * Returns the same view object that was passed to bind, typed as ConstraintLayout rather than
     * the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no layout params from a
     * parent and must be added to a container by the caller.
     */
    @NonNull
    public static NNAMainMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, or the addView call
     * below throws a NullPointerException. When parent is given, LayoutInflater uses it to build
     * the root's layout params even though attachment is done separately.
     */
    @NonNull
    public static NNAMainMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here because LayoutInflater returns the parent rather than
        // the inflated view when it attaches. bind needs the layout's own root, so the view is
        // added by hand afterwards instead.
        View root = inflater.inflate(R.layout.n_n__a_main_map_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the view was attached, the same bind checks run on the freshly inflated
        // root.
        return bind(root);
    }

    /**
     * Accepts a view inflated from this layout by any means, for example one a fragment already
     * owns, and wraps it without inflating again.
     */
    @NonNull
    public static NNAMainMapFragmentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = 0;
        // Lookups run in alphabetical field order, and each assignment to id comes before its
        // check. So when the chain stops, id names the view that was absent; later views are never
        // checked.
        id = R.id.airQualityButton;
        // ViewBindings.findChildViewById searches the descendants of rootView, so a matching id on
        // rootView itself does not count.
        MaterialCardView airQualityButton = ViewBindings.findChildViewById(rootView, id);
        if (airQualityButton != null) {
            id = R.id.airQualityIcon;
            ImageView airQualityIcon = ViewBindings.findChildViewById(rootView, id);
            if (airQualityIcon != null) {
                id = R.id.buttonContainer;
                LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
                if (buttonContainer != null) {
                    id = R.id.closeButton;
                    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.currentLocationButton;
                        ImageView currentLocationButton = ViewBindings.findChildViewById(rootView, id);
                        if (currentLocationButton != null) {
                            id = R.id.humidityButton;
                            MaterialCardView humidityButton = ViewBindings.findChildViewById(rootView, id);
                            if (humidityButton != null) {
                                id = R.id.humidityIcon;
                                ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
                                if (humidityIcon != null) {
                                    id = R.id.loadingProgressBar;
                                    ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (loadingProgressBar != null) {
                                        id = R.id.mapFragmentContainer;
                                        FragmentContainerView mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (mapFragmentContainer != null) {
                                            id = R.id.mapToolBarLayout;
                                            ConstraintLayout mapToolBarLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (mapToolBarLayout != null) {
                                                id = R.id.rainButton;
                                                MaterialCardView rainButton = ViewBindings.findChildViewById(rootView, id);
                                                if (rainButton != null) {
                                                    id = R.id.rainIcon;
                                                    ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
                                                    if (rainIcon != null) {
                                                        id = R.id.searchBackButton;
                                                        ImageView searchBackButton = ViewBindings.findChildViewById(rootView, id);
                                                        if (searchBackButton != null) {
                                                            id = R.id.searchLayout;
                                                            ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (searchLayout != null) {
                                                                id = R.id.searchResult;
                                                                EditText searchResult = ViewBindings.findChildViewById(rootView, id);
                                                                if (searchResult != null) {
                                                                    id = R.id.searchResultRecyclerView;
                                                                    RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (searchResultRecyclerView != null) {
                                                                        id = R.id.startSearchButton;
                                                                        ImageView startSearchButton = ViewBindings.findChildViewById(rootView, id);
                                                                        if (startSearchButton != null) {
                                                                            id = R.id.subTitle;
                                                                            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
                                                                            if (subTitle != null) {
                                                                                id = R.id.temperatureButton;
                                                                                MaterialCardView temperatureButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (temperatureButton != null) {
                                                                                    id = R.id.temperatureIcon;
                                                                                    ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (temperatureIcon != null) {
                                                                                        id = R.id.title;
                                                                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (title != null) {
                                                                                            id = R.id.titleLayout;
                                                                                            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (titleLayout != null) {
                                                                                                id = R.id.windButton;
                                                                                                MaterialCardView windButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (windButton != null) {
                                                                                                    id = R.id.windIcon;
                                                                                                    ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (windIcon != null) {
                                                                                                        // Reached only when all 24 lookups are non-null. The
                                                                                                        // cast requires the root to be a ConstraintLayout
                                                                                                        // and throws ClassCastException otherwise. Arguments
                                                                                                        // must stay in constructor order: many share a type,
                                                                                                        // such as the nine ImageViews, so swapping two would
                                                                                                        // still compile while binding the wrong views.
                                                                                                        return new NNAMainMapFragmentBinding((ConstraintLayout) rootView,
                                                                                                                airQualityButton, airQualityIcon, buttonContainer, closeButton,
                                                                                                                currentLocationButton, humidityButton, humidityIcon,
                                                                                                                loadingProgressBar, mapFragmentContainer, mapToolBarLayout,
                                                                                                                rainButton, rainIcon, searchBackButton, searchLayout, searchResult,
                                                                                                                searchResultRecyclerView, startSearchButton, subTitle,
                                                                                                                temperatureButton, temperatureIcon, title, titleLayout, windButton,
                                                                                                                windIcon);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null in the nested chain falls through every closing brace to here. Example: if
        // airQualityButton and airQualityIcon are found but buttonContainer is not, id still holds
        // R.id.buttonContainer. getResourceName turns it into the full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time with the resource name gives an error that names the view, instead
        // of a later null dereference at an unrelated call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
