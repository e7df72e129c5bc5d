/*
 * Shows a review prompt that cannot be cancelled. The positive button logs an analytics event,
 * opens the store page, and closes the dialog half a second later. The negative button closes it
 * at once. Plain show is blocked, so callers go through show_preventCrashByWorkingInBackground,
 * which hands a 2000 ms delay to the base class. Either button ends in onDismiss, which asks the
 * main activity to show its location-denied pop-up and to restart its main-page animation.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;

public class Dialog_AppReview extends MiseMiseDialog {
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

		View dialogView = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_app_review, null);

		setButtons(dialogView);

		builder.setView(dialogView);
		// With cancelling turned off, back presses and taps outside the dialog do not close it, so
		// the two buttons are the only way out.
		this.setCancelable(false);
		return builder.create();
	}

	public void setButtons(View v) {
		Button positiveButton = v.findViewById(R.id.positiveButton);
		Button negativeButton = v.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Activity activity = getActivity();
				WeatherAnalyticsAPI.Companion.trackEvent(activity,  "click_write_app_review_button", new Bundle());
				GooglePlayStoreAPI.goToGooglePlayStoreMiseMisePage(activity);

				// The dismissal is posted to the main looper 500 ms after the store page is
				// launched. dismissAllowingStateLoss is used because by then the activity may
				// already have saved its state, and a plain dismiss would throw in that case.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						dismissAllowingStateLoss();
					}
				}, 500);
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
		// This blocks the standard entry point, so the dialog is only shown through the delay
		// wrapper below.
		throw new UnsupportedOperationException();
	}

	public void show_preventCrashByWorkingInBackground(Activity activity, FragmentManager manager, String tag) {
		final int TWO_SECONDS = 2000;
		showWithDelay(activity, manager, tag, TWO_SECONDS);
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		showCustomView_AfterDismissDialog.showAndAnimate_LocationServiceDeniedPopUp(getActivity());
		showCustomView_AfterDismissDialog.restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(getActivity());
	}
}
