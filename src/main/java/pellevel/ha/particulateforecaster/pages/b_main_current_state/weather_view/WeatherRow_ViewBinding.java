/*
 * Binds fifteen view fields of a WeatherRow to the views with matching ids inside a source view,
 * and clears them again in unbind. The collapsed layout has matching back and front sets of title,
 * description, temperature, small icon and arrow views, each bound from its own id. All lookups
 * run in the constructor, so every listed id must be present in the source, with a compatible
 * type, for the row to bind at all.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pellevel.ha.particulateforecaster.R;

public class WeatherRow_ViewBinding implements Unbinder {
  private WeatherRow target;

  /**
   * Keeps the target so unbind can clear the same object later; each lookup below fails at once if
   * its id is missing from source.
   */
  public WeatherRow_ViewBinding(WeatherRow target, View source) {
    this.target = target;

    target.expandWeatherRowContainer = Utils.findRequiredViewAsType(source, R.id.expandWeatherRowContainer, "field 'expandWeatherRowContainer'", ConstraintLayout.class);
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.expandButton, "field 'expandButton'", ConstraintLayout.class);
    // Plain findRequiredView is used because this field takes any View, so no type cast is
    // checked; the close button at the end is bound the same way.
    target.collapsedLayout_background = Utils.findRequiredView(source, R.id.collapsedLayout_background, "field 'collapsedLayout_background'");
    target.collapsedLayout_weatherInfo_container = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_weatherInfo_container, "field 'collapsedLayout_weatherInfo_container'", ConstraintLayout.class);
    // Each _back view has a _front counterpart bound from a different id; they are separate views,
    // so a change to one leaves its counterpart as it was.
    target.collapsedLayout_weatherAppTitleText_back = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_weatherAppTitleText_back, "field 'collapsedLayout_weatherAppTitleText_back'", TextView.class);
    target.collapsedLayout_descriptionText_back = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_descriptionText_back, "field 'collapsedLayout_descriptionText_back'", TextView.class);
    target.collapsedLayout_temperatureText_back = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_temperatureText_back, "field 'collapsedLayout_temperatureText_back'", TextView.class);
    target.collapsedLayout_smallWeatherIcon_back = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_smallWeatherIcon_back, "field 'collapsedLayout_smallWeatherIcon_back'", ImageView.class);
    target.collapsedLayout_weatherButtonArrow_back = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_weatherButtonArrow_back, "field 'collapsedLayout_weatherButtonArrow_back'", ImageView.class);
    target.collapsedLayout_weatherAppTitleText_front = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_weatherAppTitleText_front, "field 'collapsedLayout_weatherAppTitleText_front'", TextView.class);
    target.collapsedLayout_descriptionText_front = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_descriptionText_front, "field 'collapsedLayout_descriptionText_front'", TextView.class);
    target.collapsedLayout_temperatureText_front = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_temperatureText_front, "field 'collapsedLayout_temperatureText_front'", TextView.class);
    target.collapsedLayout_smallWeatherIcon_front = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_smallWeatherIcon_front, "field 'collapsedLayout_smallWeatherIcon_front'", ImageView.class);
    target.collapsedLayout_weatherButtonArrow_front = Utils.findRequiredViewAsType(source, R.id.collapsedLayout_weatherButtonArrow_front, "field 'collapsedLayout_weatherButtonArrow_front'", ImageView.class);
    target.expandedLayout_weatherRowCloseButton = Utils.findRequiredView(source, R.id.expandedLayout_weatherRowCloseButton, "field 'expandedLayout_weatherRowCloseButton'");
  }

  @Override
  public void unbind() {
    WeatherRow target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fifteen fields releases the row's references to the collapsed and expanded
    // views.
    target.expandWeatherRowContainer = null;
    target.expandButton = null;
    target.collapsedLayout_background = null;
    target.collapsedLayout_weatherInfo_container = null;
    target.collapsedLayout_weatherAppTitleText_back = null;
    target.collapsedLayout_descriptionText_back = null;
    target.collapsedLayout_temperatureText_back = null;
    target.collapsedLayout_smallWeatherIcon_back = null;
    target.collapsedLayout_weatherButtonArrow_back = null;
    target.collapsedLayout_weatherAppTitleText_front = null;
    target.collapsedLayout_descriptionText_front = null;
    target.collapsedLayout_temperatureText_front = null;
    target.collapsedLayout_smallWeatherIcon_front = null;
    target.collapsedLayout_weatherButtonArrow_front = null;
    target.expandedLayout_weatherRowCloseButton = null;
  }
}
