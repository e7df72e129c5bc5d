/*
 * Second step of the invitation flow, opened by the first step. Accepting closes the dialog,
 * enables the special alarm feature in shared preferences, launches the share flow, logs
 * share_for_special_alarm_2, and sets the static userHasInvitedFriends flag. Declining only closes
 * the dialog.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.ShareIntentAPI_viaSpecialAlarmFeatureGrowthHacking;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Base;
import pellevel.ha.particulateforecaster.shared_preference.alarm.SpecialFeature_SharedPreference;

public class Dialog_RecommendToFriendToUseSpecialAlarmFeatures_Second extends MiseMiseDialog {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_recommend_to_friend_to_use_special_alarm_features_second, null);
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
				dismiss();

				// The feature is enabled before sharing starts, so it stays on whether or not the
				// user completes the share.
				new SpecialFeature_SharedPreference().setEnabled();

				Activity activity = getActivity();
				ShareIntentAPI_viaSpecialAlarmFeatureGrowthHacking.share(activity);

				WeatherAnalyticsAPI.Companion.trackEvent(activity, "share_for_special_alarm_2", new Bundle());

				// Being a static field, this flag lives only as long as the process, unlike the
				// shared-preference setting above.
				AlarmActivity_Base.userHasInvitedFriends = true;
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
