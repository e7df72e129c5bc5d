/*
 * Shows two web maps of the same UTC hour, one with a PM10 overlay and one with PM2.5, with the
 * hour held in a shared Calendar. Prev and next clicks move the Calendar by one hour and reload
 * both maps through loadContentsSetTimeText, which also prints that hour in Seoul time. The two
 * WebViewClients keep the maps in step. When one map finishes loading, its URL is rewritten to the
 * other overlay and loaded into the other view, and the flag fields stop that load from echoing
 * back.
 */
package pellevel.ha.particulateforecaster.pages.d_airquality_map.maps_frgment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class D_NullSchoolFragment extends Fragment implements View.OnClickListener {

	private static final String LOG = "NullSchoolFragment";


	@BindView(R.id.pm10_webview)
	WebView mPm10WebView;
	@BindView(R.id.pm25_webview)
	WebView mPm25WebView;

	@BindView(R.id.nullSchoolNextButton)
	ImageView nullSchoolNextButton;
	@BindView(R.id.nullSchoolPrevButton)
	ImageView nullSchoolPrevButton;
	@BindView(R.id.nullSchoolMapDate)
	TextView nullSchoolMapDate;
	@BindView(R.id.nullSchoolMapTime)
	TextView nullSchoolMapTime;

	private Calendar calendar;

	private String BaseUrl =
			"https://map-cache.example/indexNoCache.html#";

	/**
	 * Stays true until each view's first page finishes, so that load starts no syncing.
	 */
	boolean executedByOnResume_pm10 = true;
	boolean executedByOnResume_pm25 = true;
	/**
	 * Set by one client just before it loads the other view. The other client's next finish then
	 * clears the flag instead of loading back, which ends the exchange after one round.
	 */
	boolean autoExecutedByPm10Webview = false;
	boolean autoExecutedByPm25Webview = false;

	/**
	 * The path that follows the time, starting with "Z/" so the URL reads ...HH00Z/.... The
	 * clients overwrite it with the other map's latest path, and later hour changes reuse it.
	 */
	String pm10Url = "Z/particulates/surface/level/overlay=pm10/orthographic=-232.72,37.64,960";
	String pm25Url = "Z/particulates/surface/level/overlay=pm2.5/orthographic=-232.72,37.64,960";


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.d_maps_d_nullschool_fragment, container, false);

		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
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
				// The WebViews are resumed or paused along with the page's visibility.
				mPm10WebView.onResume();
				mPm25WebView.onResume();

			} else {
				mPm10WebView.onPause();
				mPm25WebView.onPause();
			}
		}
	}

	public void initializeWebView() {
		mPm10WebView.getSettings().setJavaScriptEnabled(true);
		mPm25WebView.getSettings().setJavaScriptEnabled(true);

		mPm10WebView.setWebViewClient(new WebViewClientForPm10());
		mPm25WebView.setWebViewClient(new WebViewClientForPm25());


		// Reset so the first page each view finishes is ignored by the sync logic.
		executedByOnResume_pm10 = true;
		executedByOnResume_pm25 = true;
		autoExecutedByPm10Webview = false;
		autoExecutedByPm25Webview = false;

		loadContentsSetTimeText(0);
	}

	public void loadContentsSetTimeText(int hourToAdd) {
		// Adds to the running calendar, so offsets accumulate: two next clicks put both maps two
		// hours past the starting time.
		calendar.add(Calendar.HOUR_OF_DAY, hourToAdd);

		// Computed once and captured, so both delayed loads use the same hour even if the calendar
		// moves before the second load runs.
		final String utcTime_forNullSchoolUrl = getUtcTime_forNullSchoolUrl();

		Handler handler = new Handler();

		handler.postDelayed(new Runnable() {
			public void run() {
				mPm10WebView.loadUrl(
						BaseUrl + utcTime_forNullSchoolUrl + pm10Url
				);
			}
		}, 0);

		// The PM2.5 map loads 500 ms after the PM10 map.
		handler.postDelayed(new Runnable() {
			public void run() {
				mPm25WebView.loadUrl(
						BaseUrl + utcTime_forNullSchoolUrl + pm25Url
				);
			}
		}, 500);

		setKoreanTime_humanReadable();
	}


	public String getUtcTime_forNullSchoolUrl() {
		// The hour is followed by a literal 00, so 14:37 UTC becomes .../1400 and the minutes are
		// dropped.
		SimpleDateFormat sdfUTC = new SimpleDateFormat("yyyy/MM/dd/HH00");

		sdfUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

		return sdfUTC.format(calendar.getTimeInMillis());
	}

	public void setKoreanTime_humanReadable() {

		// Korean month and day labels, computed in Seoul time.
		SimpleDateFormat sdfkoreaDate = new SimpleDateFormat("M월 d일");
		sdfkoreaDate.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		String koreaDate = sdfkoreaDate.format(calendar.getTimeInMillis());

		// a is the AM/PM marker and h the 12-hour hour, followed by a literal :00.
		SimpleDateFormat sdfkoreaTime = new SimpleDateFormat("a h:00");
		sdfkoreaTime.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));
		String koreaTime = sdfkoreaTime.format(calendar.getTimeInMillis());

		nullSchoolMapDate.setText(koreaDate);
		nullSchoolMapTime.setText(koreaTime);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.nullSchoolNextButton:
				loadContentsSetTimeText(1);
				break;

			case R.id.nullSchoolPrevButton:
				loadContentsSetTimeText(-1);
				break;
		}
	}

	// Keeps the PM2.5 map on the same view as the PM10 map after the user moves it.
	private class WebViewClientForPm10 extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			Log.d(LOG, "WebViewClientForPm10 onPageFinished: " + url);

			if (executedByOnResume_pm10) {
				executedByOnResume_pm10 = false;

			} else if (!url.contains("pm10")) {
				autoExecutedByPm25Webview = true;

			} else {
				// Swaps only the overlay token, for example overlay=pm10 to overlay=pm2.5, and
				// keeps the time and map position.
				String replacedUrl = url.replaceAll("pm10", "pm2.5");
				try {
					// If "Z/" is absent, lastIndexOf returns -1, substring throws, and pm25Url
					// keeps its old value.
					pm25Url = replacedUrl.substring(replacedUrl.lastIndexOf("Z/"));
				} catch (StringIndexOutOfBoundsException e) {
					DLog.e("StringIndexOutOfBoundsException : " + e.toString());
				}

				// A set flag means this page was loaded by the PM2.5 client, so only the flag is
				// cleared. Otherwise the PM2.5 view is loaded, with a flag so its finish does not
				// load back.
				if (autoExecutedByPm25Webview) {
					autoExecutedByPm25Webview = false;
				} else {
					autoExecutedByPm10Webview = true;
					mPm25WebView.loadUrl(replacedUrl);
				}

			}
			super.onPageFinished(view, url);
		}
	}

	// Keeps the PM10 map on the same view as the PM2.5 map after the user moves it.
	private class WebViewClientForPm25 extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			Log.d(LOG, "WebViewClientForPm25 onPageFinished: " + url);

			// Mirrors the PM10 client with the overlays swapped: the first finish is skipped, and
			// a URL without pm2.5 only marks the next PM2.5 finish as one that should not push
			// back.
			if (executedByOnResume_pm25) {
				executedByOnResume_pm25 = false;

			} else if (!url.contains("pm2.5")) {
				autoExecutedByPm10Webview = true;

			} else {
				String replacedUrl = url.replaceAll("pm2.5", "pm10");
				try {
					// With no "Z/" in the URL, the exception leaves pm10Url unchanged.
					pm10Url = replacedUrl.substring(replacedUrl.lastIndexOf("Z/"));
				} catch (StringIndexOutOfBoundsException e) {
					DLog.e("StringIndexOutOfBoundsException : " + e.toString());
				}

				// Clears the flag when this page came from the PM10 client; otherwise it loads the
				// PM10 view and flags it.
				if (autoExecutedByPm10Webview) {
					autoExecutedByPm10Webview = false;
				} else {
					autoExecutedByPm25Webview = true;
					mPm10WebView.loadUrl(replacedUrl);
				}

			}
			super.onPageFinished(view, url);
		}
	}
}
