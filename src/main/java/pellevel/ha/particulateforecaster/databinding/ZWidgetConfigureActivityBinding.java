/*
 * Binds the z_widget_configure_activity layout, a LinearLayout root with a single Button,
 * manualLocationName. Both inflate overloads create the layout and defer to bind. bind either
 * finds that button or throws with its resource name, so an instance never holds a null field.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZWidgetConfigureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button manualLocationName;

  private ZWidgetConfigureActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button manualLocationName) {
    this.rootView = rootView;
    this.manualLocationName = manualLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZWidgetConfigureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZWidgetConfigureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach passed as false the call returns the inflated root itself. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z_widget_configure_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZWidgetConfigureActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // If manual_location_name is absent, the break skips the constructor and leaves id set for the
    // message below.
    missingId: {
      id = R.id.manual_location_name;
      Button manualLocationName = ViewBindings.findChildViewById(rootView, id);
      if (manualLocationName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ZWidgetConfigureActivityBinding((LinearLayout) rootView, manualLocationName);
    }
    // Converts the missing view's numeric ID to its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
