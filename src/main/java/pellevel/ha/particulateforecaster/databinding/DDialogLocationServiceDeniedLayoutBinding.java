/*
 * Binds layout R.layout.d_dialog_location_service_denied_layout, a ConstraintLayout root, to typed
 * fields for seven children: five TextViews, a RelativeLayout and an ImageView. Both inflate
 * overloads create the tree and call bind on its root. bind finds each child by id in a fixed
 * order and builds the binding only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogLocationServiceDeniedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout after all seven lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView doNotShowAgainButton;

  /**
   * The only container among the bound children; its views are reached through their own fields,
   * not through this one.
   */
  @NonNull
  public final RelativeLayout gpsOffButtonContainer;

  @NonNull
  public final TextView gpsOffDescription;

  @NonNull
  public final ImageView gpsOffIcon;

  @NonNull
  public final TextView gpsOffText;

  @NonNull
  public final TextView turnOnGpsButton;

  /**
   * Private, so the seven fields are set only with views bind has already found.
   */
  private DDialogLocationServiceDeniedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView doNotShowAgainButton,
      @NonNull RelativeLayout gpsOffButtonContainer, @NonNull TextView gpsOffDescription,
      @NonNull ImageView gpsOffIcon, @NonNull TextView gpsOffText,
      @NonNull TextView turnOnGpsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.doNotShowAgainButton = doNotShowAgainButton;
    this.gpsOffButtonContainer = gpsOffButtonContainer;
    this.gpsOffDescription = gpsOffDescription;
    this.gpsOffIcon = gpsOffIcon;
    this.gpsOffText = gpsOffText;
    this.turnOnGpsButton = turnOnGpsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogLocationServiceDeniedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogLocationServiceDeniedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value whatever the caller asked for, so bind
    // always receives the layout's top view.
    View root = inflater.inflate(R.layout.d_dialog_location_service_denied_layout, parent, false);
    // With a null parent this branch calls addView on null, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogLocationServiceDeniedLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Order decides the report: if gpsOffText and turnOnGpsButton are both absent, id holds
    // R.id.gpsOffText when the break happens.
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

      id = R.id.gpsOffButtonContainer;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a RelativeLayout throws ClassCastException here rather than yielding null.
      RelativeLayout gpsOffButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffButtonContainer == null) {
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

      id = R.id.gpsOffText;
      TextView gpsOffText = ViewBindings.findChildViewById(rootView, id);
      if (gpsOffText == null) {
        break missingId;
      }

      id = R.id.turnOnGpsButton;
      TextView turnOnGpsButton = ViewBindings.findChildViewById(rootView, id);
      if (turnOnGpsButton == null) {
        break missingId;
      }

      // Every lookup has passed when control gets here, so no field of the new binding is null.
      return new DDialogLocationServiceDeniedLayoutBinding((ConstraintLayout) rootView, closeButton,
          doNotShowAgainButton, gpsOffButtonContainer, gpsOffDescription, gpsOffIcon, gpsOffText,
          turnOnGpsButton);
    }
    // Resolves the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
