/*
 * Gives typed access to the single positive button of the dialog layout
 * R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_third, under a LinearLayout
 * root. The inflate overloads build the tree from that layout and pass it to bind. bind returns a
 * binding when positiveButton exists under the root. When it does not, bind throws
 * NullPointerException with the button's resource name.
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

public final class DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  private DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding(
      @NonNull LinearLayout rootView, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is done below. Asking to
    // attach with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only id checked, so any failure reported by bind names positiveButton.
      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding(
          (LinearLayout) rootView, positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
