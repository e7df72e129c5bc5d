/*
 * Holds typed references to the pop-up dialog layout: a ConstraintLayout root with an image close
 * button, an open button and a screenshot frame. inflate builds the tree from
 * R.layout.d_dialog_weather_app_pop_up and hands it to bind. bind looks up the three children by
 * id and either returns a complete instance or throws a NullPointerException naming the first one
 * it did not find.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class DDialogWeatherAppPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button openWeatherApp;

  @NonNull
  public final FrameLayout screenShotImageLayout;

  private DDialogWeatherAppPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull Button openWeatherApp,
      @NonNull FrameLayout screenShotImageLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.openWeatherApp = openWeatherApp;
    this.screenShotImageLayout = screenShotImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogWeatherAppPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogWeatherAppPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The explicit addView does it when requested.
    View root = inflater.inflate(R.layout.d_dialog_weather_app_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogWeatherAppPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run closeButton, openWeatherApp, screenShotImageLayout. The first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.openWeatherApp;
      Button openWeatherApp = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherApp == null) {
        break missingId;
      }

      id = R.id.screenShotImageLayout;
      FrameLayout screenShotImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImageLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead.
      return new DDialogWeatherAppPopUpBinding((ConstraintLayout) rootView, closeButton,
          openWeatherApp, screenShotImageLayout);
    }
    // The message carries the resource name, e.g. one ending in id/closeButton, instead of the
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
