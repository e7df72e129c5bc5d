/*
 * Tells the user that alarm settings can be changed. The positive button closes the dialog and
 * opens AlarmActivity_Full with a slide transition. The negative button only closes it. Plain show
 * is blocked, and showing goes through show_preventCrashByWorkingInBackground with a 2000 ms
 * delay. onDismiss then refreshes the main activity's pop-up and animation.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full;

public class Dialog_LetUsersKnowTheyCanChangeAlarmSettings extends MiseMiseDialog {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_let_users_know_they_can_change_alarm_settings, null);
		setButtons(dialogView);
		builder.setView(dialogView);

		return builder.create();
	}

	public void setButtons(View v) {
		Button positiveButton = v.findViewById(R.id.positiveButton);
		Button negativeButton = v.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The activity is fetched after dismiss and used to start the alarm screen; unlike
				// the review dialog, this uses dismiss and not dismissAllowingStateLoss.
				dismiss();

				Activity activity = getActivity();
				Intent intent = new Intent(activity, AlarmActivity_Full.class);
				activity.startActivity(intent);
				// overridePendingTransition comes directly after startActivity, so the slide
				// animation applies to this launch.
				activity.overridePendingTransition(R.anim.transition_slide_in_from_left, R.anim.transition_slide_out_to_right);
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Calling show directly throws; callers must use show_preventCrashByWorkingInBackground.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		showCustomView_AfterDismissDialog.showAndAnimate_LocationServiceDeniedPopUp(getActivity());
		showCustomView_AfterDismissDialog.restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(getActivity());
	}

	public void show_preventCrashByWorkingInBackground(Activity activity, FragmentManager manager, String tag) {
		final int TWO_SECONDS = 2000;
		// The 2000 ms delay is forwarded to the base class's showWithDelay.
		showWithDelay(activity, manager, tag, TWO_SECONDS);
	}
}
