package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.databinding.DDialogAlarmTimeExplanationBinding;

/**
 * Shown by AlarmActivity_Full.onBackPressed after the alarm is saved. That override never calls
 * super, so this dialog's button is the way out of the alarm screen: it closes the dialog and
 * finishes the activity. Back or an outside touch only closes the dialog.
 */
public class Dialog_AlarmTimeExplanation extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogAlarmTimeExplanationBinding binding = DDialogAlarmTimeExplanationBinding.inflate(getActivity().getLayoutInflater());
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read before dismissing, while the fragment is still attached.
				Activity activity = getActivity();
				dismiss();
				if (activity != null) {
					activity.finish();
				}
			}
		});

		builder.setTitle(R.string.dialog_alarm_time_explanation_title);
		builder.setMessage(R.string.dialog_alarm_time_explanation_message);
		builder.setView(binding.getRoot());
		return builder.create();
	}
}
