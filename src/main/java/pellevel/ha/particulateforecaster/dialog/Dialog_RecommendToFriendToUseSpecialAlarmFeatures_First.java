/*
 * First step of a two-step invitation flow for special alarm features. The positive button closes
 * this dialog, opens the second step, and logs share_for_special_alarm_1. The negative button only
 * closes it. Unlike the dialogs that block show, this class keeps the inherited show and defines
 * no onDismiss of its own.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;

public class Dialog_RecommendToFriendToUseSpecialAlarmFeatures_First extends MiseMiseDialog {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_first, null);
		setButtons(dialogView);

		builder.setView(dialogView);
		return builder.create();
	}

	public void setButtons(View v) {
		final Button positiveButton = v.findViewById(R.id.positiveButton);
		final Button negativeButton = v.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// dismiss runs first, but getActivity is still read afterwards to reach the
				// fragment manager for the next step.
				dismiss();

				Activity activity = getActivity();
				Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Second dialog = new Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Second();
				// The second step is shown with the plain show call, which it does not override,
				// and its class name serves as the tag.
				dialog.show(activity.getFragmentManager(), "Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Second");

				// The event is logged after the second dialog has been requested.
				WeatherAnalyticsAPI.Companion.trackEvent(activity, "share_for_special_alarm_1", new Bundle());
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}
}
