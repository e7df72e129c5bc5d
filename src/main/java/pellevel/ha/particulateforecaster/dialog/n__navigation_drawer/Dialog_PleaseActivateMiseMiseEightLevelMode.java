package pellevel.ha.particulateforecaster.dialog.n__navigation_drawer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.databinding.DDialogPleaseActivateMisemiseEightLevelModeBinding;
import pellevel.ha.particulateforecaster.dialog.MiseMiseDialog;
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference;

/**
 * Shown from the drawer's alarm item while eight-level mode is off, because the alarm needs it.
 * The positive button turns the mode on; the alarm item then opens the alarm page on the next tap.
 * The negative button leaves the mode off.
 */
public class Dialog_PleaseActivateMiseMiseEightLevelMode extends MiseMiseDialog {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogPleaseActivateMisemiseEightLevelModeBinding binding =
				DDialogPleaseActivateMisemiseEightLevelModeBinding.inflate(getActivity().getLayoutInflater());
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EightLevel_SharedPreference.setEnabled(true);
				dismissAllowingStateLoss();
			}
		});
		binding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissAllowingStateLoss();
			}
		});

		builder.setTitle(R.string.dialog_please_activate_eight_level_mode_title);
		builder.setMessage(R.string.dialog_please_activate_eight_level_mode_message);
		builder.setView(binding.getRoot());
		return builder.create();
	}
}
