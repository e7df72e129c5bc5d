/*
 * Gives typed references to the root and nine child views of
 * R.layout.s_setting_theme_setting_bottom_sheet_dialog: a close image plus two parallel groups,
 * each with a card, check image, container and text. The inflate overloads create the tree and
 * forward its root to bind. bind resolves every child by id and passes them to the private
 * constructor. Fields are final and assigned once, and a binding is returned only when all nine
 * lookups succeed; otherwise bind throws with the first missing id's resource name.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SSettingThemeSettingBottomSheetDialogBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. bind requires it to be a ConstraintLayout and casts
     * it without a check.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView colorThemeButton;

    @NonNull
    public final ImageView colorThemeCheck;

    @NonNull
    public final LinearLayout colorThemeContainer;

    @NonNull
    public final TextView colorThemeText;

    @NonNull
    public final CardView transparentThemeButton;

    @NonNull
    public final ImageView transparentThemeCheck;

    @NonNull
    public final LinearLayout transparentThemeContainer;

    @NonNull
    public final TextView transparentThemeText;

    /**
     * Pure assignment. Presence has already been verified in bind, so no argument here can be
     * null.
     */
    private SSettingThemeSettingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull CardView colorThemeButton,
            @NonNull ImageView colorThemeCheck, @NonNull LinearLayout colorThemeContainer,
            @NonNull TextView colorThemeText, @NonNull CardView transparentThemeButton,
            @NonNull ImageView transparentThemeCheck,
            @NonNull LinearLayout transparentThemeContainer,
            @NonNull TextView transparentThemeText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.colorThemeButton = colorThemeButton;
        this.colorThemeCheck = colorThemeCheck;
        this.colorThemeContainer = colorThemeContainer;
        this.colorThemeText = colorThemeText;
        this.transparentThemeButton = transparentThemeButton;
        this.transparentThemeCheck = transparentThemeCheck;
        this.transparentThemeContainer = transparentThemeContainer;
        this.transparentThemeText = transparentThemeText;
    }

    /**
     * Returns the ConstraintLayout given to bind, so callers can use layout-specific methods
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment. The returned root is standalone until the caller adds
     * it somewhere.
     */
    @NonNull
    public static SSettingThemeSettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent fails at addView, so pass a container whenever
     * attaching.
     */
    @NonNull
    public static SSettingThemeSettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's own root. Passing true would
        // return parent and break the lookup in bind.
        View root = inflater.inflate(R.layout.s_setting_theme_setting_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves views in declaration order: closeButton, then the four color-theme views, then the
     * four transparent-theme views. Each assignment to a typed local would raise
     * ClassCastException if the view found has an incompatible class.
     */
    @NonNull
    public static SSettingThemeSettingBottomSheetDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The label turns each failed lookup into a jump past the return. Because id is set before
        // every lookup, it records exactly which view was missing.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.colorThemeButton;
            CardView colorThemeButton = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeButton == null) {
                break missingId;
            }

            id = R.id.colorThemeCheck;
            ImageView colorThemeCheck = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeCheck == null) {
                break missingId;
            }

            id = R.id.colorThemeContainer;
            LinearLayout colorThemeContainer = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeContainer == null) {
                break missingId;
            }

            id = R.id.colorThemeText;
            TextView colorThemeText = ViewBindings.findChildViewById(rootView, id);
            if (colorThemeText == null) {
                break missingId;
            }

            id = R.id.transparentThemeButton;
            CardView transparentThemeButton = ViewBindings.findChildViewById(rootView, id);
            if (transparentThemeButton == null) {
                break missingId;
            }

            id = R.id.transparentThemeCheck;
            ImageView transparentThemeCheck = ViewBindings.findChildViewById(rootView, id);
            if (transparentThemeCheck == null) {
                break missingId;
            }

            id = R.id.transparentThemeContainer;
            LinearLayout transparentThemeContainer = ViewBindings.findChildViewById(rootView, id);
            if (transparentThemeContainer == null) {
                break missingId;
            }

            id = R.id.transparentThemeText;
            TextView transparentThemeText = ViewBindings.findChildViewById(rootView, id);
            if (transparentThemeText == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null. The root cast relies on the
            // layout's top element being a ConstraintLayout.
            return new SSettingThemeSettingBottomSheetDialogBinding((ConstraintLayout) rootView,
                    closeButton, colorThemeButton, colorThemeCheck, colorThemeContainer,
                    colorThemeText, transparentThemeButton, transparentThemeCheck,
                    transparentThemeContainer, transparentThemeText);
        }
        // Example: with transparentThemeCheck absent, the first six lookups succeed, id holds
        // R.id.transparentThemeCheck, and the message ends with a resource name ending in
        // id/transparentThemeCheck.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
