/*
 * Binds the z_test_shared_preferenece layout, a LinearLayout root holding one TextView, logOutput.
 * Both inflate overloads create the layout and defer to bind. bind looks up logOutput and throws
 * if it is absent, so an instance always carries both views.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pellevel.ha.particulateforecaster.R;

public final class ZTestSharedPrefereneceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logOutput;

  private ZTestSharedPrefereneceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logOutput) {
    this.rootView = rootView;
    this.logOutput = logOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZTestSharedPrefereneceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZTestSharedPrefereneceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the return value as the inflated root rather than the parent.
    // Attaching happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.z_test_shared_preferenece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZTestSharedPrefereneceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null logOutput breaks out of this block, skipping the constructor, and the code after the
    // block reports the missing ID by name.
    missingId: {
      id = R.id.logOutput;
      TextView logOutput = ViewBindings.findChildViewById(rootView, id);
      if (logOutput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ZTestSharedPrefereneceBinding((LinearLayout) rootView, logOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
