/*
 * Fills the six view fields of one HourlyListViewHolder from its item view and clears them on
 * unbind. Each lookup needs its id to be present and of the declared type, and unbind throws if it
 * has already been called.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class Weather_HourlyForecastListAdapter$HourlyListViewHolder_ViewBinding implements Unbinder {
  private Weather_HourlyForecastListAdapter.HourlyListViewHolder target;

  public Weather_HourlyForecastListAdapter$HourlyListViewHolder_ViewBinding(Weather_HourlyForecastListAdapter.HourlyListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text only names the field in the failure message when the id is absent or
    // has the wrong type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    target.maxAndRowTempText = Utils.findRequiredViewAsType(source, R.id.maxAndRowTempText, "field 'maxAndRowTempText'", TextView.class);
    target.subValueText = Utils.findRequiredViewAsType(source, R.id.subValueText, "field 'subValueText'", TextView.class);
    target.temperatureUnit = Utils.findRequiredViewAsType(source, R.id.temperatureUnit, "field 'temperatureUnit'", TextView.class);
    target.minusValue = Utils.findRequiredViewAsType(source, R.id.minusValue, "field 'minusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    Weather_HourlyForecastListAdapter.HourlyListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.time = null;
    target.iconImageView = null;
    target.maxAndRowTempText = null;
    target.subValueText = null;
    target.temperatureUnit = null;
    target.minusValue = null;
  }
}
