/*
 * Shows a vote-request dialog at most twice, counting the attempts in a preference, and stops
 * entirely once a fixed cutoff date has passed. show() checks the date, reads the count and then
 * increments it. For the first two calls it schedules the dialog on the main thread and returns
 * true.
 */
package pellevel.ha.particulateforecaster.shared_preference.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;

import pellevel.ha.particulateforecaster.dialog.old.Dialog_GooglePlayStoreBestAppVote;
import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GooglePlayBestAppVote_SharedPreference extends _SharedPreferenceParent {
    private static String NUMBER_OF_TIMES_DIALOG_SHOWN = "NUMBER_OF_TIMES_DIALOG_SHOWN";

    public boolean show(final Activity activity) {

        if (isVotingPeriodOver()) {
            return false;
        }

        int count = getNumberOfDialogShown();
        // The count is incremented before the check, so every call made before the cutoff adds
        // one. A count of 0 or 1 shows the dialog; from the third call on, show() returns false.
        incrementNumberOfDialogShown();

        if (count == 0 || count == 1) {
            final String negativeButtonTitle;
            if (count == 0) {
                negativeButtonTitle = "급하니 일단 패스!";
            } else {
                negativeButtonTitle = "더 이상 보지 않기";
            }

            // Runs after a 2000 ms delay; the activity may be gone by then, so it is checked again
            // inside run().
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    final FragmentManager fm = activity.getFragmentManager();
                    final Dialog_GooglePlayStoreBestAppVote dialogFragment = Dialog_GooglePlayStoreBestAppVote.newInstance(negativeButtonTitle);
                    dialogFragment.setCancelable(false);
                    // Allowing state loss stops the commit from throwing if the activity has
                    // already saved its state during the delay.
                    fm.beginTransaction().add(dialogFragment, "dialog").commitAllowingStateLoss();
                }
            }, 2000);
            return true;
        }

        return false;
    }

    /**
     * Returns true when the current time is after the cutoff, and also when the literal cannot be
     * parsed, so a parse failure suppresses the dialog.
     */
    public static boolean isVotingPeriodOver() {
        boolean isOver = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date votingDelete_date = sdf.parse("2017/11/28");
            Date thisDate = new Date();
            if (thisDate.after(votingDelete_date) == true)
                isOver = true;
            else
                isOver = false;
        } catch (ParseException ex) {
            isOver =  true;
        }

        return isOver;
    }
    public int getNumberOfDialogShown() {
        return getSharedPreference().getInt(NUMBER_OF_TIMES_DIALOG_SHOWN, 0);
    }
    public void incrementNumberOfDialogShown() {
        int count = getNumberOfDialogShown();
        // This read-then-write adds one to the stored value and commits synchronously, so the next
        // getNumberOfDialogShown() sees the new count.
        getEditor().putInt(NUMBER_OF_TIMES_DIALOG_SHOWN, count + 1).commit();
    }
}
