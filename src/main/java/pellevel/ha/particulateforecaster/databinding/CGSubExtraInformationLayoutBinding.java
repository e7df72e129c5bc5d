/*
 * Exposes the c_g_sub_extra_information_layout layout as final public fields: a ConstraintLayout
 * root with two plain Views, a category TextView, a note TextView, three LinearLayouts, a CardView
 * and a ProgressBar. Callers use all nine fields after bind has found them. The inflate overloads
 * produce the view tree and defer to bind. bind checks each id in field order and throws on the
 * first gap, so a returned binding has every field non-null.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CGSubExtraInformationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get the base View methods and need a cast for anything more
     * specific.
     */
    @NonNull
    public final View backgroundDim;

    @NonNull
    public final TextView category;

    @NonNull
    public final View extraInformationLine;

    @NonNull
    public final TextView extraInformationNote;

    @NonNull
    public final LinearLayout extraInformationTitle;

    @NonNull
    public final LinearLayout extraInformationValue;

    @NonNull
    public final LinearLayout extraInformationView;

    /**
     * Declared as CardView, so the view at this id must be that class or a subclass, or the lookup
     * fails with a ClassCastException.
     */
    @NonNull
    public final CardView extraInformationViewContainer;

    @NonNull
    public final ProgressBar rowProgressBar;

    private CGSubExtraInformationLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull View backgroundDim, @NonNull TextView category, @NonNull View extraInformationLine,
                                               @NonNull TextView extraInformationNote, @NonNull LinearLayout extraInformationTitle,
                                               @NonNull LinearLayout extraInformationValue, @NonNull LinearLayout extraInformationView,
                                               @NonNull CardView extraInformationViewContainer, @NonNull ProgressBar rowProgressBar) {
        this.rootView = rootView;
        this.backgroundDim = backgroundDim;
        this.category = category;
        this.extraInformationLine = extraInformationLine;
        this.extraInformationNote = extraInformationNote;
        this.extraInformationTitle = extraInformationTitle;
        this.extraInformationValue = extraInformationValue;
        this.extraInformationView = extraInformationView;
        this.extraInformationViewContainer = extraInformationViewContainer;
        this.rowProgressBar = rowProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CGSubExtraInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent; add it to a container
        // afterward.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CGSubExtraInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root rather than parent,
        // which bind needs. parent only lends its layout params and is added to below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.c_g_sub_extra_information_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CGSubExtraInformationLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup stores its id first, so a break carries the failing id out of the block.
        // With category absent, only backgroundDim has passed, and the exception names category.
        missingId: {
            id = R.id.backgroundDim;
            View backgroundDim = ViewBindings.findChildViewById(rootView, id);
            if (backgroundDim == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.extraInformationLine;
            View extraInformationLine = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationLine == null) {
                break missingId;
            }

            id = R.id.extraInformationNote;
            TextView extraInformationNote = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationNote == null) {
                break missingId;
            }

            id = R.id.extraInformationTitle;
            LinearLayout extraInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationTitle == null) {
                break missingId;
            }

            id = R.id.extraInformationValue;
            LinearLayout extraInformationValue = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationValue == null) {
                break missingId;
            }

            id = R.id.extraInformationView;
            LinearLayout extraInformationView = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationView == null) {
                break missingId;
            }

            id = R.id.extraInformationViewContainer;
            CardView extraInformationViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (extraInformationViewContainer == null) {
                break missingId;
            }

            id = R.id.rowProgressBar;
            ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rowProgressBar == null) {
                break missingId;
            }

            // Only reached when all nine lookups returned a view; casting the root to
            // ConstraintLayout assumes the layout's top element has that type.
            return new CGSubExtraInformationLayoutBinding((ConstraintLayout) rootView, backgroundDim,
                    category, extraInformationLine, extraInformationNote, extraInformationTitle,
                    extraInformationValue, extraInformationView, extraInformationViewContainer,
                    rowProgressBar);
        }
        // id is always assigned before any break, so it is definitely set here; getResourceName
        // gives a readable name from the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
