/*
 * Feeds the hourly forecast into a RecyclerView, one row for each entry of the forecast's time
 * list. Each row is inflated from item_weather_houly_layout and filled by its view holder from the
 * entries at the same position in the time, temperature, iconNumber and precipitation lists. Any
 * exception while a row is being filled is caught and logged, so a bad entry leaves that row
 * partly filled instead of stopping the list.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.weather_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI;
import pellevel.ha.particulateforecaster.common_api.SpannableAPI;
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.object.weather_data.a_weather_data.B_HourlyForecast;

import com.bumptech.glide.Glide;

public class Weather_HourlyForecastListAdapter extends RecyclerView.Adapter<Weather_HourlyForecastListAdapter.HourlyListViewHolder> {
    private B_HourlyForecast mHourlyForecast;
    private Context mContext;
    /**
     * Highest position bound so far; it starts at -1, below every valid position, and onBind
     * raises it.
     */
    private int lastPosition = -1;

    class HourlyListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time) TextView time;
        @BindView(R.id.iconImageView) ImageView iconImageView;
        @BindView(R.id.maxAndRowTempText) TextView maxAndRowTempText;
        @BindView(R.id.subValueText) TextView subValueText;
        @BindView(R.id.temperatureUnit) TextView temperatureUnit;
        @BindView(R.id.minusValue) TextView minusValue;

        HourlyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * minusValue is reset first because holders are recycled: a holder that last showed -3
         * would otherwise keep its minus sign on a positive hour.
         */
        void onBind(final int position) {
            //Initialization
            minusValue.setVisibility(View.INVISIBLE);

            //Hourly Forecast - Time
            time.setText(mHourlyForecast.time.get(position));

            //Hourly Forecast - Temperature
            int hourlyForecastTemp = mHourlyForecast.temperature.get(position);
            // -3 shows minusValue and the text "3"; 4 shows "4" and minusValue stays hidden from
            // the reset above.
            if (hourlyForecastTemp < 0) {
                minusValue.setVisibility(View.VISIBLE);
                hourlyForecastTemp = hourlyForecastTemp * -1;
            }
            String hourlyForecastTemp_string = String.valueOf(hourlyForecastTemp);
            maxAndRowTempText.setText(SpannableAPI.setSpanTextBold(hourlyForecastTemp_string, hourlyForecastTemp_string));

            //Hourly Forecast - ImageView
            if (GlideAPI.Companion.isValidContextForGlide(mContext)) {
                Glide.with(mContext)
                        .load(WeatherAPI.getLargeWeatherIconName(mContext, mHourlyForecast.iconNumber.get(position)))
                        .into(iconImageView);
            }
            // The small-face click handling is attached even when the Glide load above was
            // skipped.
            EmoticonAPI.makeImageViewClickableForSmallFunnyFaces_forWeather(mContext, iconImageView);

            //Hourly Forecast - Temperature Unit
            temperatureUnit.setVisibility(View.VISIBLE);

            //Hourly Forecast - SubValue (PrecipitationProbability)
            subValueText.setText(String.valueOf(mHourlyForecast.precipitationProbability.get(position)) + "%");
            // The percentage text is always set, then hidden with INVISIBLE when this position's
            // flag is false, so the row keeps its height and spacing.
            if (mHourlyForecast.precipitationProbabilityVisible.get(position)) {
                subValueText.setVisibility(View.VISIBLE);
            } else {
                subValueText.setVisibility(View.INVISIBLE);
            }

            if (position > lastPosition) {
                lastPosition = position;
            }

            //Listener
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    Weather_HourlyForecastListAdapter(Context context, B_HourlyForecast hourlyForecast) {
        mContext = context;
        mHourlyForecast = hourlyForecast;
    }

    @Override
    public HourlyListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, since RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_houly_layout, parent, false);
        return new HourlyListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HourlyListViewHolder holder, int position) {
        try {
            holder.onBind(position);
        } catch (Exception e) {
            // Logging instead of rethrowing keeps the list running; the failed row keeps whatever
            // onBind had set before the exception.
            DLog.e("Weather HourlyForecast Exception : " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the time list alone, so the other per-hour lists need at least
        // as many entries; otherwise onBind throws for the extra positions and the catch above
        // logs it.
        return mHourlyForecast.time.size();
    }
}
