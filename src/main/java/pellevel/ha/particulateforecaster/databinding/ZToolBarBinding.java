/*
 * Wraps the z_tool_bar layout, whose root is itself a Toolbar, so the binding holds only that root
 * and no child references. bind does no lookup; it checks for null and casts.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class ZToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ZToolBarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ZToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZToolBarBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is what turns a null argument into
    // an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a Toolbar.
    return new ZToolBarBinding((Toolbar) rootView);
  }
}
