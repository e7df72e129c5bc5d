/*
 * Gives typed access to the views of a dialog layout whose root is a LinearLayout holding a
 * version label, a title, an explanation text and two buttons. Both inflate overloads build the
 * view tree from R.layout.d_dialog_new_feature_in_this_version and pass its root to bind. bind
 * looks up each required child by id in a fixed order. It then either returns a binding that holds
 * all of them or throws, naming the first id it could not find.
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

public final class DDialogNewFeatureInThisVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionNumber;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateExplanation;

  private DDialogNewFeatureInThisVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appVersionNumber, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView title,
      @NonNull TextView updateExplanation) {
    this.rootView = rootView;
    this.appVersionNumber = appVersionNumber;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.updateExplanation = updateExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogNewFeatureInThisVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogNewFeatureInThisVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here. Attaching happens below, and calling with attachToParent true but a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.d_dialog_new_feature_in_this_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogNewFeatureInThisVersionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if appVersionNumber is
      // found but negativeButton is not, id still holds R.id.negativeButton when the block exits,
      // and the later three ids are never checked.
      id = R.id.appVersionNumber;
      TextView appVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (appVersionNumber == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateExplanation;
      TextView updateExplanation = ViewBindings.findChildViewById(rootView, id);
      if (updateExplanation == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new DDialogNewFeatureInThisVersionBinding((LinearLayout) rootView, appVersionNumber,
          negativeButton, positiveButton, title, updateExplanation);
    }
    // getResourceName gives the package:id/name form, so the example above produces "Missing
    // required view with ID: " followed by the package and id/negativeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
