/*
 * Shows PM10 and PM2.5 overlays of a remote globe page in two WebViews, both set to one hour and
 * centred on MapsActivity's current location, with buttons that move the time by one hour. Each
 * URL is BaseUrl plus a UTC hour path plus a stored overlay path, with an orthographic position
 * added when that path has none. When a page finishes loading in one view, its WebViewClient swaps
 * the overlay name in the URL, stores the result as the other view's path and loads it there. The
 * boolean flags skip the first load and stop the echo from bouncing back. The date and time labels
 * show the same calendar in the device's default time zone.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class D_NullSchoolFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = "NullSchoolFragment";

    @BindView(R.id.pm25_webview) WebView mPm25WebView;
    @BindView(R.id.pm10_webview) WebView mPm10WebView;
    @BindView(R.id.nullSchoolNextButton) ImageView nullSchoolNextButton;
    @BindView(R.id.nullSchoolPrevButton) ImageView nullSchoolPrevButton;
    @BindView(R.id.nullSchoolMapDate) TextView nullSchoolMapDate;
    @BindView(R.id.nullSchoolMapTime) TextView nullSchoolMapTime;

    /**
     * Shared by the URLs and the labels, and changed in place, so button presses add up: three
     * Next presses put it three hours ahead.
     */
    private Calendar calendar;

    private String BaseUrl = "https://null-school-cache-prod.s3.ap-northeast-2.amazonaws.com/indexNoCache.html#";

    private Unbinder unbinder;
    private final Handler handler = new Handler();

    /**
     * The executedByOnResume flags mark that a view's next finished page is its initial load and
     * must not be copied; the autoExecuted flags mark a load that mirroring started, so the
     * receiving view does not copy it back.
     */
    boolean executedByOnResume_pm10 = true;
    boolean executedByOnResume_pm25 = true;
    boolean autoExecutedByPm10Webview = false;
    boolean autoExecutedByPm25Webview = false;

    /**
     * Path that follows the timestamp; mirroring replaces it with the other view's URL from its
     * last "Z/" on.
     */
    String pm10Url = "Z/particulates/surface/level/overlay=pm10/";
    String pm25Url = "Z/particulates/surface/level/overlay=pm2.5/";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_maps_d_nullschool_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending load runnables are removed before the WebViews are destroyed so they cannot run
        // against them.
        handler.removeCallbacksAndMessages(null);
        mPm10WebView.destroy();
        mPm25WebView.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        nullSchoolPrevButton.setOnClickListener(this);
        nullSchoolNextButton.setOnClickListener(this);

        calendar = Calendar.getInstance();

        initializeWebView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            if (isVisibleToUser) {
                mPm10WebView.onResume();
                mPm25WebView.onResume();
            } else {
                mPm10WebView.onPause();
                mPm25WebView.onPause();
            }
        }
    }

    /**
     * Reset here so that the first finished page in each view is not mirrored.
     */
    public void initializeWebView() {
        mPm10WebView.getSettings().setJavaScriptEnabled(true);
        mPm25WebView.getSettings().setJavaScriptEnabled(true);

        mPm10WebView.setWebViewClient(new WebViewClientForPm10());
        mPm25WebView.setWebViewClient(new WebViewClientForPm25());

        executedByOnResume_pm10 = true;
        executedByOnResume_pm25 = true;
        autoExecutedByPm10Webview = false;
        autoExecutedByPm25Webview = false;

        loadContentsSetTimeText(0);
    }

    public void loadContentsSetTimeText(int calculateHour) {
        // Requires a MapsActivity host whose currentLocationLatLng is already set.
        final LatLng currentLocationLatLng = ((MapsActivity) getActivity()).currentLocationLatLng;
        final double lat = currentLocationLatLng.latitude;
        final double lng = currentLocationLatLng.longitude;

        // Calendar handles the rollover, so 23:xx plus one hour becomes 00:xx of the next day.
        calendar.add(Calendar.HOUR_OF_DAY, calculateHour);
        final String utcTime_forNullSchoolUrl = getUtcTime_forNullSchoolUrl();

        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Mirrored paths already carry the other view's projection, so a position is added
                // only otherwise; for example, lng 127.0 and lat 37.5 give
                // "orthographic=127.0,37.5,960".
                String orthographicText = pm10Url.contains("orthographic") ? "" : "orthographic=" +lng+ "," + lat + ",960";
                mPm10WebView.loadUrl(BaseUrl+ utcTime_forNullSchoolUrl + pm10Url +orthographicText);
            }
        }, 0);

        // The PM2.5 view loads 500 ms after the PM10 view.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                String orthographicText = pm25Url.contains("orthographic") ? "" : "orthographic=" +lng+ "," + lat + ",960";
                mPm25WebView.loadUrl(BaseUrl+ utcTime_forNullSchoolUrl + pm25Url +orthographicText);
            }
        }, 500);

        setKoreanTime_humanReadable();
    }

    public String getUtcTime_forNullSchoolUrl() {
        // "00" is copied literally, so the path always ends on the whole hour; 14:xx UTC gives an
        // ending of "1400".
        SimpleDateFormat dateFormat_for_nullSchool = new SimpleDateFormat("yyyy/MM/dd/HH00");
        dateFormat_for_nullSchool.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat_for_nullSchool.format(calendar.getTimeInMillis());
    }

    public void setKoreanTime_humanReadable() {
        SimpleDateFormat dateFormat_for_nullSchool_date = new SimpleDateFormat("M월 d일");
        // Outside Korean, a numeric month and two-digit day are used in the US locale; the time
        // label uses the default locale, giving for example "PM 2:00" in English.
        if (!LocalizationAPI.INSTANCE.isKorean())dateFormat_for_nullSchool_date = new SimpleDateFormat("M. dd.", Locale.US);
        String nullSchoolDate = dateFormat_for_nullSchool_date.format(calendar.getTimeInMillis());

        SimpleDateFormat dateFormat_for_nullSchool_time = new SimpleDateFormat("a h:00");
        String nullSchoolTime = dateFormat_for_nullSchool_time.format(calendar.getTimeInMillis());

        nullSchoolMapDate.setText(nullSchoolDate);
        nullSchoolMapTime.setText(nullSchoolTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.nullSchoolNextButton): {
                loadContentsSetTimeText(1);
                break;
            }

            case (R.id.nullSchoolPrevButton): {
                loadContentsSetTimeText(-1);
                break;
            }
        }
    }

    /**
     * Copies a change made in the PM10 view into the PM2.5 view.
     */
    private class WebViewClientForPm10 extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "WebViewClientForPm10 onPageFinished: " + url);

            // Skips the load started by initializeWebView.
            if (executedByOnResume_pm10) {
                executedByOnResume_pm10 = false;
                super.onPageFinished(view, url);
                return;
            }

            // A URL without the overlay name is not mirrored, but the flag set here makes this
            // client's next qualifying finish update pm25Url without loading it.
            if (!url.contains("pm10")) {
                autoExecutedByPm25Webview = true;
                super.onPageFinished(view, url);
                return;
            }

            String changedUrl = url.replaceAll("pm10", "pm2.5");

            try {
                // If "Z/" is missing, lastIndexOf returns -1 and substring throws; the error is
                // logged and pm25Url is left unchanged.
                pm25Url = changedUrl.substring(changedUrl.lastIndexOf("Z/"));
            } catch (StringIndexOutOfBoundsException e) {
                DLog.e("StringIndexOutOfBoundsException : " + e.toString());
            }

            // This page came from the PM2.5 view's mirroring, so it is stored but not pushed back,
            // which ends the ping-pong.
            if (autoExecutedByPm25Webview) {
                autoExecutedByPm25Webview = false;
                super.onPageFinished(view, url);
                return;
            }

            // Set before loading so that the PM2.5 client stores the page when it finishes, but
            // does not send it back.
            autoExecutedByPm10Webview = true;
            mPm25WebView.loadUrl(changedUrl);

            super.onPageFinished(view, url);
        }
    }

    /**
     * Mirror image of WebViewClientForPm10, copying PM2.5 changes into the PM10 view and storing
     * them in pm10Url.
     */
    private class WebViewClientForPm25 extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "WebViewClientForPm25 onPageFinished: " + url);

            if (executedByOnResume_pm25) {
                executedByOnResume_pm25 = false;
                super.onPageFinished(view, url);
                return;
            }

            if (!url.contains("pm2.5")) {
                autoExecutedByPm10Webview = true;
                super.onPageFinished(view, url);
                return;
            }

            String changedUrl = url.replaceAll("pm2.5", "pm10");

            try {
                pm10Url = changedUrl.substring(changedUrl.lastIndexOf("Z/"));
            } catch (StringIndexOutOfBoundsException e) {
                DLog.e("StringIndexOutOfBoundsException : " + e.toString());
            }

            if (autoExecutedByPm10Webview) {
                autoExecutedByPm10Webview = false;
                super.onPageFinished(view, url);
                return;
            }

            autoExecutedByPm25Webview = true;
            mPm10WebView.loadUrl(changedUrl);

            super.onPageFinished(view, url);
        }
    }

}
