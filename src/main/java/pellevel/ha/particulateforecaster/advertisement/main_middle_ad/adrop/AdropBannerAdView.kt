/*
 * Shows HTML ad markup in a JavaScript-enabled WebView that is fixed in size and centred in this
 * ConstraintLayout; init builds and constrains the view once, and each bindAd call replaces the
 * page.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.model.AdropAd
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI

class AdropBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val webView = WebView(context).apply {
        // ConstraintSet finds views by id, so the WebView needs one before it can be constrained.
        id = 100
        settings.javaScriptEnabled = true
    }

    init {
        addView(webView)

        // Use ConstraintLayout to center the WebView
        val constraintSet = ConstraintSet()
        // The clone happens after addView so that it includes the WebView, and the connections
        // below can refer to it.
        constraintSet.clone(this)
        constraintSet.connect(webView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(webView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(webView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(webView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)


        // Width and height are set to fixed pixel sizes from 300 and 250 dp, rather than wrap or
        // match constraints.
        constraintSet.constrainWidth(webView.id, AndroidPixelAPI.dpToPx(context, 300f).toInt())
        constraintSet.constrainHeight(webView.id,  AndroidPixelAPI.dpToPx(context, 250f).toInt())

        constraintSet.applyTo(this)

    }
    fun bindAd(ad: AdropAd) {
        // The ad markup is passed as a format argument, so percent signs in it are not parsed; a
        // literal % added to the template would need to be written as %%.
        val adHtml = String.format(AdropBannerAdView.htmlTemplate, ad.ad) // Use the template and insert the ad HTML
        webView.loadDataWithBaseURL(null, adHtml, "text/html", "UTF-8", null)
    }

    companion object {
        // An HTML template as a constant within the companion object
        private val htmlTemplate =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>%s</body></html>"
    }

}
