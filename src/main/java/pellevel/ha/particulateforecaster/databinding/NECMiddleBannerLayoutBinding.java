/*
 * Binds the middle banner layout, a LinearLayout root holding one required CardView. inflate loads
 * the layout and calls bind. bind finds adLayout, or throws with its resource name, and reuses the
 * root as middleBannerContainer.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class NECMiddleBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView adLayout;

    /**
     * The same object as rootView. bind assigns the root to both fields.
     */
    @NonNull
    public final LinearLayout middleBannerContainer;

    private NECMiddleBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView adLayout,
            @NonNull LinearLayout middleBannerContainer) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.middleBannerContainer = middleBannerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NECMiddleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NECMiddleBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through the addView below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.n_e__c_middle_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NECMiddleBannerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The only looked-up child, so it is the only id that can appear in the exception.
            id = R.id.adLayout;
            CardView adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // No lookup: the root is this container. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout middleBannerContainer = (LinearLayout) rootView;

            return new NECMiddleBannerLayoutBinding((LinearLayout) rootView, adLayout,
                    middleBannerContainer);
        }
        // Reached only if adLayout is absent. The message then ends with its "id/adLayout"
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
