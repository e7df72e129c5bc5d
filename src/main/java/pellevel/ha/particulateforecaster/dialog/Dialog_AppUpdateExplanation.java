/*
 * Shows what is new in the current app version. The title, version number and explanation text are
 * read from UpdateExplanation_SharedPreference and placed in the inflated layout before it is
 * attached to the builder. The positive button marks the explanation as read and closes the
 * dialog. The negative button only closes it, leaving the read flag unset. Plain show is blocked
 * in favour of show_preventCrashByWorkingInBackground with a 2000 ms delay, and onDismiss
 * refreshes the main activity's pop-up and animation.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference;

public class Dialog_AppUpdateExplanation extends MiseMiseDialog {
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		android.app.AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_new_feature_in_this_version, null);

		// Each setter looks up its own TextView in the same inflated view and does not depend on
		// the others, so their order does not matter.
		setTitle(dialogView);
		setAppVersionNumber(dialogView);
		setExplanation(dialogView);
		setButtons(dialogView);

		builder.setView(dialogView);
		return builder.create();
	}

	public void setTitle(View v) {
		TextView textView_title = v.findViewById(R.id.title);
		textView_title.setText(UpdateExplanation_SharedPreference.getTitle(getActivity()));
	}

	public void setAppVersionNumber(View v) {
		TextView textView_title = v.findViewById(R.id.appVersionNumber);
		// Unlike the title and explanation, the version number is read without passing the
		// activity.
		textView_title.setText(UpdateExplanation_SharedPreference.getAppVersionNumber());
	}

	public void setExplanation(View v) {
		TextView textView_updateExplanation = v.findViewById(R.id.updateExplanation);
		textView_updateExplanation.setText(UpdateExplanation_SharedPreference.getUpdateExplanation(getActivity()));
	}

	public void setButtons(View v) {
		Button positiveButton = v.findViewById(R.id.positiveButton);
		Button negativeButton = v.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This is the only path that records the explanation as read; the negative button
				// closes the dialog without setting the flag.
				UpdateExplanation_SharedPreference.setUpdateExplanationAsRead();
				dismissAllowingStateLoss();
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissAllowingStateLoss();
			}
		});
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// The dialog must be shown through show_preventCrashByWorkingInBackground; calling this
		// directly throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		// getActivity can be null once the fragment is detached, and both helpers check for null
		// before casting.
		showCustomView_AfterDismissDialog.showAndAnimate_LocationServiceDeniedPopUp(getActivity());
		showCustomView_AfterDismissDialog.restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(getActivity());
	}

	/**
	 * The 2000 ms delay is passed unchanged to the base class's showWithDelay.
	 */
	public void show_preventCrashByWorkingInBackground(Activity activity, FragmentManager manager, String tag) {
		final int TWO_SECONDS = 2000;
		showWithDelay(activity, manager, tag, TWO_SECONDS);
	}
}
