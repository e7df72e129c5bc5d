/*
 * Shows a single web page whose title and URL arrive as intent extras, using the keys in the
 * companion object. onCreate sets the title, configures the WebView and starts the load. The
 * progress bar stays visible until ShowWebViewClient reports that a page finished or an error
 * occurred, and then it is hidden.
 */
package pellevel.ha.particulateforecaster.pages.o_other.i_settings

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.databinding.XShowWebviewActivityBinding

class ShowWebViewActivity: MiseMiseActivity() {
    private lateinit var binding: XShowWebviewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setStatusBar()
        setTitle()
        showWebView()
        setBackButton()
    }

    private fun setViewBinding() {
        binding = XShowWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setStatusBar() {
        makeStatusBarTransparent()
        changeStyleStatusBarIcon()
    }

    private fun setTitle() {
        val title = intent.getStringExtra(WEB_VIEW_TITLE)

        // Without a title extra, the title text from the layout stays as it is.
        if(title != null) binding.title.text = title
    }

    private fun showWebView() {
        val webView = binding.webView

        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true

        // Combined with overview mode and a wide viewport, the smallest initial scale makes the
        // page open fully zoomed out to the screen width. The zoom settings then let the user
        // pinch or tap to zoom in.
        webView.setInitialScale(1)
        // The client is installed before loadUrl, so this load's callbacks reach it, and links
        // open inside the WebView instead of going to an external browser.
        webView.webViewClient = ShowWebViewClient()

        val url = intent.getStringExtra(WEB_VIEW_URL)
        // If no URL extra is given, nothing loads, no callback fires, and the progress bar stays
        // visible.
        if (url != null) binding.webView.loadUrl(url)
    }

    private fun setBackButton() {
        binding.apply {
            backButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Inner class, so its callbacks can call hideProgressBar on the enclosing activity.
     */
    inner class ShowWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgressBar()
        }

        /**
         * This overload also reports failures of sub-resources, so the progress bar can be hidden
         * before the main page has finished.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            hideProgressBar()
        }
    }

    companion object {
        /**
         * Extra keys shared with SettingActivity.showWebView, which writes the values this
         * activity reads.
         */
        const val WEB_VIEW_TITLE = "WEB_VIEW_TITLE"
        const val WEB_VIEW_URL = "WEB_VIEW_URL"
    }
}
