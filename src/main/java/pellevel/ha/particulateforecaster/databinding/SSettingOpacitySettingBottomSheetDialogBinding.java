/*
 * Gives typed, final references to the root ConstraintLayout of
 * R.layout.s_setting_opacity_setting_bottom_sheet_dialog and to its close image, two text views
 * and an AppCompatSeekBar. The inflate overloads build the tree and hand its root to bind. bind
 * resolves each child by id and either constructs the binding or throws, naming the first missing
 * id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SSettingOpacitySettingBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView opacityPercent;

    @NonNull
    public final AppCompatSeekBar seekbar;

    private SSettingOpacitySettingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView description,
            @NonNull TextView opacityPercent, @NonNull AppCompatSeekBar seekbar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.description = description;
        this.opacityPercent = opacityPercent;
        this.seekbar = seekbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SSettingOpacitySettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params. Attaching it is up to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SSettingOpacitySettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so that inflate returns this layout's root, which is
        // what bind expects, rather than parent.
        View root = inflater.inflate(R.layout.s_setting_opacity_setting_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks closeButton, description, opacityPercent and seekbar in that order. Whichever of them
     * is the first to be missing is the one reported.
     */
    @NonNull
    public static SSettingOpacitySettingBottomSheetDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.opacityPercent;
            TextView opacityPercent = ViewBindings.findChildViewById(rootView, id);
            if (opacityPercent == null) {
                break missingId;
            }

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            return new SSettingOpacitySettingBottomSheetDialogBinding((ConstraintLayout) rootView,
                    closeButton, description, opacityPercent, seekbar);
        }
        // Example: if only seekbar is missing, the first three lookups pass and id stays
        // R.id.seekbar. The message then names that resource, ending in id/seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
