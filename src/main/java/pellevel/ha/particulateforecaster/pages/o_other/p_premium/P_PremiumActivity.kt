/*
 * Shows the premium screen, where the user can subscribe monthly or yearly or watch a rewarded ad
 * to get ad-free days. onCreate inflates the binding and wires the buttons; the subscription page
 * opens at once for premium users, or when the membership button is tapped. showSubscribePage
 * reads prices from the application's billing data source into the price fields, and the texts and
 * the upgrade button are built from those fields. isFocusYearlyButton records which plan card is
 * selected, and startSubscribeFlow reads it to pick the plan to buy. showProgressBar,
 * hideProgressBar and showCongratulationsLottie are public, unlike the other helpers.
 */
package pellevel.ha.particulateforecaster.pages.o_other.p_premium

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.advertisement.rewarded_ad.PreLoadAd_RewardedAd_RemoveAds
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.VibrateAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationUtilsAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.billing_api.BillingDataSource
import pellevel.ha.particulateforecaster.databinding.PPremiumSettingsBinding
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences
import pellevel.ha.particulateforecaster.shared_preference.rewarded_ad_remove_ads.RewardRemoveAds_SharedPreferences
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt

class P_PremiumActivity : MiseMiseActivity() {

    /**
     * Assigned in setViewBinding; every other method reads views through it, so nothing may touch
     * it before onCreate has called setViewBinding.
     */
    private lateinit var binding: PPremiumSettingsBinding

    /**
     * Prices are whole currency units cut down from billing micros, and they stay 0 until both
     * plans' details have been read.
     */
    private var originMonthlyPrice = 0
    private var originMonthlyPriceOfYearly = 0

    /**
     * The yearly plan's monthly price as a percentage of the monthly price, e.g. monthly 5000 and
     * yearly 48000 give 4000 / 5000 * 100 = 80; it replaces "-" in two strings.
     */
    private var originSavePercent = 0

    private var originYearlyPrice = 0
    private var originYearlyPriceOfMonthly = 0

    /**
     * Starts true, so a purchase started without tapping either plan card buys the yearly plan.
     */
    private var isFocusYearlyButton = true
    private var currencySymbol = ""

    /**
     * Passed this activity when loading, in loadWithShowAd.
     */
    private val preloadRewardAd = PreLoadAd_RewardedAd_RemoveAds()

    /* Android OS Function */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because every later step reads views through binding.
        setViewBinding()

        setStatusBar()

        // Premium users skip the membership and reward choice; everyone else sees it until the
        // membership button is tapped.
        setMembershipPage()
        setMembershipButtonClickListener()

        setRewardedButtonClickListener()

