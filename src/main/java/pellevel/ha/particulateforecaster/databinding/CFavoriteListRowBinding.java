/*
 * Binds one inflated copy of the c_favorite_list_row layout: a RelativeLayout root plus a
 * checkbox, location name and description text, icons, nested layouts and a move handle. Either
 * inflate overload builds the tree and passes it to bind. bind finds eight children by id in field
 * order and uses the root itself as item. It then constructs the binding, or throws naming the
 * first id it could not resolve.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CFavoriteListRowBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child views below are found under the root by bind and are non-null once the binding exists.
   */
  @NonNull
  public final CheckBox deleteItemCheckBox;

  @NonNull
  public final TextView gpsFavoriteDescription;

  @NonNull
  public final LinearLayout gpsFavoriteDescriptionLayout;

  @NonNull
  public final ImageView gpsFavoriteIcon;

  @NonNull
  public final LinearLayout gpsFavoriteLayout;

  /**
   * Declared as ConstraintLayout although the row root is a RelativeLayout, so the view under this
   * id must really be a ConstraintLayout for bind's lookup to succeed.
   */
  @NonNull
  public final ConstraintLayout gpsFavoriteLocationAndDescriptionLayout;

  @NonNull
  public final TextView gpsFavoriteLocationName;

  /**
   * Same object as rootView, not a separate child view; bind assigns it directly from the root.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView moveHandle;

  /**
   * Private; only bind calls it, passing rootView twice, once as the root and once as item.
   */
  private CFavoriteListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox deleteItemCheckBox, @NonNull TextView gpsFavoriteDescription,
      @NonNull LinearLayout gpsFavoriteDescriptionLayout, @NonNull ImageView gpsFavoriteIcon,
      @NonNull LinearLayout gpsFavoriteLayout,
      @NonNull ConstraintLayout gpsFavoriteLocationAndDescriptionLayout,
      @NonNull TextView gpsFavoriteLocationName, @NonNull RelativeLayout item,
      @NonNull ImageView moveHandle) {
    this.rootView = rootView;
    this.deleteItemCheckBox = deleteItemCheckBox;
    this.gpsFavoriteDescription = gpsFavoriteDescription;
    this.gpsFavoriteDescriptionLayout = gpsFavoriteDescriptionLayout;
    this.gpsFavoriteIcon = gpsFavoriteIcon;
    this.gpsFavoriteLayout = gpsFavoriteLayout;
    this.gpsFavoriteLocationAndDescriptionLayout = gpsFavoriteLocationAndDescriptionLayout;
    this.gpsFavoriteLocationName = gpsFavoriteLocationName;
    this.item = item;
    this.moveHandle = moveHandle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CFavoriteListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CFavoriteListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated row, not parent, comes back from
    // LayoutInflater and can be bound.
    View root = inflater.inflate(R.layout.c_favorite_list_row, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CFavoriteListRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order, with id updated first each time so a failure reports the right
      // resource name.
      id = R.id.deleteItemCheckBox;
      CheckBox deleteItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemCheckBox == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteDescription;
      TextView gpsFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteDescription == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteDescriptionLayout;
      LinearLayout gpsFavoriteDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteIcon;
      ImageView gpsFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLayout;
      LinearLayout gpsFavoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLocationAndDescriptionLayout;
      ConstraintLayout gpsFavoriteLocationAndDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLocationAndDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.gpsFavoriteLocationName;
      TextView gpsFavoriteLocationName = ViewBindings.findChildViewById(rootView, id);
      if (gpsFavoriteLocationName == null) {
        break missingId;
      }

      // item is the root itself, so it is cast here instead of searched for, since
      // findChildViewById looks only below the root. This cast does not change id, so the next
      // check still reports its own id correctly.
      RelativeLayout item = (RelativeLayout) rootView;

      // Example: if gpsFavoriteIcon is present but moveHandle is absent, every earlier check
      // passes, item is cast from the root, and the break here makes the message name moveHandle.
      id = R.id.moveHandle;
      ImageView moveHandle = ViewBindings.findChildViewById(rootView, id);
      if (moveHandle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout both here and for item above, or the casts throw
      // ClassCastException.
      return new CFavoriteListRowBinding((RelativeLayout) rootView, deleteItemCheckBox,
          gpsFavoriteDescription, gpsFavoriteDescriptionLayout, gpsFavoriteIcon, gpsFavoriteLayout,
          gpsFavoriteLocationAndDescriptionLayout, gpsFavoriteLocationName, item, moveHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
