/*
 * Records when widgets were last updated, as epoch milliseconds in a private preference file. It
 * answers whether more than ten seconds, five minutes or ten minutes have passed since then. All
 * members are static and use the application context.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class SharedPreference_WidgetUpdateTime extends Activity {

  public static String LAST_UPDATE_TIME = "LAST_UPDATE_TIME";

  public static String TAG = "SharedPreference_WidgetUpdateTime";

  // region Methods
  public static void saveLastUpdateTime() {

    long currentTime = System.currentTimeMillis();

    SharedPreferences.Editor editor = getEditor();
    editor.putLong(LAST_UPDATE_TIME, currentTime);
    editor.commit();
  }

  public static long getLastUpdateTime() {
    // Returns 0 when nothing has been saved, so each elapsed-time check returns true before the
    // first save.
    long lastUpdateTime = getSharedPreference().getLong(LAST_UPDATE_TIME, 0);
    return lastUpdateTime;
  }

  public static boolean hasBeenMoreThanFiveMinutesSinceLastUpdate() {
    // Five minutes is 300000 ms, computed in int and then widened to long. The comparison is
    // strict: a save exactly 300000 ms ago gives false, and one 300001 ms ago gives true.
    long fiveMinutesAgo = System.currentTimeMillis() - (1000 * 60 * 5);
    long lastUpdateTime = getLastUpdateTime();

    if (lastUpdateTime < fiveMinutesAgo)
      return true;

    return false;
  }

  public static boolean hasBeenMoreThanTenMinutesSinceLastUpdate() {
    // Ten minutes is 600000 ms, with the same strict comparison.
    long tenMinutesAgo = System.currentTimeMillis() - (1000 * 60 * 10);
    long lastUpdateTime = getLastUpdateTime();
    if (lastUpdateTime < tenMinutesAgo)
      return true;

    return false;
  }

  public static boolean hasBeenMoreThanTenSecondsSinceLastUpdate() {
    // Ten seconds is 10000 ms, with the same strict comparison.
    long tenSecondsAgo = System.currentTimeMillis() - (1000 * 10);
    long lastUpdateTime = getLastUpdateTime();
    if (lastUpdateTime < tenSecondsAgo)
      return true;

    return false;
  }
  // endregion Methods

  // region Get SharedPreference and Editor
  public static SharedPreferences getSharedPreference() {
    Context context = MiseMiseApplication.Companion.getAppContext();
    return context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
  }

  public static SharedPreferences.Editor getEditor() {
    return getSharedPreference().edit();
  }
  // endregion Get SharedPreference and Editor
}
