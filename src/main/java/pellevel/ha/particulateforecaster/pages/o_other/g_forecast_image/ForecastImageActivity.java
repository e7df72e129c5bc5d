/*
 * Shows four remote animated forecast images, one in each WebView bound from the layout. onCreate
 * sets the layout, binds the four views and then calls loadContents, which starts each load and
 * sets up each view's settings and client. Back navigation, by the toolbar or the back key, goes
 * through the base class and then replaces the transition with slide animations. A nested client
 * keeps followed links inside the WebView where they were clicked.
 */
package pellevel.ha.particulateforecaster.pages.o_other.g_forecast_image;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;

public class ForecastImageActivity extends MiseMiseActivity {
  @BindView(R.id.pm10_webview) WebView mPm10WebView;
  @BindView(R.id.pm25_webview) WebView mPm25WebView;
  @BindView(R.id.o3_webview) WebView mO3WebView;
  @BindView(R.id.temp_webview) WebView mTempWebView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.w_forecast_image_activity);
    ButterKnife.bind(this);
    makeStatusBarTransparent();
    // loadContents uses all four bound fields, so it must run after ButterKnife.bind.
    loadContents();
  }
  public void loadContents() {
    mPm10WebView.loadUrl("http://www.webairwatch.com/kaq/modelimg_CASE4/PM10.09km.Animation.gif");
    mPm25WebView.loadUrl("http://www.webairwatch.com/kaq/modelimg_CASE4/PM2_5.09km.Animation.gif");
    mO3WebView.loadUrl("http://www.webairwatch.com/kaq/modelimg_CASE4/O3.09km.Animation.gif");
    mTempWebView.loadUrl("http://www.webairwatch.com/kaq/modelimg_CASE4/VECTOR.09km.Animation.gif");

    mPm10WebView.getSettings().setJavaScriptEnabled(true);
    mPm25WebView.getSettings().setJavaScriptEnabled(true);
    mO3WebView.getSettings().setJavaScriptEnabled(true);
    mTempWebView.getSettings().setJavaScriptEnabled(true);

    mPm10WebView.setWebViewClient(new WebViewClientClass());
    mPm25WebView.setWebViewClient(new WebViewClientClass());
    mO3WebView.setWebViewClient(new WebViewClientClass());
    mTempWebView.setWebViewClient(new WebViewClientClass());

    // Overview mode together with a wide viewport lets a page lay out at full width and then zoom
    // out to fit the view, so a large image shows whole.
    mPm10WebView.getSettings().setLoadWithOverviewMode(true);
    mPm25WebView.getSettings().setLoadWithOverviewMode(true);
    mO3WebView.getSettings().setLoadWithOverviewMode(true);
    mTempWebView.getSettings().setLoadWithOverviewMode(true);

    mPm10WebView.getSettings().setUseWideViewPort(true);
    mPm25WebView.getSettings().setUseWideViewPort(true);
    mO3WebView.getSettings().setUseWideViewPort(true);
    mTempWebView.getSettings().setUseWideViewPort(true);
  }

  @Override
  public void onClickNavigateBack(View v) {
    super.onClickNavigateBack(v);
    // overridePendingTransition applies to the transition started by the super call just before
    // it, so it must stay after that call.
    overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left);
  }

  /** Keeps followed links inside the same WebView. */
  private class WebViewClientClass extends WebViewClient {
    /**
     * Loading the url into the same view and returning true marks the navigation as handled here,
     * instead of leaving it to the default handling.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
      view.loadUrl(url);
      return true;
    }
  }
}
