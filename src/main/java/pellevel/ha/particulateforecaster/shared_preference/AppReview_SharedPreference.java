package pellevel.ha.particulateforecaster.shared_preference;

import android.app.Activity;
import android.app.FragmentManager;

import pellevel.ha.particulateforecaster.dialog.Dialog_AppReview;

//Keep track of user's number of app visits
//Boolean based on number of visit to determine if we want to Popup app review
public class AppReview_SharedPreference extends _SharedPreferenceParent {
    private static String NUMBER_OF_VISIT = "NUMBER_OF_VISIT";

    /**
     * True only when the stored count is exactly 10 or 28. The count is read before this visit is
     * added, so the dialog shows on the 11th and 29th call below.
     */
    public boolean isShowAppReviewDialogIfUserHasUsedOurAppSeveralTimes() {
        int numberOfVisit = getNumberOfVisit();
        boolean isShowAppReviewDialog = numberOfVisit == 10 || numberOfVisit == 28;
        return isShowAppReviewDialog;
    }

    public boolean showAppReviewDialogIfUserHasUsedOurAppSeveralTimes(Activity activity) {
        // Must be read before incrementing. Swapping the two steps would move both trigger points
        // one visit earlier.
        boolean isShowAppReviewDialog = isShowAppReviewDialogIfUserHasUsedOurAppSeveralTimes();

        /** Update visit number in shared preference */
        incrementNumberOfVisit();

        if(isShowAppReviewDialog) {
            FragmentManager fm = activity.getFragmentManager();
            String tag = "Dialog_AppReview";
            new Dialog_AppReview().show_preventCrashByWorkingInBackground(activity, fm, tag);
        }
        return isShowAppReviewDialog;
    }

    private int getNumberOfVisit() {
        int numberOfVisit = getSharedPreference().getInt(NUMBER_OF_VISIT, 0);
        return numberOfVisit;
    }

    private void incrementNumberOfVisit() {
        int numberOfVisit = getNumberOfVisit();
        // commit() writes synchronously, so the next check sees the new count.
        getEditor().putInt(NUMBER_OF_VISIT, numberOfVisit + 1).commit();
    }
}
