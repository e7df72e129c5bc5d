/*
 * Gives typed, final references to the root and fifteen child views of the layout
 * R.layout.s_setting_location_setting_bottom_sheet_dialog, so callers read fields instead of
 * looking views up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind finds each view by id and
 * hands them, with the root, to the private constructor, so an instance exists only when every
 * lookup succeeded. If any lookup fails, bind throws instead of returning an instance.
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

/**
 * The constructor is private, so the static inflate and bind methods are the only way to get an
 * instance.
 */
public final class SSettingLocationSettingBottomSheetDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose top element is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView fixedLocationButton;

    @NonNull
    public final ImageView fixedLocationCheck;

    @NonNull
    public final LinearLayout fixedLocationContainer;

    @NonNull
    public final TextView fixedLocationName;

    @NonNull
    public final TextView fixedLocationText;

    @NonNull
    public final CardView gpsLocationButton;

    @NonNull
    public final ImageView gpsLocationCheck;

    @NonNull
    public final LinearLayout gpsLocationContainer;

    @NonNull
    public final TextView gpsLocationText;

    @NonNull
    public final CardView gpsPermissionSettingButton;

    @NonNull
    public final ConstraintLayout gpsPermissionWarningContainer;

    @NonNull
    public final TextView usingGpsDescription;

    @NonNull
    public final TextView usingGpsLocationText;

    @NonNull
    public final ImageView warningIcon;

    /**
     * Only stores references. All presence checks are done in bind before this runs, which is what
     * lets every parameter be treated as non-null.
     */
    private SSettingLocationSettingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull CardView fixedLocationButton,
            @NonNull ImageView fixedLocationCheck, @NonNull LinearLayout fixedLocationContainer,
            @NonNull TextView fixedLocationName, @NonNull TextView fixedLocationText,
            @NonNull CardView gpsLocationButton, @NonNull ImageView gpsLocationCheck,
            @NonNull LinearLayout gpsLocationContainer, @NonNull TextView gpsLocationText,
            @NonNull CardView gpsPermissionSettingButton,
            @NonNull ConstraintLayout gpsPermissionWarningContainer,
            @NonNull TextView usingGpsDescription, @NonNull TextView usingGpsLocationText,
            @NonNull ImageView warningIcon) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.fixedLocationButton = fixedLocationButton;
        this.fixedLocationCheck = fixedLocationCheck;
        this.fixedLocationContainer = fixedLocationContainer;
        this.fixedLocationName = fixedLocationName;
        this.fixedLocationText = fixedLocationText;
        this.gpsLocationButton = gpsLocationButton;
        this.gpsLocationCheck = gpsLocationCheck;
        this.gpsLocationContainer = gpsLocationContainer;
        this.gpsLocationText = gpsLocationText;
        this.gpsPermissionSettingButton = gpsPermissionSettingButton;
        this.gpsPermissionWarningContainer = gpsPermissionWarningContainer;
        this.usingGpsDescription = usingGpsDescription;
        this.usingGpsLocationText = usingGpsLocationText;
        this.warningIcon = warningIcon;
    }

    /**
     * Returns the exact root that bind received, already narrowed to ConstraintLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached. The
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static SSettingLocationSettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, lets LayoutInflater create matching layout params. attachToParent must
     * not be true with a null parent, because addView is then called on it.
     */
    @NonNull
    public static SSettingLocationSettingBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns parent
        // rather than this layout's root, and bind would then be handed the wrong view. Attaching
        // is done afterwards by addView.
        View root = inflater.inflate(R.layout.s_setting_location_setting_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order, from closeButton through warningIcon. Each result lands
     * in a typed local, so a view of an unexpected class raises ClassCastException rather than the
     * missing-view error below.
     */
    @NonNull
    public static SSettingLocationSettingBottomSheetDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned just before each lookup, so a break leaves it holding the id that was
        // not found. Falling through to the return means all fifteen views were present.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fixedLocationButton;
            CardView fixedLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (fixedLocationButton == null) {
                break missingId;
            }

            id = R.id.fixedLocationCheck;
            ImageView fixedLocationCheck = ViewBindings.findChildViewById(rootView, id);
            if (fixedLocationCheck == null) {
                break missingId;
            }

            id = R.id.fixedLocationContainer;
            LinearLayout fixedLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (fixedLocationContainer == null) {
                break missingId;
            }

            id = R.id.fixedLocationName;
            TextView fixedLocationName = ViewBindings.findChildViewById(rootView, id);
            if (fixedLocationName == null) {
                break missingId;
            }

            id = R.id.fixedLocationText;
            TextView fixedLocationText = ViewBindings.findChildViewById(rootView, id);
            if (fixedLocationText == null) {
                break missingId;
            }

            id = R.id.gpsLocationButton;
            CardView gpsLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (gpsLocationButton == null) {
                break missingId;
            }

            id = R.id.gpsLocationCheck;
            ImageView gpsLocationCheck = ViewBindings.findChildViewById(rootView, id);
            if (gpsLocationCheck == null) {
                break missingId;
            }

            id = R.id.gpsLocationContainer;
            LinearLayout gpsLocationContainer = ViewBindings.findChildViewById(rootView, id);
            if (gpsLocationContainer == null) {
                break missingId;
            }

            id = R.id.gpsLocationText;
            TextView gpsLocationText = ViewBindings.findChildViewById(rootView, id);
            if (gpsLocationText == null) {
                break missingId;
            }

            id = R.id.gpsPermissionSettingButton;
            CardView gpsPermissionSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (gpsPermissionSettingButton == null) {
                break missingId;
            }

            id = R.id.gpsPermissionWarningContainer;
            ConstraintLayout gpsPermissionWarningContainer = ViewBindings.findChildViewById(rootView, id);
            if (gpsPermissionWarningContainer == null) {
                break missingId;
            }

            id = R.id.usingGpsDescription;
            TextView usingGpsDescription = ViewBindings.findChildViewById(rootView, id);
            if (usingGpsDescription == null) {
                break missingId;
            }

            id = R.id.usingGpsLocationText;
            TextView usingGpsLocationText = ViewBindings.findChildViewById(rootView, id);
            if (usingGpsLocationText == null) {
                break missingId;
            }

            id = R.id.warningIcon;
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            // The root cast is the only check on the top element's type. The child views have
            // already been checked for presence.
            return new SSettingLocationSettingBottomSheetDialogBinding((ConstraintLayout) rootView,
                    closeButton, fixedLocationButton, fixedLocationCheck, fixedLocationContainer,
                    fixedLocationName, fixedLocationText, gpsLocationButton, gpsLocationCheck,
                    gpsLocationContainer, gpsLocationText, gpsPermissionSettingButton,
                    gpsPermissionWarningContainer, usingGpsDescription, usingGpsLocationText,
                    warningIcon);
        }
        // Example: if gpsLocationText is absent, the nine lookups before it succeed and the break
        // leaves id equal to R.id.gpsLocationText. The message is then "Missing required view with
        // ID: " followed by a resource name ending in id/gpsLocationText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
