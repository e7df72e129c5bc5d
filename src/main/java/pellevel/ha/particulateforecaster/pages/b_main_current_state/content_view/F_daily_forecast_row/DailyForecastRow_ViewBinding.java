/*
 * Binds only the day, icon and status views of one daily forecast element into DailyForecastRow;
 * the row's other views are found with findViewById instead.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.F_daily_forecast_row;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class DailyForecastRow_ViewBinding implements Unbinder {
    private DailyForecastRow target;

    public DailyForecastRow_ViewBinding(DailyForecastRow target, View source) {
        this.target = target;

        // Each bind call builds a new binding from the element just inflated; a missing view or
        // one of the wrong type throws with the quoted field name.
        target.day = Utils.findRequiredViewAsType(source, R.id.daily_day, "field 'day'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.daily_icon, "field 'icon'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.daily_status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        DailyForecastRow target = this.target;
        // Unbinding twice throws; only these three fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.day = null;
        target.icon = null;
        target.status = null;
    }
}