        setBackButtonClickListener()

    }


    /**
     * Takes the same steps as the membership button's listener, but without logging an event.
     */
    private fun setMembershipPage() {
        if (IsPremiumUser_SharedPreferences.isPremiumUser()) {
            binding.subscribePage.root.visibility = View.VISIBLE
            binding.subscribeOrRewardButtonContainer.visibility = View.GONE
            showSubscribePage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so the text follows the stored day count whenever the screen
        // comes back to the front.
        showRemoveAdsDayText()
    }

    private fun showRemoveAdsDayText() {
        // Swaps the literal placeholder "RemoveAdsDays" in the string resource for the stored day
        // count; the match is case-sensitive.
        binding.removeAdsDayText.text =
            "* " + getString(R.string.premium_remove_ads_day_des_text)
                .replace(
                    "RemoveAdsDays",
                    RewardRemoveAds_SharedPreferences.getRemoveAdsDay().toString(),
                    false
                )
    }


    /* Set ClickListener */


    private fun setMembershipButtonClickListener() {
        binding.membershipButton.setOnClickListener {

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_membership_button",
                Bundle()
            )

            // Swaps the choice buttons for the subscription page, then fills it in.
            binding.subscribePage.root.visibility = View.VISIBLE
            binding.subscribeOrRewardButtonContainer.visibility = View.GONE
            showSubscribePage()
        }
    }

    private fun setRewardedButtonClickListener() {
        binding.rewardedButton.setOnClickListener {
            // The play icon is swapped for a spinner before the ad loads; nothing in this class
            // calls hideProgressBar, so the spinner stays until it is called from elsewhere.
            showProgressBar()
            preloadRewardAd.loadWithShowAd(this)

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_reward_ad_button",
                Bundle()
            )
        }
    }


    /* Set Visible Function */


    fun showProgressBar() {
        binding.playImage.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.playImage.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun showSubscribePage() {
        // Must run first: setPremiumPricesText, and isAvailableUpgrade through
        // initPremiumDescriptionOrManageContainer, read the fields it fills.
        initSubscribePrices()
        initPremiumDescriptionOrManageContainer()
        // Only sets the scales that mark the yearly card as selected; the text colours stay as the
        // layout defines them until a card is clicked.
        initFocusButton()

        setPremiumPricesText()
        setPremiumButtonClickListener()
    }


    private fun initSubscribePrices() {
        val monthlySkuDetails =
            (application as MiseMiseApplication).billingManager.billingDataSource.priceListSubscribe(
                BillingDataSource.SKU_SUBSCRIBE_MONTHLY
            )
        val yearlySkuDetails =
            (application as MiseMiseApplication).billingManager.billingDataSource.priceListSubscribe(
                BillingDataSource.SKU_SUBSCRIBE_YEARLY
            )

        DLog.d("purchases monthlySkuDetails : $monthlySkuDetails")
        DLog.d("purchases yearlySkuDetails : $yearlySkuDetails")

        // If either plan's details are missing, every field keeps its old value, which is 0 or
        // empty on the first call.
        if (monthlySkuDetails != null && yearlySkuDetails != null) {
            // Integer division of the Long micros drops the fraction, e.g. 4,990,000,000 micros
            // gives 4990 and 2,500,000 gives 2.
            originMonthlyPrice = (monthlySkuDetails.priceAmountMicros / 1000000).toInt()
            originYearlyPrice = (yearlySkuDetails.priceAmountMicros / 1000000).toInt()
            originYearlyPriceOfMonthly = originMonthlyPrice * 12 //12달
            // Example: a yearly price of 48000 gives 48000 / 12 = 4000; with 50000 it gives
            // 4166.67, which rounds to 4167.
            originMonthlyPriceOfYearly = (originYearlyPrice / 12.0f).roundToInt()
            // The monthly plan's currency code supplies the symbol for all four price texts.
            currencySymbol =
                Currency.getInstance(monthlySkuDetails.priceCurrencyCode).symbol
            originSavePercent =
                ((originMonthlyPriceOfYearly.toFloat() / originMonthlyPrice) * 100).roundToInt()
        }
    }


    private fun initPremiumDescriptionOrManageContainer() {
        val subscribePageBinding = binding.subscribePage

        // Premium users get the manage button instead of the purchase controls; monthly
        // subscribers may then get the upgrade layout.
        if (IsPremiumUser_SharedPreferences.isPremiumUser()) {
            GlideAPI.setImageResourceUsingGlide(
                mContext,
                R.drawable.premium_full_text_icon,
                subscribePageBinding.removeAdsIcon
            )

            binding.pageTitle.text = getString(R.string.is_premium_manage)
            subscribePageBinding.title.text = getString(R.string.is_premium_title)
            subscribePageBinding.description.text = getString(R.string.is_premium_description)

            subscribePageBinding.startPremiumManageButton.visibility = View.VISIBLE
            subscribePageBinding.startFreeTrialButton.visibility = View.GONE
            subscribePageBinding.subButtonContainer.visibility = View.GONE

            // Returns early unless the stored subscription is monthly.
            isAvailableUpgrade()
        } else {
            GlideAPI.setImageResourceUsingGlide(
                mContext,
                R.drawable.ic_remove_ads,
                subscribePageBinding.removeAdsIcon
            )

            binding.pageTitle.text = getString(R.string.premium_page_title)
            subscribePageBinding.title.text = getString(R.string.premium_title)
            subscribePageBinding.description.text = getString(R.string.premium_description)

            subscribePageBinding.startPremiumManageButton.visibility = View.GONE
            subscribePageBinding.startFreeTrialButton.visibility = View.VISIBLE
            subscribePageBinding.subButtonContainer.visibility = View.VISIBLE
        }
    }

    /* 월 -> 연 */
    private fun isAvailableUpgrade() {
        if (!currentSubTypeIsMonthly()) {
            return
        }
        val subscribePageBinding = binding.subscribePage

        // performClick runs the yearly card's listener when one is attached, which sets
        // isFocusYearlyButton to true so the purchase button upgrades to the yearly plan.
        subscribePageBinding.yearlySubButton.performClick()

        subscribePageBinding.subButtonContainer.visibility = View.VISIBLE

        // With the monthly card gone, equal 32dp margins on both sides keep the lone yearly card
        // centred.
        subscribePageBinding.monthlySubButton.visibility = View.GONE
        val params =
            subscribePageBinding.yearlySubButton.layoutParams as ViewGroup.MarginLayoutParams
        val rightSpace = AndroidPixelAPI.dpToPx(mContext, 32f).toInt()
        params.leftMargin = rightSpace
        params.rightMargin = rightSpace

        subscribePageBinding.startFreeTrialButton.setCardBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.premium_saving_color
            )
        )
        // "-" in the upgrade label becomes originSavePercent, e.g. 80.
        subscribePageBinding.startFreeTrialButtonText.text =
            getString(R.string.premium_upgrade_button_text)
                .replace(
                    "-", originSavePercent.toString(),
                    false
                )

        subscribePageBinding.startFreeTrialButton.visibility = View.VISIBLE


    }

    /**
     * Looks only at the first stored purchase and its first SKU; a null or empty purchase list, or
     * a purchase with no SKUs, counts as not monthly.
     */
    private fun currentSubTypeIsMonthly(): Boolean {
        val purchaseList = IsPremiumUser_SharedPreferences.premiumPurchaseJson()
        if (purchaseList.isNullOrEmpty()) {
            return false
        }

        if (purchaseList.first().skus.isEmpty()) {
            return false
        }
        val sku = purchaseList.first().skus.first()

        // Case-sensitive substring test on the SKU id.
        return sku.contains("month", false)
    }


    /* 초기화 */


    private fun setViewBinding() {
        binding = PPremiumSettingsBinding.inflate(layoutInflater)
        // The inflated root becomes the whole content view.
        setContentView(binding.root)
    }

    private fun setStatusBar() {
        makeStatusBarTransparent()
        changeStyleStatusBarIcon()
    }

    private fun setBackButtonClickListener() {
        // Goes through the override below, so the back arrow also sets the result and closes the
        // congratulations overlay first.
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    private fun initFocusButton() {
        setFocusYearlyButtonScale()
    }

    private fun setPremiumPricesText() {
        val subscribePageBinding = binding.subscribePage

        // NumberFormat.getInstance uses the default locale's grouping, e.g. 48000 is shown as
        // "48,000" in a US locale, and the currency symbol comes before the number.
        subscribePageBinding.monthlyPrice.text =
            "$currencySymbol${NumberFormat.getInstance().format(originMonthlyPrice)}"
        subscribePageBinding.yearlyPrice.text =
            "$currencySymbol${NumberFormat.getInstance().format(originYearlyPrice)}"
        subscribePageBinding.yearlyPriceOfMonthly.text =
            "$currencySymbol${NumberFormat.getInstance().format(originYearlyPriceOfMonthly)}"
        subscribePageBinding.monthlyPriceOfYearly.text =
            "$currencySymbol${NumberFormat.getInstance().format(originMonthlyPriceOfYearly)}"
        // "-" in the saved-price string becomes originSavePercent.
        subscribePageBinding.savedPricePercent.text =
            getString(R.string.premium_yearly_saved_price).replace(
                "-",
                originSavePercent.toString(),
                false
            )
    }

    private fun setPremiumButtonClickListener() {
        val subscribePageBinding = binding.subscribePage

        // Each card's listener sets the flag, the scales and both cards' colours together, so the
        // two cards never both look selected.
        subscribePageBinding.monthlySubButton.setOnClickListener {

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_premium_monthly_button",
                Bundle()
            )

            isFocusYearlyButton = false
            setFocusMonthlyButtonScale()
            setFocusMonthlyButtonText(true)
            setFocusYearlyButtonText(false)
        }
        subscribePageBinding.yearlySubButton.setOnClickListener {

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_premium_yearly_button",
                Bundle()
            )

            isFocusYearlyButton = true
            setFocusYearlyButtonScale()
            setFocusMonthlyButtonText(false)
            setFocusYearlyButtonText(true)
        }
        // One button serves both a new purchase and the monthly-to-yearly upgrade;
        // startSubscribeFlow makes the choice.
        subscribePageBinding.startFreeTrialButton.setOnClickListener {

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "start_premium_flow",
                Bundle()
            )

            startSubscribeFlow()
        }

        subscribePageBinding.startPremiumManageButton.setOnClickListener {

            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_manage_premium_button",
                Bundle()
            )

            (application as MiseMiseApplication).billingManager.billingDataSource
                .openPlayStoreSubscriptions(mContext)
        }
    }


    private fun startSubscribeFlow() {
        //프리미엄 버튼을 클릭했을 경우
        var skuInfo = if (isFocusYearlyButton) {
            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "start_premium_flow_yearly_plan",
                Bundle()
            )
            BillingDataSource.SKU_SUBSCRIBE_YEARLY
        } else {
            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "start_premium_flow_monthly_plan",
                Bundle()
            )
            BillingDataSource.SKU_SUBSCRIBE_MONTHLY
        }
        // Pairs the chosen plan with the opposite plan as the one being replaced; only a null
        // value leads to the plain purchase below.
        var oldSkuInfo = if (skuInfo == BillingDataSource.SKU_SUBSCRIBE_MONTHLY) {
            BillingDataSource.SKU_SUBSCRIBE_YEARLY
        } else if (skuInfo == BillingDataSource.SKU_SUBSCRIBE_YEARLY) {
            BillingDataSource.SKU_SUBSCRIBE_MONTHLY
        } else {
            null
        }


        // A purchase with no plan being replaced calls launchBillingFlow without an old SKU.
        if (oldSkuInfo == null) {
            (application as MiseMiseApplication).billingManager.billingDataSource.launchBillingFlow(
                this,
                skuInfo
            )
            return
        }

        // Logged under this name for both directions of switching between plans.
        WeatherAnalyticsAPI.trackEvent(
            mContext,
            "upgrade_premium_monthly_to_yearly",
            Bundle()
        )

        (application as MiseMiseApplication).billingManager.billingDataSource.launchBillingFlow(
            this,
            skuInfo,
            oldSkuInfo
        )
    }


    /* Animation 애니메이션 */


    private fun setFocusYearlyButtonScale() {
        // Selected card 1.05x, the other 0.95x; setFocusMonthlyButtonScale is the mirror image.
        binding.subscribePage.yearlySubButton.scaleX = 1.05f
        binding.subscribePage.yearlySubButton.scaleY = 1.05f

        binding.subscribePage.monthlySubButton.scaleX = 0.95f
        binding.subscribePage.monthlySubButton.scaleY = 0.95f
    }

    private fun setFocusMonthlyButtonScale() {
        binding.subscribePage.monthlySubButton.scaleX = 1.05f
        binding.subscribePage.monthlySubButton.scaleY = 1.05f

        binding.subscribePage.yearlySubButton.scaleX = 0.95f
        binding.subscribePage.yearlySubButton.scaleY = 0.95f
    }

    /**
     * The flag picks the selected or unselected background, check mark and colours; the main
     * colour goes to the title, price, period and free-trial texts, and the sub colour to the
     * comparison price line.
     */
    private fun setFocusMonthlyButtonText(isFocus: Boolean) {
        val subscribePageBinding = binding.subscribePage

        val mainFontColor = getMainColor(isFocus)
        val subFontColor = getSubColor(isFocus)
        subscribePageBinding.monthlySubLayout.background = getGradientColor(isFocus)


        GlideAPI.setImageResourceUsingGlide(
            mContext, getCheckMark(isFocus),
            subscribePageBinding.monthlyCheckMark
        )
        subscribePageBinding.monthlyTitle.setTextColor(mainFontColor)
        subscribePageBinding.monthlyPrice.setTextColor(mainFontColor)
        subscribePageBinding.monthlyPeriod.setTextColor(mainFontColor)
        subscribePageBinding.yearlyPriceOfMonthly.setTextColor(subFontColor)
        subscribePageBinding.yearlyOfMonthly.setTextColor(subFontColor)
        subscribePageBinding.monthlyFreeTrial.setTextColor(mainFontColor)
    }

    /**
     * The yearly mirror of setFocusMonthlyButtonText; the yearly card's comparison line shows the
     * monthly equivalent.
     */
    private fun setFocusYearlyButtonText(isFocus: Boolean) {
        val subscribePageBinding = binding.subscribePage

        val mainFontColor = getMainColor(isFocus)
        val subFontColor = getSubColor(isFocus)
        subscribePageBinding.yearlySubLayout.background = getGradientColor(isFocus)


        GlideAPI.setImageResourceUsingGlide(
            mContext,
            getCheckMark(isFocus),
            subscribePageBinding.yearlyCheckMark
        )
        subscribePageBinding.yearlyTitle.setTextColor(mainFontColor)
        subscribePageBinding.yearlyPrice.setTextColor(mainFontColor)
        subscribePageBinding.yearlyPeriod.setTextColor(mainFontColor)
        subscribePageBinding.monthlyPriceOfYearly.setTextColor(subFontColor)
        subscribePageBinding.monthlyOfYearly.setTextColor(subFontColor)
        subscribePageBinding.yearlyFreeTrial.setTextColor(mainFontColor)
    }

    /**
     * Public, unlike the other helpers, and not called in this class; it shows the post-purchase
     * celebration overlay.
     */
    fun showCongratulationsLottie() {

        WeatherAnalyticsAPI.trackEvent(
            mContext,
            "finish_premium_flow",
            Bundle()
        )

        // Re-reads the premium flag, so the page switches to the manage layout before the overlay
        // plays.
        initPremiumDescriptionOrManageContainer()

        val parentContainer = binding.subscribePage.congratulationsContainer

        // post queues the short vibration on the container's message queue, so it runs after the
        // current work on the main thread.
        parentContainer.post {
            VibrateAPI.vibrate(mContext, 10)
        }

        AnimationUtilsAPI.startTransitionAnimation_congratulationEnter(
            mContext,
            binding.subscribePage.congratulationsContainer,
            binding.subscribePage.congratulationsLottie,
            binding.subscribePage.congratulationsPopUp
        )

        // Tapping anywhere on the overlay plays the exit animation; back presses hide the overlay
        // in onBackPressed instead.
        parentContainer.setOnClickListener {
            AnimationUtilsAPI.startTransitionAnimation_congratulationExit(
                mContext,
                binding.subscribePage.congratulationsContainer,
                binding.subscribePage.congratulationsLottie,
                binding.subscribePage.congratulationsPopUp
            )
        }
    }


    /* Common Function */


    private fun getGradientColor(isFocus: Boolean): Drawable? {
        // Background drawable for a plan card; it can be null, which the background setter
        // accepts.
        return if (isFocus) {
            ContextCompat.getDrawable(mContext, R.drawable.bg_premium_select_gradient_color)
        } else {
            ContextCompat.getDrawable(mContext, R.drawable.bg_premium_unselect_gradient_color)
        }
    }

    private fun getMainColor(isFocus: Boolean): Int {
        return if (isFocus) {
            ContextCompat.getColor(mContext, R.color.premium_select_color)
        } else {
            ContextCompat.getColor(mContext, R.color.premium_unselect_color)
        }
    }

    private fun getSubColor(isFocus: Boolean): Int {
        return if (isFocus) {
            ContextCompat.getColor(mContext, R.color.premium_select_sub_color)
        } else {
            ContextCompat.getColor(mContext, R.color.premium_unselect_sub_color)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result code is set on every back press, even one that only closes the overlay.
        setResult(9876)
        // While the congratulations overlay is visible, back only hides it, and a second press
        // leaves the screen.
        if (binding.subscribePage.congratulationsContainer.isVisible) {
            binding.subscribePage.congratulationsContainer.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns a drawable resource id, which GlideAPI loads into the card's check mark.
     */
    private fun getCheckMark(isFocus: Boolean): Int {
        return if (isFocus) {
            R.drawable.premium_check_mark_true
        } else {
            R.drawable.premium_check_mark_false
        }
    }

}
