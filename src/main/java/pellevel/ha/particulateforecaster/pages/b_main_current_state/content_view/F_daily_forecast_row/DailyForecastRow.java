/*
 * Fills the daily forecast row: populate finds the row's container, dim view and spinner, hides
 * the spinner, turns the daily forecast into a list of row data and hands one runnable per entry
 * not yet shown to ThreadAPI. Each runnable first checks that the Activity is neither finishing
 * nor destroyed. It then inflates either a divider or a forecast element, binds day, icon and
 * status to that element with ButterKnife, fills them and appends the element to the container.
 * Elements are therefore added by these runnables, not by populate itself.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.F_daily_forecast_row;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

import java.util.ArrayList;

public class DailyForecastRow {
    /**
     * Found in populate rather than bound by ButterKnife; setDimBackgroundColor tolerates it being
     * null before then.
     */
    View backgroundDim;
    /**
     * day, icon and status are rebound to each newly inflated element, so they always point at the
     * element filled most recently.
     */
    @BindView(R.id.daily_day)
    TextView day;
    @BindView(R.id.daily_icon)
    ImageView icon;
    LinearLayout dailyForecastLinearLayout;
    View rowProgressBar;
    @BindView(R.id.daily_status)
    TextView status;

    public void populate(Context context, View rowViewParent, ResponseData responseData) {
        dailyForecastLinearLayout = rowViewParent.findViewById(R.id.dailyForecastLinearLayout);

        backgroundDim = rowViewParent.findViewById(R.id.backgroundDim);
        rowProgressBar = rowViewParent.findViewById(R.id.rowProgressBar);

        visibilityIsGoneOfProgressBar();

        ArrayList<DailyForecastRowData> dailyForecastDataList =
                DailyForecastRowDataModel.INSTANCE.createDataModel(context, responseData.airQualityData.data.dailyForecast);

        // Starting at the current child count skips entries already shown: with 3 children and 8
        // entries, only indices 3 to 7 are scheduled. Dividers count as children, and elements
        // still waiting in earlier runnables do not.
        for (int i = dailyForecastLinearLayout.getChildCount(); i < dailyForecastDataList.size(); i++) {
            Runnable runnableOfPopulatingDailyForecastElementRunOnBackgroundThread = getRunnableOfPopulateDailyForecastElementRunOnBackgroundThread(context, dailyForecastDataList.get(i), dailyForecastLinearLayout);
            ThreadAPI.INSTANCE.runOnUiThreadAfterBackgroundThreadPriorityIsLowest(context, runnableOfPopulatingDailyForecastElementRunOnBackgroundThread);
        }
    }

    private Runnable getRunnableOfPopulateDailyForecastElementRunOnBackgroundThread(Context context,
                                                                                    DailyForecastRowData dailyForecastRowData,
                                                                                    LinearLayout dailyForecastLinearLayout) {
        return () -> {
            // context must be an Activity or this cast throws; a finishing or destroyed Activity
            // gets no new views.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                populateDailyForecastElement(context, dailyForecastRowData, dailyForecastLinearLayout);
        };
    }

    private void populateDailyForecastElement(Context context, DailyForecastRowData dailyForecastRowData, LinearLayout dailyForecastLinearLayout) {
        // The "divider" marker in week produces a plain separator with no day, icon or status.
        if (dailyForecastRowData.getWeek().equals("divider")) {
            // Inflating against the container with attachToRoot false gives the view the
            // container's layout params; addView then attaches it.
            View dividerLayout = LayoutInflater.from(context).inflate(R.layout.c_e_daily_forecast_element_divider, dailyForecastLinearLayout, false);
            dailyForecastLinearLayout.addView(dividerLayout);
            return;
        }

        View dailyForecastLayout = LayoutInflater.from(context).inflate(R.layout.c_e_daily_forecast_element, dailyForecastLinearLayout, false);
        // Rebinds the shared fields to this element; an element layout that lacks daily_day,
        // daily_icon or daily_status fails here.
        ButterKnife.bind(this, dailyForecastLayout);

        // Week and meals are joined by a single space.
        day.setText(dailyForecastRowData.getWeek() + " " + dailyForecastRowData.getMeals());

        // This local shadows the icon field, which is why this.icon is used below.
        int icon = dailyForecastRowData.getMetadata().getWhiteIcon();

        GlideAPI.Companion.setImageResourceUsingGlide(context, icon, this.icon);
        EmoticonAPI.makeImageViewClickableForSmallFunnyFaces_forMiseMise(context, this.icon);

        status.setText(dailyForecastRowData.getMetadata().getStatus());

        // Added last, so the element appears only after all of its views are set.
        dailyForecastLinearLayout.addView(dailyForecastLayout);
    }

    private void visibilityIsGoneOfProgressBar() {
        if (rowProgressBar.getVisibility() == View.VISIBLE) {
            rowProgressBar.setVisibility(View.GONE);
        }
    }

    public void setDimBackgroundColor(int backgroundDimColor) {
        if (backgroundDim != null)
            backgroundDim.setBackgroundColor(backgroundDimColor);
    }
}
