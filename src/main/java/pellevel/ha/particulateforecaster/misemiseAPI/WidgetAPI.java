/*
 * Widget helpers covering a limit of six widgets, checked against the count in
 * SharedPreference_WidgetFavorite, a toast that shows this limit, and formatting of time and
 * location strings for display.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.app.Activity;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite;

public class WidgetAPI {

    public static boolean noMoreWidgetAllowed(){
        // With the limit of 6, a count of 6 gives true and a count of 5 gives false.
        return getNumberOfAllWidgets() >= getNumberOfWidgetsAllowed();
    }

    public static int getNumberOfAllWidgets(){
        return SharedPreference_WidgetFavorite.getNumberOfFavorites();
    }

    public static void showNoMoreWidgetsAllowedDialog(Activity activity){
        ToastAPI.showLongToast(activity, "위젯은 "
                + getNumberOfWidgetsAllowed()
                + "개까지만 가능합니다");

    }

    /**
     * Splits on single spaces. With three or more tokens the second and third are joined with no
     * space, so "a b c" gives "bc"; otherwise the first token is kept.
     */
    public static String getCorrectTimeFormat(String currentTime) {

            String[] times = currentTime.split(" ");

            String correctTimeFormat;

            // CONTAINS LANGUAGE
            if(times.length > 2) {
                correctTimeFormat = times[1] + times[2];
                // DOESNT CONTAIN LANGUAGE
            } else {
                correctTimeFormat = times[0];
            }

            return correctTimeFormat;


    }

    public static String getCorrectLocationFormat(String originalLocationName){

        // GPS off label is kept as is
        if(originalLocationName.contains(Constant.GPS_IS_OFF)){
            return originalLocationName;
        }

        // The long Sejong name is shortened first, so the last-token step below yields the short
        // form.
        originalLocationName = originalLocationName.replaceAll("세종특별자치시", "세종시");

        String[] originalNames = originalLocationName.split(" ");

        // Keeps only the last space-separated word, so "A B C" gives "C".
        return originalNames[originalNames.length-1];

    }

    public static int getNumberOfWidgetsAllowed(){
        return 6;
    }

}
