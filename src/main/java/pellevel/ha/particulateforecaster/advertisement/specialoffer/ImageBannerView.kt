/*
 * Shows one randomly picked promotional image as a banner that fills this ConstraintLayout, and
 * reports views and taps to analytics. The chosen offer and a "seen" flag live in the companion
 * object, so every banner in the process shows the same image. The seen event is sent at most once
 * per process, from whichever banner's window first becomes visible. A tap logs a click event with
 * the offer's elementType and then opens a Play Store page whose campaign parameter carries the
 * same elementType.
 */
package pellevel.ha.particulateforecaster.advertisement.specialoffer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI

class ImageBannerView: ConstraintLayout {

    /**
     * Resolved on first read, which happens in the constructor. It reuses the shared selectedOffer
     * if another banner already picked one; otherwise it picks one of the nine entries at random
     * and stores it for later banners. random() would throw on an empty list.
     */
    private val specialOffer: SpecialOfferMetadata by lazy {
        return@lazy selectedOffer ?: specialOffers.random().also {
            selectedOffer = it
        }
    }
    private val imageView: ImageView = ImageView(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        imageView.setImageResource(specialOffer.imageRes)
        // ConstraintSet addresses children by id, so the image needs an id other than View.NO_ID
        // before the connections below.
        imageView.id = 100
        this.addView(imageView)
        ConstraintSet().apply {
            // Cloning after addView captures the new child; connecting all four edges to the
            // parent centres the image and sizes it within the banner, and applyTo commits the
            // result.
            clone(this@ImageBannerView)
            connect(imageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(imageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            applyTo(this@ImageBannerView)
        }
        imageView.setOnClickListener {
            Bundle().apply {
                putString("element_type", specialOffer.elementType)
                WeatherAnalyticsAPI.trackEvent(context, "weather_app_ua_banner__clicked", this)
            }
            val link = "https://play.google.com/store/apps/details?id=com.calretix.app.weather&referrer=utm_source%3Dmisemise_ua%26utm_medium%3Dbanner%26utm_campaign%3D${specialOffer.elementType}"
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(link)
            ))
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Calls for windows that are not visible are ignored, as is any call once the shared flag
        // is set.
        if (visibility != VISIBLE || isBannerSeenAfterAppOpen) {
            return
        }
        isBannerSeenAfterAppOpen = true
        Bundle().apply {
            putString("element_type", specialOffer.elementType)
            WeatherAnalyticsAPI.trackEvent(context, "weather_app_ua_banner__seen", this)
        }
    }

    companion object {
        var selectedOffer: SpecialOfferMetadata? = null
        var isBannerSeenAfterAppOpen: Boolean = false
        val specialOffers: List<SpecialOfferMetadata> = listOf(
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__infographic_rain_travel,
                elementType = "ua__infographic_rain_travel"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__review_clothes_fail,
                elementType = "ua__review_clothes_fail"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__before_after_table,
                elementType = "ua__before_after_table"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__infographic_clothes_travel,
                elementType = "ua__infographic_clothes_travel"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__review_clothes_children,
                elementType = "ua__review_clothes_children"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__before_after_news,
                elementType = "ua__before_after_news"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__infographic_clothes_fail,
                elementType = "ua__infographic_clothes_fail"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__review_rain_fail,
                elementType = "ua__review_rain_fail"
            ),
            SpecialOfferMetadata(
                imageRes = R.drawable.img_ua__ai_weathercaster,
                elementType = "ua__ai_weathercaster"
            ),
        )
    }

}
