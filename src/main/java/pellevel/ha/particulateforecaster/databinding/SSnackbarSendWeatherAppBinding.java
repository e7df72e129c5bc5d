/*
 * Binds R.layout.s_snackbar_send_weather_app, giving typed access to its ConstraintLayout root and
 * to a single child ConstraintLayout, snackBarView. inflate builds the tree and passes the root to
 * bind. bind finds the child by id and constructs the binding, or throws if the child is absent.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class SSnackbarSendWeatherAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout snackBarView;

    private SSnackbarSendWeatherAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout snackBarView) {
        this.rootView = rootView;
        this.snackBarView = snackBarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SSnackbarSendWeatherAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SSnackbarSendWeatherAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as this layout's root. The optional attachment happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.s_snackbar_send_weather_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SSnackbarSendWeatherAppBinding bind(@NonNull View rootView) {
        // Set before the lookup so that, if the lookup fails, the exception can name the id that
        // was missing.
        int id;
        missingId: {
            id = R.id.snackBarView;
            ConstraintLayout snackBarView = ViewBindings.findChildViewById(rootView, id);
            if (snackBarView == null) {
                break missingId;
            }

            // The root and snackBarView are separate views: the root is the cast argument, and the
            // child is the view found beneath it.
            return new SSnackbarSendWeatherAppBinding((ConstraintLayout) rootView, snackBarView);
        }
        // With one lookup, the only way to reach this point is a missing snackBarView. The message
        // then ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
