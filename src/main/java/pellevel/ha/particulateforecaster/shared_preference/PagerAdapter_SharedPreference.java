/*
 * Remembers which view pager page was shown last, in its own preferences file, so it can be
 * restored later.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class PagerAdapter_SharedPreference {
    private static String CLASS_NAME = "PagerAdapter_SharedPreference";
    private static String LOG_TAG = Constant.APP_NAME + CLASS_NAME;
    private static String PREVIOUS_VIEW_PAGER_PAGE = "PREVIOUS_VIEW_PAGER_PAGE";

    /**
     * Returns 0, the first page, when no position was saved yet.
     */
    public static int getLastSavedViewPagerPosition() {
        Context context = MiseMiseApplication.Companion.getAppContext();
        int mode = Context.MODE_PRIVATE;
        int lastSavedViewPagerPosition = context.getSharedPreferences(CLASS_NAME, mode)
                .getInt(PREVIOUS_VIEW_PAGER_PAGE, 0);
        return lastSavedViewPagerPosition;
    }

    /**
     * Commits synchronously. No range check is made, so any int, including a negative one, is
     * stored as given.
     */
    public static void saveCurrentViewPagerPosition(int position) {
        Context context = MiseMiseApplication.Companion.getAppContext();
        int mode = Context.MODE_PRIVATE;
        SharedPreferences.Editor editor = context.getSharedPreferences(CLASS_NAME, mode).edit();
        editor.putInt(PREVIOUS_VIEW_PAGER_PAGE, position);
        editor.commit();
    }
}
