/*
 * Binds layout R.layout.d_dialog_location_service_denied, a ConstraintLayout root with four
 * TextViews and an ImageView, to typed fields. inflate builds the tree and passes its root to
 * bind, which looks up the five children by id in order. The root is exposed twice: through
 * getRoot and through locationServiceDeniedDialogLayout, which bind takes from the root itself
 * with no lookup. A missing child makes bind throw with the child's resource name.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogLocationServiceDeniedBinding implements ViewBinding {
  /**
   * Same object as locationServiceDeniedDialogLayout; both come from one cast of the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView doNotShowAgainButton;

  @NonNull
  public final TextView gpsOffDescription;

  @NonNull
  public final ImageView gpsOffIcon;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the root itself, not a
   * child.
   */
  @NonNull
  public final ConstraintLayout locationServiceDeniedDialogLayout;

  @NonNull
  public final TextView turnOnGpsButton;

  /**
   * Private; only bind calls it, with all six views already resolved.
   */
  private DDialogLocationServiceDeniedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView doNotShowAgainButton,
      @NonNull TextView gpsOffDescription, @NonNull ImageView gpsOffIcon,
      @NonNull ConstraintLayout locationServiceDeniedDialogLayout,
      @NonNull TextView turnOnGpsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doNotShowAgainButton = doNotShowAgainButton;
    this.gpsOffDescription = gpsOffDescription;
    this.gpsOffIcon = gpsOffIcon;
    this.locationServiceDeniedDialogLayout = locationServiceDeniedDialogLayout;
    this.turnOnGpsButton = turnOnGpsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogLocationServiceDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogLocationServiceDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the false argument makes inflate return the
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.d_dialog_location_service_denied, parent, false);
    // A true flag with a null parent leads to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogLocationServiceDeniedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // The lookups go closeButton, doNotShowAgainButton, gpsOffDescription, gpsOffIcon, then
    // turnOnGpsButton, and the first one missing is the one reported.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainButton;
      TextView doNotShowAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainButton == null) {
        break missingId;
      }

      id = R.id.gpsOffDescription;
      TextView gpsOffDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffDescription == null) {
        break missingId;
      }

      id = R.id.gpsOffIcon;
      ImageView gpsOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffIcon == null) {
        break missingId;
      }

      // This cast runs before turnOnGpsButton is looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException even when turnOnGpsButton is also missing.
      ConstraintLayout locationServiceDeniedDialogLayout = (ConstraintLayout) rootView;

      id = R.id.turnOnGpsButton;
      TextView turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnGpsButton == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field; both casts yield the same object.
      return new DDialogLocationServiceDeniedBinding((ConstraintLayout) rootView, closeButton,
          doNotShowAgainButton, gpsOffDescription, gpsOffIcon, locationServiceDeniedDialogLayout,
          turnOnGpsButton);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
