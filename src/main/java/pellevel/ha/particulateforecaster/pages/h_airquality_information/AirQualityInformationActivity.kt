/*
 * Shows an air-quality information web page inside the activity and lets the user share the page's
 * address. onCreate runs a fixed sequence: it inflates the binding, styles the status bar, picks
 * the page address from the locale, sets up and loads the WebView, then attaches the share
 * listener. The pageLink field is shared by loading and sharing, so the same address that was
 * loaded is the one shared. The progress bar stays visible until the inner WebView client reports
 * that a page has finished.
 */
package pellevel.ha.particulateforecaster.pages.h_airquality_information

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.custom_share_api.CustomShareAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.databinding.NCAirQualityInformationActivityBinding

class AirQualityInformationActivity : MiseMiseActivity() {

  private lateinit var binding: NCAirQualityInformationActivityBinding
  /**
   * Starting value only, since setPageLink replaces it in onCreate before anything reads it.
   */
  private var pageLink = "https://airinfo.example/data-kr-global"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding has to be inflated first because every later step reads views from it.
    setViewBinding()
    setStatusBar()
    setPageLink()
    // Runs after setPageLink because it loads whatever pageLink holds at this point.
    initWebView()
    setShareButtonClickListener()
  }

  // ---------------------
  // onCreate() functions
  // ---------------------

  private fun setViewBinding() {
    binding = NCAirQualityInformationActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  private fun setStatusBar() {
    makeStatusBarTransparent()
    StatusBarAPI.setStatusBarColor(
      activity  = this,
      color     = ContextCompat.getColor(
        this,
        R.color.common_3_bg_light
      )
    )
    changeStyleStatusBarIcon()
  }

  private fun setPageLink() {
    // A Korean locale gets the first address and any other locale gets the second.
    pageLink = if (LocalizationAPI.isKorean()) {
      "https://airinfo.example/data-kr-global"
    } else {
      "https://airinfo.example/data=EN"
    }
  }

  private fun initWebView() {
    with(binding) {
      with(webView) {
        // Uses the same color resource as the status bar, so the area behind the page matches it
        // while the page loads.
        val backgroundColor = ContextCompat.getColor(context, R.color.common_3_bg_light)
        setBackgroundColor(backgroundColor)

        settings.apply {
          javaScriptEnabled       = true
          loadWithOverviewMode    = true
          useWideViewPort         = true
        }

        // With wide viewport and overview mode on, an initial scale of 1 percent lets the WebView
        // zoom out as far as needed to fit the page to the screen width.
        setInitialScale(1)
        webViewClient = InfoWebViewClient()
        loadUrl(pageLink)
      }
    }
  }

  private fun setShareButtonClickListener() {
    with(binding.shareButton) {
      setOnClickListener {
        // Shares only the address text, so the recipient gets the locale-specific link chosen in
        // setPageLink.
        CustomShareAPI.shareText(
          this@AirQualityInformationActivity,
          pageLink
        )
      }
    }
  }

  // ---------------
  // Background Web
  // ---------------

  /**
   *  - 전용 WebViewClient 을 만들어 주지않으면 시스템 기본 브라우저 등에서 동작되버린다.
   *  - WebViewClient 클래스에서 아무런 동작을 구현하지 않으면 기본 동작이 수행 되지 않는다.
   */
  inner class InfoWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // This runs on every finished page, including later navigations, and nothing here shows the
      // bar again.
      binding.progressBar.visibility = View.GONE
    }
  }
}
