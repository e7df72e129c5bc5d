/*
 * Builds and refreshes one row of a daily forecast list, plus an expandable detail panel beneath
 * it. populate() must run first, because it creates the presenter that every other method relies
 * on. updateData() then fetches this row's data model and runs six section setters in a fixed
 * order. Each setter either skips its section or replaces the row header with its own inflated
 * layout, and records which icons popOutAnimateElementIcons later animates. A click flips
 * isExpand, creates the detail panel only on the first expandable click, and then runs the
 * transition on the UI thread. setVisibility decides whether the row is shown as one of 5, 10 or
 * 15 days, based on the selected category and the 15-day flag.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationUtilsAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.databinding.NEDADailyForecastLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementATempBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementBDayNightBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementCDressedClothesBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementEAirQualityBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementFMoonPhaseBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementFSunriseBinding
import pellevel.ha.particulateforecaster.databinding.NEDCDailyForecastElementExpandContainerBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.NewExpandPopulator

/**
 * elementPosition is this row's zero-based index; it selects the row's data from the presenter and
 * is compared against the 5-day and 10-day cutoffs.
 */
class NewDailyForecastElementPopulator(
    private val mainPopulator: NewMainPopulator,
    private val dailyForecastBinding: NEDADailyForecastLayoutBinding,
    private val elementPosition: Int,
    val elementBinding: NEDBDailyForecastElementBinding
) {
    /**
     * These three values are read once from the main populator when the row is constructed.
     */
    private val mContext = mainPopulator.context
    private val pagePosition = mainPopulator.pagePosition
    private val mainBinding = mainPopulator.mainBinding

    /**
     * Stays null until the first click on an expandable row; populateExpandContainer sets it
     * together with expandTransitionAPI and expandPopulator, so once it is non-null those two
     * lateinit fields are initialised as well.
     */
    private var elementExpandBinding: NEDCDailyForecastElementExpandContainerBinding? = null
    private lateinit var expandPopulator: NewExpandPopulator

    /**
     * Assigned only in populate(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewDailyForecastElementPresenter
        private set
    private var dailyForecastElementDataModel: DailyForecastElementDataModel? = null

    /**
     * Flipped on each accepted click, and forced back to false whenever the row is collapsed or
     * cannot expand.
     */
    var isExpand = false
    /**
     * Stays true except while notScrollAnimateClickDailyElement runs; its value is passed to the
     * transition.
     */
    private var isScrollAnimation = true

    private lateinit var expandTransitionAPI: NewDailyForecastElementTransitionAPI

    /**
     * When true, setVisibility shows all rows for categories that do not fix their own row count.
     */
    private var isClickDays15Button = false
    fun setClickDays15Button(isClickDays15Button: Boolean) {
        this.isClickDays15Button = isClickDays15Button
    }
    fun isClickDays15Button(): Boolean { return isClickDays15Button }

    /**
     * Call this once, before any other method that uses the presenter.
     */
    fun populate() {
        presenter = NewDailyForecastElementPresenter(mainPopulator)
        updateData()
        elementOnClickListener()
    }

    fun updateData() {
        // A null model returns early and leaves the previously built views and the visibility
        // untouched.
        dailyForecastElementDataModel = presenter.dailyForecastElementDataModel(elementPosition)
        if (dailyForecastElementDataModel == null) return

        // Each setter returns when its section is null; a non-null section clears the header
        // container first, so if several sections are present, the last one in this order is what
        // stays on screen.
        setTemperature()
        setDayNight()
        setSunrise()
        setMoonPhase()
        setAirQuality()
        setDressedClothes()
        setVisibility()
    }

    /**
     * These icons and badges are what popOutAnimateElementIcons animates; the badge fields are
     * assigned only in setDressedClothes and are never cleared in this class.
     */
    private var animateBadge0: ImageView? = null
    private var animateBadge1: ImageView? = null
    private var animateIcon0: ImageView? = null
    private var animateIcon1: ImageView? = null
    private fun setTemperature() {
        val dailyData = dailyForecastElementDataModel!!
        val temperature = dailyData.temperature ?: return
        // Clearing the container first keeps repeated updateData calls from stacking headers on
        // top of each other.
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        // The layout is inflated with attachToRoot false, filled in, and only then added to the
        // container at the end of the method.
        val binding = NEDBDailyForecastElementATempBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        // Korean text is centred; every other locale is aligned to the start edge.
        binding.day.gravity = if (LocalizationAPI.isKorean()) Gravity.CENTER else Gravity.START
        binding.date.text = dailyData.date
        setArrowVisibility(binding.arrow)
        animateIcon0 = binding.icon
        // This layout has a single weather icon, so the second slot is cleared to stop an icon
        // from an earlier layout being animated.
        animateIcon1 = null
        GlideAPI.setImageResourceUsingGlide(mContext, temperature.weatherIcon, binding.icon)

        // The 2dp value rounds the bar's corners; the 90dp value is the span that the margin
        // fractions scale.
        val radius = AndroidPixelAPI.dpToPx(mContext, 2f)
        val corner = AndroidPixelAPI.dpToPx(mContext, 90f)
        binding.highLowTemperatureGradientColorView.run {
            if (temperature.gradientColor != null) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, temperature.gradientColor)
                gradientDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                background = gradientDrawable

                // marginValue holds fractions of the 90dp span. For example, [0.2, 0.5] at density
                // 2 gives corner 180px, a left margin of 36px and a right margin of 90px. The
                // double-bang assumes marginValue is present whenever gradientColor is.
                val left = corner * temperature.marginValue!![0]
                val right = corner * temperature.marginValue!![1]
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = left.toInt()
                    rightMargin = right.toInt()
                }
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        binding.precipitationProbability.run {
            // The label is shown only when the probability text is non-empty; otherwise it is set
            // to GONE so it takes no space.
            if (temperature.precipitationProbability != "") {
                text = temperature.precipitationProbability
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }
        binding.temperatureHigh.text = temperature.maxValue
        binding.temperatureLow.text = temperature.minValue
        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        // The container and the divider are both made visible again, because another section or an
        // earlier call may have hidden them.
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
        elementBinding.dailyElementDivider.visibility = View.VISIBLE
    }

    private fun setDayNight() {
        val dailyData = dailyForecastElementDataModel!!
        val dayNight = dailyData.dayNight ?: return
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        val binding = NEDBDailyForecastElementBDayNightBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        binding.date.text = dailyData.date
        setArrowVisibility(binding.arrow)
        animateIcon0 = binding.dayIcon
        animateIcon1 = binding.nightIcon
        GlideAPI.setImageResourceUsingGlide(mContext, dayNight.dayIcon, binding.dayIcon)
        GlideAPI.setImageResourceUsingGlide(mContext, dayNight.nightIcon, binding.nightIcon)
        binding.dayValue.text = dayNight.dayValue
        binding.nightValue.text = dayNight.nightValue
        // The two opacities from the model dim the day half and the night half independently.
        binding.dayContainer.alpha = dayNight.dayOpacity
        binding.nightContainer.alpha = dayNight.nightOpacity

        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
        elementBinding.dailyElementDivider.visibility = View.VISIBLE
    }

    private fun setSunrise() {
        val dailyData = dailyForecastElementDataModel!!
        val sunrise = dailyData.sunRise ?: return
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        val binding = NEDBDailyForecastElementFSunriseBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        binding.date.text = dailyData.date
        // Only the first row shows the sunrise and sunset icons. Later rows set them to INVISIBLE,
        // which keeps their space so the time columns stay aligned.
        if (elementPosition == 0) {
            // Neither branch provides icons for the pop-out animation, so sunrise rows never
            // animate.
            animateIcon0 = null
            animateIcon1 = null
            GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.ic_new__small_sun_rise, binding.sunRiseIcon)
            GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.ic_new__small_sun_set, binding.sunSetIcon)
            binding.sunRiseIcon.visibility = View.VISIBLE
            binding.sunSetIcon.visibility = View.VISIBLE
        }
        else {
            animateIcon0 = null
            animateIcon1 = null
            binding.sunRiseIcon.visibility = View.INVISIBLE
            binding.sunSetIcon.visibility = View.INVISIBLE
        }
        binding.sunriseTime.text = sunrise.sunriseTime
        binding.sunsetTime.text = sunrise.sunsetTime

        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
        elementBinding.dailyElementDivider.visibility = View.VISIBLE
    }

    private fun setMoonPhase() {
        val dailyData = dailyForecastElementDataModel!!
        val moonPhase = dailyData.moonPhase ?: return
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        val binding = NEDBDailyForecastElementFMoonPhaseBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        binding.date.text = dailyData.date
        animateIcon0 = binding.moonIcon
        animateIcon1 = null
        GlideAPI.setImageResourceUsingGlide(mContext, moonPhase.moonIcon, binding.moonIcon)
        binding.moonPhase.text = moonPhase.name
        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
        elementBinding.dailyElementDivider.visibility = View.VISIBLE
    }

    private fun setAirQuality() {
        val dailyData = dailyForecastElementDataModel!!
        val airQuality = dailyData.airQuality ?: return
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        val binding = NEDBDailyForecastElementEAirQualityBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        binding.date.text = dailyData.date
        // For the "divider" status, the header container is hidden and the inflated layout is
        // never added. The container is left empty by the earlier removeAllViews, and the animate
        // fields keep whatever values they had before.
        if (airQuality.status == "divider") {
            elementBinding.dailyElementWithoutExpand.visibility = View.GONE
            return
        }
        animateIcon0 = binding.airQualityIcon
        animateIcon1 = null
        // The icon is optional; when it is null, the ImageView keeps the image the layout inflated
        // with.
        airQuality.airQualityIcon?.let { GlideAPI.setImageResourceUsingGlide(mContext, it, binding.airQualityIcon) }
        binding.airQualityStatus.text = airQuality.status
        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        // Air quality rows hide the divider with INVISIBLE, so its space is kept, whereas the
        // other sections show it.
        elementBinding.dailyElementDivider.visibility = View.INVISIBLE
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
    }

    private fun setDressedClothes() {
        val dailyData = dailyForecastElementDataModel!!
        val dressedClothes = dailyData.dressedClothes ?: return
        elementBinding.dailyElementWithoutExpand.removeAllViews()
        val binding = NEDBDailyForecastElementCDressedClothesBinding.inflate(
            LayoutInflater.from(mContext), elementBinding.dailyElementWithoutExpand, false
        )
        binding.day.text = dailyData.week
        binding.day.gravity = if (LocalizationAPI.isKorean()) Gravity.CENTER else Gravity.START
        binding.date.text = dailyData.date
        setArrowVisibility(binding.arrow)
        // The max and min entries are each optional. animateIcon0 is replaced only when the max
        // entry exists, and animateIcon1 only when the min entry exists.
        dressedClothes.maxValue?.let {
            animateIcon0 = binding.maxIcon
            GlideAPI.setImageResourceUsingGlide(mContext, it.clothesIcon, binding.maxIcon)
            // The text size is applied in dip units, taken directly from the model.
            binding.maxValue.apply { text = it.clothesName; setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.clothesNameTextSize) }
            // The background cast requires the layout to give this view a GradientDrawable
            // background; any other drawable type throws ClassCastException.
            binding.maxSubValue.apply {
                text = it.temperature
                setTextColor(it.textColor)
                (background as GradientDrawable).setColor(it.temperatureColor)
            }
            it.badge?.let { badgeImage ->
                val color = mainPopulator.weatherColor.badgeColor
                animateBadge0 = binding.maxBadge
                GlideAPI.setImageResourceUsingGlide(mContext, badgeImage, binding.maxBadge)
                (binding.maxBadge.background as GradientDrawable).setColor(color)
                binding.maxBadge.visibility = View.VISIBLE
            }
        }
        dressedClothes.minValue?.let {
            animateIcon1 = binding.minIcon
            GlideAPI.setImageResourceUsingGlide(mContext, it.clothesIcon, binding.minIcon)
            binding.minValue.apply { text = it.clothesName; setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.clothesNameTextSize) }
            binding.minSubValue.apply {
                text = it.temperature
                setTextColor(it.textColor)
                (background as GradientDrawable).setColor(it.temperatureColor)
            }
            it.badge?.let { badgeImage ->
                val color = mainPopulator.weatherColor.badgeColor
                animateBadge1 = binding.minBadge
                GlideAPI.setImageResourceUsingGlide(mContext, badgeImage, binding.minBadge)
                (binding.minBadge.background as GradientDrawable).setColor(color)
                binding.minBadge.visibility = View.VISIBLE
            }
        }
        elementBinding.dailyElementWithoutExpand.addView(binding.root)
        elementBinding.dailyElementWithoutExpand.visibility = View.VISIBLE
        elementBinding.dailyElementDivider.visibility = View.VISIBLE
    }

    /**
     * The arrow appears only when the presenter reports expandable detail. Otherwise it is set to
     * INVISIBLE, which keeps the header's layout width unchanged.
     */
    private fun setArrowVisibility(arrowImageView: ImageView) {
        when (presenter.isShowExpandArrow()) {
            true -> {
                GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.daily_element_arrow, arrowImageView)
                arrowImageView.visibility = View.VISIBLE
            }
            else -> arrowImageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Click flow: ignore the click while the error page shows, show a toast and stay collapsed
     * when the row cannot expand, otherwise toggle, build or refresh the panel, and animate.
     */
    private fun elementOnClickListener() {
        elementBinding.root.setOnClickListener {
            if (presenter.isShowErrorPage()) return@setOnClickListener
            if (!presenter.isShowExpandArrow()) {
                showToastOfNotContainHourlyForecast()
                isExpand = false
                return@setOnClickListener
            }
            // The flag is toggled before populateExpandContainer, so the panel is populated with
            // the new state, including on the very first inflation.
            isExpand = !isExpand
            populateExpandContainer()
            startExpandOrCollapseAnimationRunOnBackground()
        }
    }

    /**
     * No toast is shown for these three categories, or when the header currently has a visible
     * arrow.
     */
    private fun showToastOfNotContainHourlyForecast() {
        when (mainPopulator.currentCategoryButton) {
            "moonPhase", "airQuality", "sunrise/sunset" -> return
        }
        // findViewById returns null when the current header layout has no view with the arrow id,
        // so in that case the toast can still be shown.
        if (getArrowImageView()?.isVisible == true) return
        ToastAPI.showToast(mContext, mContext.getString(R.string.toast_provide_daily_forecast_for_5days))
    }

    /**
     * The first call logs analytics, inflates the panel and wires its helpers. Every later call
     * only repopulates the existing panel with the current isExpand.
     */
    private fun populateExpandContainer() {
        elementExpandBinding?.let { expandPopulator.populate(isExpand); return }
        // The day parameter is the row index as a string; for example, row 3 logs "3".
        val data = Bundle().apply { putString("day", "$elementPosition") }
        WeatherAnalyticsAPI.trackEvent(mContext, "daily_forecast_detail_clicked", data)
        // The panel is inflated detached, and its populator is set up before it is appended under
        // the row.
        elementExpandBinding = NEDCDailyForecastElementExpandContainerBinding.inflate(LayoutInflater.from(mContext), elementBinding.root, false)
        // The transition needs the main scroll view so it can scroll the page along with the
        // panel.
        expandTransitionAPI = NewDailyForecastElementTransitionAPI(mainBinding.mainScrollView, elementExpandBinding!!)
        addedElementPopulatorListWithPopulate()
        elementBinding.root.addView(elementExpandBinding!!.root)
    }

    private fun addedElementPopulatorListWithPopulate() {
        expandPopulator = NewExpandPopulator(mainPopulator, elementPosition, elementExpandBinding!!)
        expandPopulator.populate(isExpand)
    }

    /**
     * ThreadAPI.runOnUiThread wraps the transition and the arrow rotation. The arrow rotates only
     * if the current header layout contains one.
     */
    private fun startExpandOrCollapseAnimationRunOnBackground() { ThreadAPI.runOnUiThread(mContext) {
        expandTransitionAPI.startExpandOrCollapseTransition(isExpand, expandPopulator, isScrollAnimation)
        getArrowImageView()?.let { expandTransitionAPI.startArrowRotateAnimation(isExpand, it) }
    }}

    /**
     * Used by the 10-day mode to hide rows past the tenth. An open panel is force-collapsed and
     * the arrow reset first, but only if a panel was ever created.
     */
    private fun setCollapseWithVisibilityIsGone() {
        isExpand = false
        when (::expandPopulator.isInitialized) {
            true -> {expandPopulator.forceCollapse(); getArrowImageView()?.rotation = 0f}
            false -> {}
        }
        elementBinding.root.visibility = View.GONE
    }

    fun setIsClickDay15Button(isClickDays15Button: Boolean) { this.isClickDays15Button = isClickDays15Button }

    /**
     * Category takes precedence: humidity and dressed clothes show 5 rows and air quality shows
     * 15. For other categories, the 15-day flag chooses between 15 and 10 rows.
     */
    fun setVisibility() {
        when (mainPopulator.currentCategoryButton) {
            "humidity", "dressedClothes" -> {show5DaysForecast(); return}
            "airQuality" -> {show15DaysForecast(); return}
        }
        if (isClickDays15Button) {show15DaysForecast(); return}
        show10DaysForecast()
    }
    private fun show15DaysForecast() { elementBinding.root.visibility = View.VISIBLE }
    private fun show5DaysForecast() { when {
        // Positions 0 to 4 make up the 5 days, so for example position 5 is hidden with GONE.
        elementPosition > 4 -> setVisibilityIsGone()
        else -> setVisibilityIsVisible()
    }}
    private fun show10DaysForecast() { when {
        // Positions 0 to 9 stay visible; position 10 and above are collapsed and then hidden.
        elementPosition > 9 -> setCollapseWithVisibilityIsGone()
        else -> setVisibilityIsVisible()
    }}
    fun setVisibilityIsVisible() { elementBinding.root.visibility = View.VISIBLE }
    fun setVisibilityIsInVisible() { elementBinding.root.visibility = View.INVISIBLE }
    fun setVisibilityIsGone() { elementBinding.root.visibility = View.GONE }

    /**
     * This is the header's measured height, which is 0 until a measure pass has run.
     */
    fun getElementHeight(): Int { return elementBinding.dailyElementWithoutExpand.measuredHeight }

    /**
     * Refreshes the panel after a data change. If the row can no longer expand, the panel is
     * force-collapsed and the arrow rotation reset to 0. Rows that never built a panel are
     * skipped.
     */
    fun expandElementUpdateData() {
        if (!::expandPopulator.isInitialized) return
        if (presenter.isShowExpandArrow()) expandPopulator.updateData(isExpand)
        else {
            isExpand = false
            expandPopulator.forceCollapse()
            getArrowImageView()?.rotation = 0f
        }
    }

    // true when the expanded element's header or layout bottom lies within the visible scroll range
    fun collapseWhenVisibleUser(): Boolean { try {
        // Any exception thrown during the check is swallowed, and the method returns false, the
        // same result as a collapsed row.
        if (!isExpand) return false
        // The list container's top in scroll-content coordinates is found by adding the tops of
        // its enclosing views.
        val elementContainerTop = mainBinding.middleBannerAndDailyForecastEtc.top + dailyForecastBinding.root.top +
                dailyForecastBinding.dailyListTypeContainer.top
        // The range is inclusive on both ends; for example, scrollY 400 with a height of 1200
        // gives 400..1600.
        val scrollViewCurrentRange = mainBinding.mainScrollView.scrollY..mainBinding.mainScrollView.scrollY + mainBinding.mainScrollView.measuredHeight
        if (elementContainerTop + elementBinding.dailyElementWithoutExpand.bottom in scrollViewCurrentRange ||
            elementContainerTop + elementBinding.dailyElementLayout.bottom in scrollViewCurrentRange) return true
    } catch (_: Exception) {}; return false }

    /**
     * Each icon animates together with its matching badge, which may be null.
     */
    fun popOutAnimateElementIcons() {
        animateIcon0?.let { AnimationUtilsAPI.startPopOutIconAnimationWhenClickCategory(it, animateBadge0) }
        animateIcon1?.let { AnimationUtilsAPI.startPopOutIconAnimationWhenClickCategory(it, animateBadge1) }
    }

    /**
     * Does the same as a row click, but with scroll animation turned off while this method runs
     * and turned back on at the end.
     */
    fun notScrollAnimateClickDailyElement() {
        if (presenter.isShowErrorPage()) return
        if (!presenter.isShowExpandArrow()) {
            showToastOfNotContainHourlyForecast()
            isExpand = false
            return
        }
        isScrollAnimation = false
        isExpand = !isExpand
        populateExpandContainer()
        startExpandOrCollapseAnimationRunOnBackground()
        isScrollAnimation = true
    }

    /**
     * Looks the arrow up by id in whichever header layout is currently attached.
     */
    private fun getArrowImageView(): ImageView? {
        return elementBinding.dailyElementWithoutExpand.findViewById(R.id.arrow)
    }
}
