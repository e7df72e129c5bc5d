/*
 * Gives typed access to the negative and positive buttons of the dialog layout
 * R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_first, whose root is a
 * LinearLayout. Both inflate paths build the tree and end in bind. bind requires both buttons,
 * checks them in that order, and throws NullPointerException naming the first absent id.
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

public final class DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding(
      @NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here, because attaching is done separately
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A miss here leaves id as R.id.negativeButton and skips the positiveButton lookup entirely.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // Reached only after negativeButton was found, so a failure here always reports
      // positiveButton.
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the bound view is not a LinearLayout.
      return new DDialogRecommendToFriendToUseSpecialAlarmFeaturesFirstBinding(
          (LinearLayout) rootView, negativeButton, positiveButton);
    }
    // The resource name has the package:id/name form and is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
