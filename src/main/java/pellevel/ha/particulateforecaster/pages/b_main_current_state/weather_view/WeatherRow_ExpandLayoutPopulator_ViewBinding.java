/*
 * Connects each view field of a WeatherRow_ExpandLayoutPopulator to the view with the matching id
 * inside a source layout, and later drops those links. The constructor does every lookup at once,
 * so a single absent id or wrong view type stops binding for the whole panel. unbind clears the
 * fields and may run only once per binding.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class WeatherRow_ExpandLayoutPopulator_ViewBinding implements Unbinder {
  private WeatherRow_ExpandLayoutPopulator target;

  public WeatherRow_ExpandLayoutPopulator_ViewBinding(WeatherRow_ExpandLayoutPopulator target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id in source and casts the view to the given class; the
    // quoted field text only names the field in its failure message.
    target.weatherState = Utils.findRequiredViewAsType(source, R.id.weatherState, "field 'weatherState'", TextView.class);
    target.weatherImage = Utils.findRequiredViewAsType(source, R.id.weatherImage, "field 'weatherImage'", ImageView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'temperature'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.minusValue = Utils.findRequiredViewAsType(source, R.id.minusValue, "field 'minusValue'", TextView.class);
    // The maxAndMinimumTemperature id is bound to the field named currentTemperature_feelsLike.
    target.currentTemperature_feelsLike = Utils.findRequiredViewAsType(source, R.id.maxAndMinimumTemperature, "field 'currentTemperature_feelsLike'", TextView.class);
    target.expandedLayout_weatherRowCloseButtonImage = Utils.findRequiredViewAsType(source, R.id.expandedLayout_weatherRowCloseButtonImage, "field 'expandedLayout_weatherRowCloseButtonImage'", ImageView.class);
    target.hourlyButton = Utils.findRequiredViewAsType(source, R.id.hourlyButton, "field 'hourlyButton'", FrameLayout.class);
    target.dailyButton = Utils.findRequiredViewAsType(source, R.id.dailyButton, "field 'dailyButton'", FrameLayout.class);
    target.hourlyButtonText = Utils.findRequiredViewAsType(source, R.id.hourlyButtonText, "field 'hourlyButtonText'", TextView.class);
    target.dailyButtonText = Utils.findRequiredViewAsType(source, R.id.dailyButtonText, "field 'dailyButtonText'", TextView.class);
    target.weatherButtonLayout = Utils.findRequiredViewAsType(source, R.id.weatherButtonLayout, "field 'weatherButtonLayout'", LinearLayout.class);
    target.hourlyForecastListView = Utils.findRequiredViewAsType(source, R.id.hourlyForecastListView, "field 'hourlyForecastListView'", SmoothScrolling_VerticalRecyclerView_WeatherRow.class);
    target.dailyForecastListView = Utils.findRequiredViewAsType(source, R.id.dailyForecastListView, "field 'dailyForecastListView'", SmoothScrolling_VerticalRecyclerView_WeatherRow.class);
  }

  @Override
  public void unbind() {
    WeatherRow_ExpandLayoutPopulator target = this.target;
    // The target is cleared before the fields are, so a second unbind finds null here and throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the populator's references to the views, so it no longer holds on
    // to the layout.
    target.weatherState = null;
    target.weatherImage = null;
    target.temperature = null;
    target.description = null;
    target.minusValue = null;
    target.currentTemperature_feelsLike = null;
    target.expandedLayout_weatherRowCloseButtonImage = null;
    target.hourlyButton = null;
    target.dailyButton = null;
    target.hourlyButtonText = null;
    target.dailyButtonText = null;
    target.weatherButtonLayout = null;
    target.hourlyForecastListView = null;
    target.dailyForecastListView = null;
  }
}
