/*
 * Copies the four views of an hourly forecast row from the row layout into the HourlyForecastRow
 * fields, and clears them again on unbind.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class HourlyForecastRow_ViewBinding implements Unbinder {
    private HourlyForecastRow target;

    public HourlyForecastRow_ViewBinding(HourlyForecastRow target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, when source lacks the id or the view has a
        // different type, so a layout without any one of these four views cannot be bound.
        target.mHourlyForecastRecyclerView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastRecyclerView, "field 'mHourlyForecastRecyclerView'", SmoothScrolling_VerticalRecyclerView.class);
        target.mHourlyForecastRecyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.hourlyForecastRecyclerViewContainer, "field 'mHourlyForecastRecyclerViewContainer'", LinearLayout.class);
        target.rowProgressBar = Utils.findRequiredViewAsType(source, R.id.rowProgressBar, "field 'rowProgressBar'", ProgressBar.class);
        target.backgroundDim = Utils.findRequiredView(source, R.id.backgroundDim, "field 'backgroundDim'");
    }

    @Override
    public void unbind() {
        HourlyForecastRow target = this.target;
        // A binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view fields are cleared; mContext, the adapter and the scroll listener stay
        // set.
        target.mHourlyForecastRecyclerView = null;
        target.mHourlyForecastRecyclerViewContainer = null;
        target.rowProgressBar = null;
        target.backgroundDim = null;
    }
}
