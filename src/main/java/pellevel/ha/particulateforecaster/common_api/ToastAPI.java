/*
 * Shows short or long toasts. One method uses the application context, so callers without an
 * Activity can show the fixed server-maintenance message, and another posts the toast to the UI
 * thread for callers on background threads.
 */
package pellevel.ha.particulateforecaster.common_api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;

public class ToastAPI {
    public static void showToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showNetworkErrorToast(){
        Toast.makeText(MiseMiseApplication.Companion.getAppContext(), "서버 점검중: 최대한 빨리 점검을 마치도록 하겠습니다. 불편드려 죄송합니다.", Toast.LENGTH_SHORT).show();
    }

    public static void showToastUsingUiHandler(Activity activity, String message) {
        // runOnUiThread runs the toast at once when already on the UI thread and otherwise queues
        // it there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastAPI.showToast(activity, message);
            }
        });
    }
}
