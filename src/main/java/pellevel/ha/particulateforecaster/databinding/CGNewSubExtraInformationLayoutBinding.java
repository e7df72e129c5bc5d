/*
 * Resolves the c_g_new_sub_extra_information_layout layout into public fields: a ConstraintLayout
 * root holding two LinearLayout containers with their title TextViews, an ImageView, an
 * information TextView and a ProgressBar. Callers reach those views directly once bind has found
 * them. Either inflate overload creates the tree and passes its root to bind. bind looks up seven
 * ids in a fixed order and fails fast with a NullPointerException naming the first absent one, so
 * a returned binding never holds a null field.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class CGNewSubExtraInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout defaultInformationContainer;

  @NonNull
  public final TextView defaultInformationTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView information;

  @NonNull
  public final ProgressBar rowProgressBar;

  @NonNull
  public final LinearLayout stationInformationContainer;

  @NonNull
  public final TextView stationInformationTitle;

  private CGNewSubExtraInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout defaultInformationContainer,
      @NonNull TextView defaultInformationTitle, @NonNull ImageView infoIcon,
      @NonNull TextView information, @NonNull ProgressBar rowProgressBar,
      @NonNull LinearLayout stationInformationContainer,
      @NonNull TextView stationInformationTitle) {
    this.rootView = rootView;
    this.defaultInformationContainer = defaultInformationContainer;
    this.defaultInformationTitle = defaultInformationTitle;
    this.infoIcon = infoIcon;
    this.information = information;
    this.rowProgressBar = rowProgressBar;
    this.stationInformationContainer = stationInformationContainer;
    this.stationInformationTitle = stationInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CGNewSubExtraInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from one and stays detached; the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CGNewSubExtraInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. Attaching is done below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.c_g_new_sub_extra_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CGNewSubExtraInformationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, skipping the
    // constructor. For example, if infoIcon is missing, the container and title checks before it
    // have passed and the error reports infoIcon.
    missingId: {
      id = R.id.defaultInformationContainer;
      LinearLayout defaultInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultInformationContainer == null) {
        break missingId;
      }

      id = R.id.defaultInformationTitle;
      TextView defaultInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultInformationTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.rowProgressBar;
      ProgressBar rowProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rowProgressBar == null) {
        break missingId;
      }

      id = R.id.stationInformationContainer;
      LinearLayout stationInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (stationInformationContainer == null) {
        break missingId;
      }

      id = R.id.stationInformationTitle;
      TextView stationInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationInformationTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout, matching getRoot's return type.
      return new CGNewSubExtraInformationLayoutBinding((ConstraintLayout) rootView,
          defaultInformationContainer, defaultInformationTitle, infoIcon, information,
          rowProgressBar, stationInformationContainer, stationInformationTitle);
    }
    // Runs only after a break, and id is assigned before every break, so it is always set here;
    // the name is resolved from the root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
