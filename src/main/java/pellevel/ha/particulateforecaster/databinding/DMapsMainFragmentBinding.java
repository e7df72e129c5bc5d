/*
 * Exposes the fifteen child views of the d_maps_main_fragment layout as non-null public fields: a
 * detail panel with location name and status texts, an icon, pm10 and pm25 status and value texts,
 * a settings Button, four FrameLayouts used as map controls, a text view and a LinearLayout.
 * inflate produces the root view and hands it to bind, which finds each view by id in declared
 * order and builds the binding only when all are found; otherwise it throws with the first missing
 * id's name. The private constructor is the only way in, so a binding is complete by construction.
 * getRoot returns the root cast to ConstraintLayout.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DMapsMainFragmentBinding implements ViewBinding {
  /**
   * Assigned from the cast root in bind and handed out by getRoot; it is not one of the fifteen
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout airQualityMapDetailLayout;

  @NonNull
  public final TextView airQualityMapDetailLocationName;

  @NonNull
  public final TextView airQualityMapDetailStatus;

  /**
   * Like mapZoomInButton, mapZoomOutButton and searchMyLocationButton, typed FrameLayout despite
   * its name, so code using it gets container API rather than Button API.
   */
  @NonNull
  public final FrameLayout dokdoButton;

  @NonNull
  public final TextView dokdoTextView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The only field here typed as an actual Button widget.
   */
  @NonNull
  public final Button mapSettingButton;

  @NonNull
  public final FrameLayout mapZoomInButton;

  @NonNull
  public final FrameLayout mapZoomOutButton;

  @NonNull
  public final TextView pm10dustStatus;

  @NonNull
  public final TextView pm10dustValue;

  @NonNull
  public final TextView pm25dustStatus;

  @NonNull
  public final TextView pm25dustValue;

  @NonNull
  public final FrameLayout searchMyLocationButton;

  /**
   * Private: instances come only from bind, after every argument was checked non-null, so no field
   * needs a null check by callers.
   */
  private DMapsMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airQualityMapDetailLayout,
      @NonNull TextView airQualityMapDetailLocationName,
      @NonNull TextView airQualityMapDetailStatus, @NonNull FrameLayout dokdoButton,
      @NonNull TextView dokdoTextView, @NonNull ImageView iconImage,
      @NonNull LinearLayout linearLayout3, @NonNull Button mapSettingButton,
      @NonNull FrameLayout mapZoomInButton, @NonNull FrameLayout mapZoomOutButton,
      @NonNull TextView pm10dustStatus, @NonNull TextView pm10dustValue,
      @NonNull TextView pm25dustStatus, @NonNull TextView pm25dustValue,
      @NonNull FrameLayout searchMyLocationButton) {
    this.rootView = rootView;
    this.airQualityMapDetailLayout = airQualityMapDetailLayout;
    this.airQualityMapDetailLocationName = airQualityMapDetailLocationName;
    this.airQualityMapDetailStatus = airQualityMapDetailStatus;
    this.dokdoButton = dokdoButton;
    this.dokdoTextView = dokdoTextView;
    this.iconImage = iconImage;
    this.linearLayout3 = linearLayout3;
    this.mapSettingButton = mapSettingButton;
    this.mapZoomInButton = mapZoomInButton;
    this.mapZoomOutButton = mapZoomOutButton;
    this.pm10dustStatus = pm10dustStatus;
    this.pm10dustValue = pm10dustValue;
    this.pm25dustStatus = pm25dustStatus;
    this.pm25dustValue = pm25dustValue;
    this.searchMyLocationButton = searchMyLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DMapsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DMapsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach=false makes inflate return the layout's root with
    // parent-derived layout parameters, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.d_maps_main_fragment, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DMapsMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the error code after it; a full pass returns
    // from inside.
    missingId: {
      // Each step sets id first, so at a break it holds the lookup that failed; e.g. a missing
      // pm25dustValue leaves id equal to R.id.pm25dustValue.
      id = R.id.airQualityMapDetailLayout;
      ConstraintLayout airQualityMapDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (airQualityMapDetailLayout == null) {
        break missingId;
      }

      id = R.id.airQualityMapDetailLocationName;
      TextView airQualityMapDetailLocationName = ViewBindings.findChildViewById(rootView, id);
      if (airQualityMapDetailLocationName == null) {
        break missingId;
      }

      id = R.id.airQualityMapDetailStatus;
      TextView airQualityMapDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (airQualityMapDetailStatus == null) {
        break missingId;
      }

      id = R.id.dokdoButton;
      FrameLayout dokdoButton = ViewBindings.findChildViewById(rootView, id);
      if (dokdoButton == null) {
        break missingId;
      }

      id = R.id.dokdoTextView;
      TextView dokdoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dokdoTextView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mapSettingButton;
      Button mapSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSettingButton == null) {
        break missingId;
      }

      id = R.id.mapZoomInButton;
      FrameLayout mapZoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomInButton == null) {
        break missingId;
      }

      id = R.id.mapZoomOutButton;
      FrameLayout mapZoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomOutButton == null) {
        break missingId;
      }

      id = R.id.pm10dustStatus;
      TextView pm10dustStatus = ViewBindings.findChildViewById(rootView, id);
      if (pm10dustStatus == null) {
        break missingId;
      }

      id = R.id.pm10dustValue;
      TextView pm10dustValue = ViewBindings.findChildViewById(rootView, id);
      if (pm10dustValue == null) {
        break missingId;
      }

      id = R.id.pm25dustStatus;
      TextView pm25dustStatus = ViewBindings.findChildViewById(rootView, id);
      if (pm25dustStatus == null) {
        break missingId;
      }

      id = R.id.pm25dustValue;
      TextView pm25dustValue = ViewBindings.findChildViewById(rootView, id);
      if (pm25dustValue == null) {
        break missingId;
      }

      // Fifteenth and last lookup; passing it means every required view exists.
      id = R.id.searchMyLocationButton;
      FrameLayout searchMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMyLocationButton == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; since many arguments are
      // TextViews or FrameLayouts, a swap would compile but bind the wrong view to a field.
      return new DMapsMainFragmentBinding((ConstraintLayout) rootView, airQualityMapDetailLayout,
          airQualityMapDetailLocationName, airQualityMapDetailStatus, dokdoButton, dokdoTextView,
          iconImage, linearLayout3, mapSettingButton, mapZoomInButton, mapZoomOutButton,
          pm10dustStatus, pm10dustValue, pm25dustStatus, pm25dustValue, searchMyLocationButton);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with only the first missing id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
