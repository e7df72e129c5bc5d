/*
 * Fills the hourly forecast row: populate binds the row's views, hides the loading spinner, gives
 * the hourly forecast list to a horizontal RecyclerView and then sets up a one-time analytics
 * event for the first scroll. The scroll listener is attached only on the first layout pass after
 * populate. The scrolledHourlyForecast flag is reset on every populate, so the event fires at most
 * once per populate. setDimBackgroundColor can be called at any time but takes effect only once
 * populate has bound the dim view.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

public class HourlyForecastRow {
    private Context mContext;
    private HourlyForecastAdapter mHourlyForecastAdapter;
    @BindView(R.id.backgroundDim)
    View backgroundDim;
    @BindView(R.id.hourlyForecastRecyclerView)
    SmoothScrolling_VerticalRecyclerView mHourlyForecastRecyclerView;
    @BindView(R.id.hourlyForecastRecyclerViewContainer)
    LinearLayout mHourlyForecastRecyclerViewContainer;
    @BindView(R.id.rowProgressBar)
    ProgressBar rowProgressBar;
    /**
     * Set when the first scroll since the last populate has been reported; populate clears it, so
     * a repopulated row can report again.
     */
    private boolean scrolledHourlyForecast;
    /**
     * The scroll listener that is currently attached, kept so that the next layout pass can remove
     * it before it adds a new one.
     */
    private RecyclerView.OnScrollListener mHourlyForecastScrollListener;

    public void populate(Context context, View rowViewParent, ResponseData responseData) {
        ButterKnife.bind(this, rowViewParent);

        mContext = context;

        scrolledHourlyForecast = false;

        visibilityIsGoneOfProgressBar();

        // responseData must carry airQualityData.data; a null anywhere along that chain throws
        // here, before the list is set up.
        mHourlyForecastAdapter = new HourlyForecastAdapter(context, responseData.airQualityData.data.hourlyForecast);

        mHourlyForecastRecyclerView.setAdapter(mHourlyForecastAdapter);
        // The RecyclerView's own size does not depend on the adapter's contents, so item changes
        // need not re-measure it.
        mHourlyForecastRecyclerView.setHasFixedSize(true);
        // Scrolls stay inside this list rather than being passed on to a nested-scrolling parent.
        mHourlyForecastRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager horizontalLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mHourlyForecastRecyclerView.setLayoutManager(horizontalLayoutManager);

        setHourlyForecastScrollEvent();
    }

    private void visibilityIsGoneOfProgressBar() {
        // Only a VISIBLE bar is hidden; an INVISIBLE one is left as it is.
        if (rowProgressBar.getVisibility() == ProgressBar.VISIBLE) {
            rowProgressBar.setVisibility(View.GONE);
        }
    }

    private void setHourlyForecastScrollEvent() {
        // Attaches the scroll listener on the first layout pass. The layout listener then removes
        // itself, and any earlier scroll listener is removed, so only one scroll listener stays attached.
        mHourlyForecastRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mHourlyForecastScrollListener != null) {
                    mHourlyForecastRecyclerView.removeOnScrollListener(mHourlyForecastScrollListener);
                }
                mHourlyForecastScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (! scrolledHourlyForecast) {
                            scrolledHourlyForecast = true;
                            Bundle params = new Bundle();
                            WeatherAnalyticsAPI.Companion.trackEvent(mContext, "hourly_forecast_scrolled", params);
                        }
                    }
                };
                mHourlyForecastRecyclerView.addOnScrollListener(mHourlyForecastScrollListener);

                mHourlyForecastRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setDimBackgroundColor(int backgroundDimColor) {
        // backgroundDim stays null until populate binds the views, so earlier calls are ignored.
        if (backgroundDim != null)
            backgroundDim.setBackgroundColor(backgroundDimColor);
    }
}
