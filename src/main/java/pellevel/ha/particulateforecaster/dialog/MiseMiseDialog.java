package pellevel.ha.particulateforecaster.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the app's platform dialogs. Several subclasses make show() throw, so showWithDelay adds
 * the fragment through its own transaction instead of calling show().
 */
public abstract class MiseMiseDialog extends DialogFragment {

	/**
	 * Adds this dialog after delayMs on the main looper. Nothing is added if the activity is null,
	 * finishing or destroyed by then. State loss is allowed, so a commit after onSaveInstanceState
	 * does not throw, but the dialog is then not restored.
	 */
	public void showWithDelay(final Activity activity, final FragmentManager manager, final String tag, int delayMs) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
					return;
				}

				FragmentTransaction ft = manager.beginTransaction();
				ft.add(MiseMiseDialog.this, tag);
				ft.commitAllowingStateLoss();
			}
		}, delayMs);
	}
}
