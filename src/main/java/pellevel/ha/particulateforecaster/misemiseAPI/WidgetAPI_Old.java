/*
 * Counts and clears entries in three fixed SharedPreferences files named in preferenceNames. Every
 * file is opened in private mode. Counting sums the keys in all three files, and clearing empties
 * each file in turn, logging each one.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.Constant;

import java.util.Map;

// WIDGET API //
public class WidgetAPI_Old {

    private static String LOG_TAG = Constant.APP_NAME + "WidgetAPI_Old";

    private static String[] preferenceNames = new String[]{
            "WIDGET_TWO_BY_ONE_FREE",
            "WIDGET_TWO_BY_ONE_PAID_VER1",
            "WIDGET_TWO_BY_ONE_PAID_VER2",
    };

    public static int getNumberOfOldWidgets(Context context){

        int sum = 0;

        for(int i = 0; i < preferenceNames.length; i++){
            SharedPreferences prefs = context.getSharedPreferences(preferenceNames[i], Context.MODE_PRIVATE);
            Map<String, ?> pref = prefs.getAll();
            // Counts every key in the file, whatever its value.
            int num = pref.size();
            sum = sum + num;
            Log.d(LOG_TAG, "getNumberOfOldWidgets: "+preferenceNames[i]+"="+num);
        }

        return sum;
    }

    public static void removeAllOldWidgets(Context context){
        for(int i = 0; i < preferenceNames.length; i++){
            SharedPreferences prefs = context.getSharedPreferences(preferenceNames[i], Context.MODE_PRIVATE);
            // commit writes synchronously and its boolean result is ignored; clear removes every
            // key in that file.
            prefs.edit().clear().commit();
            Log.d(LOG_TAG, "removeAllOldWidgets: "+preferenceNames[i]);
        }
    }

}
