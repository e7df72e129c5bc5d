/*
 * Builds an AlertDialog made only of a custom view, with no title or message set. newInstance
 * stores the negative button's label in the fragment's arguments. onCreateDialog reads the label
 * back from there and wires the positive button to the store page and the negative button to a
 * plain dismiss.
 */
package pellevel.ha.particulateforecaster.dialog.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI;
import pellevel.ha.particulateforecaster.databinding.DDialogGooglePlayBestAppBinding;

/**
 * Asks the user to vote for the app in the store's best-app vote. The negative button's title is
 * given to newInstance; GooglePlayBestAppVote_SharedPreference passes a different one on the second
 * showing.
 */
public class Dialog_GooglePlayStoreBestAppVote extends DialogFragment {
	/**
	 * Bundle key for the negative button label. Both newInstance and onCreateDialog use it.
	 */
	private static final String NEGATIVE_BUTTON_TITLE = "NEGATIVE_BUTTON_TITLE";

	/**
	 * Use this instead of the constructor. The label travels in the arguments bundle, which the
	 * platform restores when the fragment is recreated, whereas a field would be lost.
	 */
	public static Dialog_GooglePlayStoreBestAppVote newInstance(String negativeButtonTitle) {
		Dialog_GooglePlayStoreBestAppVote fragment = new Dialog_GooglePlayStoreBestAppVote();

		Bundle bundle = new Bundle();
		bundle.putString(NEGATIVE_BUTTON_TITLE, negativeButtonTitle);
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		DDialogGooglePlayBestAppBinding binding = DDialogGooglePlayBestAppBinding.inflate(getActivity().getLayoutInflater());
		// getArguments is non-null only when the fragment came from newInstance.
		binding.negativeButton.setText(getArguments().getString(NEGATIVE_BUTTON_TITLE));
		binding.positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The activity is read before dismissing, while the fragment is still attached.
				Activity activity = getActivity();
				GooglePlayStoreAPI.goToGooglePlayStoreMiseMisePage(activity);
				// Dismisses without throwing even if the activity has already saved its state, for
				// example after the store page has taken the foreground.
				dismissAllowingStateLoss();
			}
		});
		binding.negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissAllowingStateLoss();
			}
		});

		builder.setView(binding.getRoot());
		return builder.create();
	}
}
