/*
 * Wraps the z_test_activity_remote_config layout, rooted at a LinearLayout, and exposes a fetch
 * button and a welcome text view. Both inflate overloads end in bind, which requires the two ids
 * and throws naming the first one not found.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZTestActivityRemoteConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, so a view of another class under fetchButton makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button fetchButton;

  @NonNull
  public final TextView welcomeTextView;

  private ZTestActivityRemoteConfigBinding(@NonNull LinearLayout rootView,
      @NonNull Button fetchButton, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.fetchButton = fetchButton;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTestActivityRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTestActivityRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.z_test_activity_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTestActivityRemoteConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fetchButton is checked first, so if both views are missing, the message names fetchButton.
    missingId: {
      id = R.id.fetchButton;
      Button fetchButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchButton == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ZTestActivityRemoteConfigBinding((LinearLayout) rootView, fetchButton,
          welcomeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
