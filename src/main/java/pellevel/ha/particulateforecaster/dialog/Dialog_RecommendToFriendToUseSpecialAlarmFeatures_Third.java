package pellevel.ha.particulateforecaster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.databinding.DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding;

/**
 * Last step of the share flow. AlarmActivity_Base shows it on resume after the second step has
 * enabled the special alarm feature and opened the share sheet; it thanks the user and confirms
 * the feature is on. Its one button only closes it.
 */
public class Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Third extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding binding =
				DDialogRecommendToFriendToUseSpecialAlarmFeaturesThirdBinding.inflate(getActivity().getLayoutInflater());
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		builder.setTitle(R.string.dialog_recommend_to_friend_third_title);
		builder.setMessage(R.string.dialog_recommend_to_friend_third_message);
		builder.setView(binding.getRoot());
		return builder.create();
	}
}
