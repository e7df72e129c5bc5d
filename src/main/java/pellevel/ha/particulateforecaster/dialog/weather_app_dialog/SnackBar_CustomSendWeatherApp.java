/*
 * Shows a long snackbar with its default text hidden and its background and padding stripped, with
 * a custom inflated view in its place. Tapping that view calls
 * WeatherAppAPI.onGoToWeatherAppStore_fromMainDialog.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI;

import com.google.android.material.snackbar.Snackbar;

public class SnackBar_CustomSendWeatherApp {

    public void createAndShowSnackBar(Activity activity) {
        // The activity must contain a view with id mainViewPager to anchor the snackbar; the empty
        // text is hidden below anyway.
        Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.mainViewPager), "", Snackbar.LENGTH_LONG);

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        snackbarLayout.setBackgroundResource(R.color.transparent);
        snackbar.setDuration(Snackbar.LENGTH_LONG);

        // INVISIBLE rather than GONE, so the built-in text view still keeps its place in the
        // layout.
        snackbarLayout.findViewById(R.id.snackbar_text).setVisibility(View.INVISIBLE);

        View sendWeatherAppView = activity.getLayoutInflater().inflate(R.layout.s_snackbar_send_weather_app, null);

        setSendWeatherAppListener(activity, sendWeatherAppView);

        snackbarLayout.setPadding(0, 0, 0, 0);

        // Index 0 places the custom view before the snackbar's existing children.
        snackbarLayout.addView(sendWeatherAppView, 0);
        snackbar.show();
    }

    private void setSendWeatherAppListener(final Context context, View sendWeatherAppView) {

        sendWeatherAppView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The captured activity is used as the context, so the click only works while that
                // activity is alive.
                WeatherAppAPI.onGoToWeatherAppStore_fromMainDialog(context);
            }
        });
    }
}
