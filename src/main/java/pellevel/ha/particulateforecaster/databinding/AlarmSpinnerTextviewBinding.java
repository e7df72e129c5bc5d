/*
 * Wraps a layout that consists of a single TextView, so the binding holds only that root and has
 * no child lookups.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;

public final class AlarmSpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AlarmSpinnerTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the TextView itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alarm_spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSpinnerTextviewBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would fail on a null view, so it is checked here; a
    // non-TextView root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlarmSpinnerTextviewBinding((TextView) rootView);
  }
}
