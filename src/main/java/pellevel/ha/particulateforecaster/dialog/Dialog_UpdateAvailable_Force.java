package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI;
import pellevel.ha.particulateforecaster.databinding.DDialogUpdateAvailableForceBinding;

/**
 * Forced update: the only button opens the app's store page and does not close the dialog. Back
 * and outside touches cannot close it either, so the app stays on this dialog until it is updated.
 * It can only be shown through show_preventCrashByWorkingInBackground.
 */
public class Dialog_UpdateAvailable_Force extends MiseMiseDialog {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogUpdateAvailableForceBinding binding = DDialogUpdateAvailableForceBinding.inflate(getActivity().getLayoutInflater());
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				GooglePlayStoreAPI.goToGooglePlayStoreMiseMisePage(getActivity());
			}
		});

		builder.setTitle(R.string.dialog_update_available_force_title);
		builder.setMessage(R.string.dialog_update_available_force_message);
		builder.setView(binding.getRoot());
		this.setCancelable(false);
		return builder.create();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Plain show() is blocked so callers must use show_preventCrashByWorkingInBackground.
		throw new UnsupportedOperationException();
	}

	public void show_preventCrashByWorkingInBackground(Activity activity, FragmentManager manager, String tag) {
		// Shown without delay: the app cannot go on until it is updated.
		final int NO_DELAY = 0;
		showWithDelay(activity, manager, tag, NO_DELAY);
	}
}
