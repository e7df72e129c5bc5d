/*
 * Fills the expanded weather panel. populate binds the annotated views inside the given expanded
 * layout and stores the current, hourly and daily data in fields. It then makes the large icon
 * clickable and writes the current conditions into the views. The same stored data feeds two
 * horizontal lists, one for the hourly forecast and one for the daily forecast, each with its own
 * adapter. The hourly and daily buttons switch which list is visible, restyle both buttons and log
 * an analytics event for each click. Only populate sets the data fields, so every other method
 * reads whatever the last populate call stored.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.A_CurrentCondition;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.B_HourlyForecast;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.C_DailyForecast;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class WeatherRow_ExpandLayoutPopulator {
    @BindView(R.id.weatherState)                                   TextView weatherState;
    @BindView(R.id.expandedLayout_weatherRowCloseButtonImage)      ImageView expandedLayout_weatherRowCloseButtonImage;
    /**
     * Bound to the maxAndMinimumTemperature view; getSetCurrentWeather writes the day's high and
     * low temperatures into it.
     */
    @BindView(R.id.maxAndMinimumTemperature)                       TextView currentTemperature_feelsLike;
    @BindView(R.id.description)                                    TextView description;
    @BindView(R.id.weatherImage)                                   ImageView weatherImage;
    @BindView(R.id.temperature)                                    TextView temperature;
    @BindView(R.id.minusValue)                                     TextView minusValue;
    @BindView(R.id.weatherButtonLayout)                            LinearLayout weatherButtonLayout;
    @BindView(R.id.hourlyButton)                                   FrameLayout hourlyButton;
    @BindView(R.id.dailyButton)                                    FrameLayout dailyButton;
    @BindView(R.id.hourlyButtonText)                               TextView hourlyButtonText;
    @BindView(R.id.dailyButtonText)                                TextView dailyButtonText;
    @BindView(R.id.hourlyForecastListView)                         SmoothScrolling_VerticalRecyclerView_WeatherRow hourlyForecastListView;
    @BindView(R.id.dailyForecastListView)                          SmoothScrolling_VerticalRecyclerView_WeatherRow dailyForecastListView;

    /**
     * populate sets these four fields and every helper below reads them, so the helpers need
     * populate to have run first; the fields are null until then.
     */
    private Context mContext;
    private A_CurrentCondition mCurrentCondition;
    private B_HourlyForecast mHourlyForecast;
    private C_DailyForecast mDailyForecast;

    public void populate(Context context,
                         WeatherRow weatherRow,
                         View Expand_expandedLayoutViewStub,
                         A_CurrentCondition currentCondition,
                         B_HourlyForecast hourlyForecast,
                         C_DailyForecast dailyForecast) {
        // Binding has to come first because every later step writes into the annotated view
        // fields, which stay null until this call fills them from the expanded layout.
        ButterKnife.bind(this,Expand_expandedLayoutViewStub);

        mContext = context;
        mCurrentCondition = currentCondition;
        mHourlyForecast = hourlyForecast;
        mDailyForecast = dailyForecast;

        // Hands the large weather image view to EmoticonAPI for its click behaviour; the image
        // content itself is loaded later, in getSetCurrentWeather.
        onWeatherIcon_bigRandomFunnyFaces();
        populate__Expended_CurrentWeatherData();
    }





    //<editor-fold desc="Weather Icon on Functions">
    private void onWeatherIcon_bigRandomFunnyFaces() {
        EmoticonAPI.makeImageViewClickableForBigFunnyFaces_forWeather(mContext, weatherImage);
    }
    //</editor-fold>





    //<editor-fold desc="Expanded Layout Functions">
    public void populate__Expended_CurrentWeatherData() {
        getSetCurrentWeather();
        setForecastListView();
    }

    private void getSetCurrentWeather() {
        //Current Weather
        if (GlideAPI.Companion.isValidContextForGlide(mContext)) {
            // Images load only when GlideAPI accepts the context; when it does not, both image
            // views keep their previous content while the texts below are still set.
            Glide.with(mContext)
                    .load(R.drawable.icon_weather_page_close)
                    .into(expandedLayout_weatherRowCloseButtonImage);

            // WeatherAPI picks the large icon from the current condition's iconNumber.
            Glide.with(mContext)
                    .load(WeatherAPI.getLargeWeatherIconName(mContext, mCurrentCondition.iconNumber))
                    .into(weatherImage);
        }

        weatherState.setText(mCurrentCondition.iconPhrase);
        description.setText(WeatherAPI.getTemperatureDifference24HourInWord(mContext, mCurrentCondition.temperature24HourDifference));
        // Built from the first entries of the daily maximum and minimum lists, so the daily
        // forecast needs at least one day; the Korean labels mean highest and lowest. Example: a
        // max of 12 and a min of 3 give "최고 12° / 최저 3°".
        String highAndLowTemp = "최고 " + mDailyForecast.temperatureMax.get(0) + "° / " + "최저 " + mDailyForecast.temperatureMin.get(0) + "°";
        currentTemperature_feelsLike.setText(highAndLowTemp);

        int currentTemperature = mCurrentCondition.temperature;
        // A negative reading is split into a separate minus-sign view and its absolute value: -5
        // makes minusValue visible and shows "5". For zero or above, minusValue's visibility is
        // left as it was.
        if (currentTemperature < 0) {
            minusValue.setVisibility(View.VISIBLE);
            currentTemperature = currentTemperature * -1;
        }

        temperature.setText(String.valueOf(currentTemperature));
    }

    /**
     * Both adapters are set before the click listeners are attached. Nothing here picks an initial
     * list, so visibility stays as the layout left it until a button is pressed.
     */
    private void setForecastListView() {
        setHourlyForecastListView();
        setDailyForecastListView();

        setHourlyAndDailyForecastButtonClickListener();
    }

    private void setHourlyAndDailyForecastButtonClickListener() {
        hourlyButton.setOnClickListener(view -> {
            changeButtonColorAndItemList(Constant.HOURLY);

            Bundle data = new Bundle();
            // Logs an analytics event with an empty Bundle; only the event name tells hourly
            // clicks from daily ones.
            FirebaseAnalytics.getInstance(mContext).logEvent("weather_section_clicked__hourly", data);
        });

        dailyButton.setOnClickListener(view -> {
            changeButtonColorAndItemList(Constant.DAILY);

            Bundle data = new Bundle();
            FirebaseAnalytics.getInstance(mContext).logEvent("weather_section_clicked__daily", data);
        });
    }

    private void changeButtonColorAndItemList(int buttonID) {
        // Only Constant.DAILY takes the daily branch; any other value, Constant.HOURLY included,
        // shows the hourly list. The selected button gets full text alpha and selectWeatherColor,
        // the other gets half alpha and nonSelectWeatherColor, and GONE takes the hidden list out
        // of the layout entirely.
        if (buttonID == Constant.DAILY) {
            dailyButtonText.setAlpha(1f);
            hourlyButtonText.setAlpha(.5f);
            dailyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.selectWeatherColor));
            hourlyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.nonSelectWeatherColor));
            hourlyForecastListView.setVisibility(View.GONE);
            dailyForecastListView.setVisibility(View.VISIBLE);
        } else {
            dailyButtonText.setAlpha(.5f);
            hourlyButtonText.setAlpha(1f);
            dailyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.nonSelectWeatherColor));
            hourlyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.selectWeatherColor));
            hourlyForecastListView.setVisibility(View.VISIBLE);
            dailyForecastListView.setVisibility(View.GONE);
        }
    }

    private void setHourlyForecastListView() {
        Weather_HourlyForecastListAdapter adapter = new Weather_HourlyForecastListAdapter(mContext, mHourlyForecast);
        hourlyForecastListView.setAdapter(adapter);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        hourlyForecastListView.setHasFixedSize(true);
        // A horizontal, non-reversed layout whose canScrollVertically returns false, so this list
        // does not take vertical drags; with nested scrolling also turned off, vertical scrolling
        // is left to the views around it.
        hourlyForecastListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hourlyForecastListView.setNestedScrollingEnabled(false);
    }

    private void setDailyForecastListView() {
        Weather_DailyForecastListAdapter adapter = new Weather_DailyForecastListAdapter(mContext, mDailyForecast);
        dailyForecastListView.setAdapter(adapter);
        dailyForecastListView.setHasFixedSize(true);
        // Same horizontal setup as the hourly list, again without vertical scrolling.
        dailyForecastListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dailyForecastListView.setNestedScrollingEnabled(false);
    }
    //</editor-fold>
}
