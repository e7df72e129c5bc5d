/*
 * Binds the expandable weather row layout: the root ConstraintLayout plus seventeen child views
 * looked up by id. These cover the main row (temperature, unit, min and max, state text,
 * description, image), the hourly and daily toggle buttons with their two forecast lists, and a
 * close button image. Both inflate overloads end in bind. bind looks the views up in a fixed order
 * and either returns a binding with every field set or throws naming the first id it could not
 * find, so there is never a partly filled instance.
 */
package pellevel.ha.particulateforecaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view.SmoothScrolling_VerticalRecyclerView_WeatherRow;

public final class WeatherRowExpandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dailyButton;

  @NonNull
  public final TextView dailyButtonText;

  @NonNull
  public final SmoothScrolling_VerticalRecyclerView_WeatherRow dailyForecastListView;

  @NonNull
  public final TextView description;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout expandWeatherLayout;

  @NonNull
  public final ImageView expandedLayoutWeatherRowCloseButtonImage;

  @NonNull
  public final FrameLayout hourlyButton;

  @NonNull
  public final TextView hourlyButtonText;

  @NonNull
  public final SmoothScrolling_VerticalRecyclerView_WeatherRow hourlyForecastListView;

  @NonNull
  public final ConstraintLayout mainWeatherRow;

  @NonNull
  public final ConstraintLayout mainWeatherRowContent;

  @NonNull
  public final TextView maxAndMinimumTemperature;

  @NonNull
  public final TextView minusValue;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final LinearLayout weatherButtonLayout;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherState;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what allows
   * every field to be marked NonNull.
   */
  private WeatherRowExpandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dailyButton, @NonNull TextView dailyButtonText,
      @NonNull SmoothScrolling_VerticalRecyclerView_WeatherRow dailyForecastListView,
      @NonNull TextView description, @NonNull ConstraintLayout expandWeatherLayout,
      @NonNull ImageView expandedLayoutWeatherRowCloseButtonImage,
      @NonNull FrameLayout hourlyButton, @NonNull TextView hourlyButtonText,
      @NonNull SmoothScrolling_VerticalRecyclerView_WeatherRow hourlyForecastListView,
      @NonNull ConstraintLayout mainWeatherRow, @NonNull ConstraintLayout mainWeatherRowContent,
      @NonNull TextView maxAndMinimumTemperature, @NonNull TextView minusValue,
      @NonNull TextView temperature, @NonNull TextView temperatureUnit,
      @NonNull LinearLayout weatherButtonLayout, @NonNull ImageView weatherImage,
      @NonNull TextView weatherState) {
    this.rootView = rootView;
    this.dailyButton = dailyButton;
    this.dailyButtonText = dailyButtonText;
    this.dailyForecastListView = dailyForecastListView;
    this.description = description;
    this.expandWeatherLayout = expandWeatherLayout;
    this.expandedLayoutWeatherRowCloseButtonImage = expandedLayoutWeatherRowCloseButtonImage;
    this.hourlyButton = hourlyButton;
    this.hourlyButtonText = hourlyButtonText;
    this.hourlyForecastListView = hourlyForecastListView;
    this.mainWeatherRow = mainWeatherRow;
    this.mainWeatherRowContent = mainWeatherRowContent;
    this.maxAndMinimumTemperature = maxAndMinimumTemperature;
    this.minusValue = minusValue;
    this.temperature = temperature;
    this.temperatureUnit = temperatureUnit;
    this.weatherButtonLayout = weatherButtonLayout;
    this.weatherImage = weatherImage;
    this.weatherState = weatherState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRowExpandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRowExpandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here; addView does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_row_expand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherRowExpandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id. The
    // return inside runs only when all lookups succeed, so the code after the block is reached
    // solely on failure.
    missingId: {
      id = R.id.dailyButton;
      FrameLayout dailyButton = rootView.findViewById(id);
      if (dailyButton == null) {
        break missingId;
      }

      id = R.id.dailyButtonText;
      TextView dailyButtonText = rootView.findViewById(id);
      if (dailyButtonText == null) {
        break missingId;
      }

      id = R.id.dailyForecastListView;
      SmoothScrolling_VerticalRecyclerView_WeatherRow dailyForecastListView = rootView.findViewById(id);
      if (dailyForecastListView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // No lookup for this one: the expand layout is the root, so the cast here throws
      // ClassCastException if the root is not a ConstraintLayout, before any later id is checked.
      ConstraintLayout expandWeatherLayout = (ConstraintLayout) rootView;

      id = R.id.expandedLayout_weatherRowCloseButtonImage;
      ImageView expandedLayoutWeatherRowCloseButtonImage = rootView.findViewById(id);
      if (expandedLayoutWeatherRowCloseButtonImage == null) {
        break missingId;
      }

      id = R.id.hourlyButton;
      FrameLayout hourlyButton = rootView.findViewById(id);
      if (hourlyButton == null) {
        break missingId;
      }

      id = R.id.hourlyButtonText;
      TextView hourlyButtonText = rootView.findViewById(id);
      if (hourlyButtonText == null) {
        break missingId;
      }

      id = R.id.hourlyForecastListView;
      SmoothScrolling_VerticalRecyclerView_WeatherRow hourlyForecastListView = rootView.findViewById(id);
      if (hourlyForecastListView == null) {
        break missingId;
      }

      id = R.id.mainWeatherRow;
      ConstraintLayout mainWeatherRow = rootView.findViewById(id);
      if (mainWeatherRow == null) {
        break missingId;
      }

      id = R.id.mainWeatherRowContent;
      ConstraintLayout mainWeatherRowContent = rootView.findViewById(id);
      if (mainWeatherRowContent == null) {
        break missingId;
      }

      id = R.id.maxAndMinimumTemperature;
      TextView maxAndMinimumTemperature = rootView.findViewById(id);
      if (maxAndMinimumTemperature == null) {
        break missingId;
      }

      id = R.id.minusValue;
      TextView minusValue = rootView.findViewById(id);
      if (minusValue == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperatureUnit;
      TextView temperatureUnit = rootView.findViewById(id);
      if (temperatureUnit == null) {
        break missingId;
      }

      id = R.id.weatherButtonLayout;
      LinearLayout weatherButtonLayout = rootView.findViewById(id);
      if (weatherButtonLayout == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      ImageView weatherImage = rootView.findViewById(id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = rootView.findViewById(id);
      if (weatherState == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and expandWeatherLayout
      // refer to the same view.
      return new WeatherRowExpandLayoutBinding((ConstraintLayout) rootView, dailyButton,
          dailyButtonText, dailyForecastListView, description, expandWeatherLayout,
          expandedLayoutWeatherRowCloseButtonImage, hourlyButton, hourlyButtonText,
          hourlyForecastListView, mainWeatherRow, mainWeatherRowContent, maxAndMinimumTemperature,
          minusValue, temperature, temperatureUnit, weatherButtonLayout, weatherImage, weatherState);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, for
    // example pellevel.ha.particulateforecaster:id/weatherState, so the message names the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Renaming or removing any of these seventeen ids in the layout makes every bind of it fail
    // here at runtime instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
