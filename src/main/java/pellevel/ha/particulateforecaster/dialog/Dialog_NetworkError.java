/*
 * Reports a network failure. The positive button closes the dialog, while the negative button
 * opens an email feedback flow that carries the calling method's name. newInstance stores the
 * calling method and exception type as fragment arguments, and onCreateDialog reads them back, so
 * they survive the fragment being recreated. For an UnknownHostException on API levels above 29,
 * an extra description becomes visible and opens the intent supplied by PowerManagemerAPI. The
 * dialog is shown with no delay.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.FeedbackByEmailAPI;
import pellevel.ha.particulateforecaster.common_api.PowerManagemerAPI;

public class Dialog_NetworkError extends MiseMiseDialog {
	/**
	 * These Bundle keys are shared by newInstance, which writes them, and onCreateDialog, which
	 * reads them.
	 */
	public static String CALLING_METHOD = "CALLING_METHOD";
	public static String EXCEPTION_TYPE = "EXCEPTION_TYPE";
	/**
	 * Both fields stay empty until onCreateDialog fills them from the arguments.
	 */
	private String mCallingMethod = "";
	private String mExceptionType = "";

	/**
	 * Use this instead of the constructor, because onCreateDialog reads getArguments without a
	 * null check.
	 */
	public static Dialog_NetworkError newInstance(String callingMethod, String exceptionType) {
		Dialog_NetworkError fragment = new Dialog_NetworkError();

		Bundle bundle = new Bundle();
		bundle.putString(CALLING_METHOD, callingMethod);
		bundle.putString(EXCEPTION_TYPE, exceptionType);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// getString returns null for a missing key, so the exception type has to be passed
		// non-null for the equals check below to work.
		mCallingMethod = getArguments().getString(CALLING_METHOD);
		mExceptionType = getArguments().getString(EXCEPTION_TYPE);

		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_network_error, null);
		setButtons(dialogView);
		showRebootingDescriptionIfUnknownHostException(dialogView);

		builder.setView(dialogView);

		return builder.create();
	}

	private void showRebootingDescriptionIfUnknownHostException(View v) {
		// Both conditions must hold. For example, an UnknownHostException on API 29 leaves the
		// description as the layout defines it, while on API 30 it becomes visible and clickable.
		if (mExceptionType.equals("UnknownHostException") &&
				Build.VERSION.SDK_INT > 29) {
			final View rebootingDescription = v.findViewById(R.id.rebootingDescription);
			rebootingDescription.setVisibility(View.VISIBLE);
			rebootingDescription.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intentForAskUserToPutOurAppToWhitelist = PowerManagemerAPI.getIntentForAskUserToPutOurAppToWhitelist(getActivity());
					startActivity(intentForAskUserToPutOurAppToWhitelist);
				}
			});
		}
	}

	public void setButtons(View v) {
		Button positiveButton = v.findViewById(R.id.positiveButton);
		Button negativeButton = v.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This button does not dismiss, so the dialog stays open while the feedback email
				// is composed with the fixed subject and the calling method's name.
				FeedbackByEmailAPI.Companion.sendFeedback(
						getActivity(),
						getActivity().getString(R.string.feedback_network_error_send_feedback_subject),
						mCallingMethod);
			}
		});
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Calling this throws, so the dialog is only shown through
		// show_preventCrashByWorkingInBackground.
		throw new UnsupportedOperationException();
	}

	public void show_preventCrashByWorkingInBackground(Activity activity, FragmentManager manager, String tag) {
		// Zero delay, whereas the other dialogs here pass 2000 ms to showWithDelay.
		final int NO_DELAY = 0;
		showWithDelay(activity, manager, tag, NO_DELAY);
	}
}
