/*
 * Binds the five child views of the d_snackbar_weather_app_dialog layout: four TextViews,
 * including three named as buttons or actions, and a LinearLayout. inflate hands the inflated root
 * to bind, which looks up each id in order and constructs the binding only if all five exist,
 * otherwise throwing with the first missing id's name. The root is cast to ConstraintLayout and
 * returned by getRoot.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DSnackbarWeatherAppDialogBinding implements ViewBinding {
  /**
   * Filled from the cast root in bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView, as are doNotShowAgainDialogButton and openWeatherApp, so these take clicks as
   * TextViews rather than Button widgets.
   */
  @NonNull
  public final TextView closeButtonInButtonLayout;

  @NonNull
  public final TextView doNotShowAgainDialogButton;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView openWeatherApp;

  @NonNull
  public final TextView textView5;

  /**
   * Private; reached only after bind found all five views, so each field is non-null.
   */
  private DSnackbarWeatherAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonInButtonLayout, @NonNull TextView doNotShowAgainDialogButton,
      @NonNull LinearLayout linearLayout4, @NonNull TextView openWeatherApp,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.closeButtonInButtonLayout = closeButtonInButtonLayout;
    this.doNotShowAgainDialogButton = doNotShowAgainDialogButton;
    this.linearLayout4 = linearLayout4;
    this.openWeatherApp = openWeatherApp;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DSnackbarWeatherAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DSnackbarWeatherAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the layout root, not the parent, so bind can cast it; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.d_snackbar_weather_app_dialog, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DSnackbarWeatherAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view, skipping construction.
    missingId: {
      id = R.id.closeButtonInButtonLayout;
      TextView closeButtonInButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonInButtonLayout == null) {
        break missingId;
      }

      id = R.id.doNotShowAgainDialogButton;
      TextView doNotShowAgainDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgainDialogButton == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.openWeatherApp;
      TextView openWeatherApp = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherApp == null) {
        break missingId;
      }

      // Final lookup; if found, all five views exist and construction follows.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DSnackbarWeatherAppDialogBinding((ConstraintLayout) rootView,
          closeButtonInButtonLayout, doNotShowAgainDialogButton, linearLayout4, openWeatherApp,
          textView5);
    }
    // Converts the stored id to its resource name so the NullPointerException names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
