/*
 * Binds the d_dialog_alarm_time_explanation layout, a LinearLayout root with one required Button,
 * positiveButton. inflate builds the view and hands it to bind, which returns a binding when the
 * button is found and otherwise throws with its resource name.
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

public final class DDialogAlarmTimeExplanationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  private DDialogAlarmTimeExplanationBinding(@NonNull LinearLayout rootView,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogAlarmTimeExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogAlarmTimeExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. With attachToParent true, parent must be non-null,
    // and the view is added before bind runs.
    View root = inflater.inflate(R.layout.d_dialog_alarm_time_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogAlarmTimeExplanationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If the root is not a ViewGroup, or this id is not among its children's
      // subtrees, the code breaks out and the lines after the block throw.
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      return new DDialogAlarmTimeExplanationBinding((LinearLayout) rootView, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
