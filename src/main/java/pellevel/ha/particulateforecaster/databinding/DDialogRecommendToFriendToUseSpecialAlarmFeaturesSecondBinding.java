/*
 * Gives typed access to the two buttons of the dialog layout
 * R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_second, under a LinearLayout
 * root. The inflate overloads inflate that layout and delegate to bind. bind checks negativeButton
 * and then positiveButton. It returns a binding holding both, or throws NullPointerException
 * naming whichever id was found missing first.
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

public final class DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding(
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
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens below. That means calling with
    // attachToParent true and no parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If this lookup fails, bind stops here and the error names negativeButton.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // For example, with negativeButton present and positiveButton absent, id holds
      // R.id.positiveButton when the block exits, so the message names positiveButton.
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root has another type.
      return new DDialogRecommendToFriendToUseSpecialAlarmFeaturesSecondBinding(
          (LinearLayout) rootView, negativeButton, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
