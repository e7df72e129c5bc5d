/*
 * Builds a platform AlertDialog with a title and message from string resources. The custom view
 * comes from the inflated binding and supplies the dialog's only button.
 */
package pellevel.ha.particulateforecaster.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.databinding.DDialogNotEnoughFavoriteSpaceBinding;

/**
 * Shown instead of the search page when no more favorites may be added. Its one button only
 * closes it.
 */
public class Dialog_NotEnoughFavoriteSpace extends DialogFragment {
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// getActivity must be non-null here; the fragment is attached when onCreateDialog runs.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogNotEnoughFavoriteSpaceBinding binding = DDialogNotEnoughFavoriteSpaceBinding.inflate(getActivity().getLayoutInflater());
		// The button lives in the custom view, not among AlertDialog's own buttons, so it has to
		// dismiss the fragment itself.
		binding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		builder.setTitle(R.string.dialog_not_enough_favorite_space_title);
		builder.setMessage(R.string.dialog_not_enough_favorite_space_message);
		builder.setView(binding.getRoot());
		return builder.create();
	}
}
