/*
 * Fills one weather page's current-condition header from a data model and wires its buttons,
 * indicators and icon animations. On populate it creates a presenter from the shared main
 * populator, applies size scaling to the layout, then copies the presenter's model into the views
 * through a chain of setters, each of which reads the model field that updateData has just checked
 * for null. The click listeners then send the user to the map, to a screenshot share, to the
 * navigation drawer or to another category on the main populator. The animation overrides run only
 * while this page is the one shown in the main activity's pager.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.VibrateAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationUtilsAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.custom_share_api.CustomShareAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.databinding.NEACurrentConditionBinding
import pellevel.ha.particulateforecaster.design.WeatherLayoutDesigner
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.g_weather_map.A_NewMainMapActivity
import pellevel.ha.particulateforecaster.permission.GpsPermission
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference

import com.google.android.gms.maps.model.LatLng

import kotlin.math.abs

/**
 * Binds a NEACurrentConditionBinding for the page at mainPopulator.pagePosition. Context, position
 * and the main fragment binding are read once from the main populator at construction.
 */
class NewCurrentConditionPopulator(
    private val mainPopulator: NewMainPopulator,
    private val binding: NEACurrentConditionBinding
) : BaseCurrentConditionPopulator() {

    private val mContext: Context = mainPopulator.context
    private val position: Int = mainPopulator.pagePosition
    private val mainBinding: NDMainFragmentBinding = mainPopulator.mainBinding
    /**
     * Created in populate; updateData, setSubValue and setBadge read it, so calling updateData
     * before populate throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: NewCurrentConditionPresenter
    private val newLayoutDesigner = WeatherLayoutDesigner(mContext)

    /**
     * Replaced on each updateData; the private setters use !! on it because they run only after
     * updateData has returned early on null.
     */
    private var currentConditionDataModel: CurrentConditionDataModel? = null

    /**
     * Order matters: the presenter must exist before updateData reads from it, and the layout
     * design is applied before values and margins are set. Listeners are attached once here, not
     * on each updateData.
     */
    override fun populate() {
        presenter = NewCurrentConditionPresenter(mainPopulator)
        newLayoutDesigner.setCurrentConditionLayoutDesign(binding)
        updateData()
        setButtonClickListener()
    }

    /**
     * When the presenter returns null the method stops at once, so every view keeps what it showed
     * before. Otherwise the text, the icon and every sub-section are refreshed in turn from the
     * same model.
     */
    override fun updateData() {
        val b = binding
        currentConditionDataModel = presenter.currentConditionDataModel()
        if (currentConditionDataModel == null) return
        b.locationName.text = currentConditionDataModel!!.locationName
        b.status.text = currentConditionDataModel!!.status
        val icon = currentConditionDataModel!!.icon
        GlideAPI.setImageResourceUsingGlide(mContext, icon, b.currentConditionWeatherIcon)
        setIsGpsLocationIcon()
        setMainValue()
        setSubValue()
        setMaxMinValue()
        setRightPopUpButton()
        setLeftPopUpButton()
        setBadge()
        setIndicator()
        setMenuButtonImage()
        animateFeelsLikeText()
    }

    /**
     * Only the feels-like category shows the label; the text is cleared first so the animation
     * starts from empty, and every other category leaves it blank.
     */
    private fun animateFeelsLikeText() {
        val b = binding
        if (mainPopulator.currentCategoryButton == "feelsLikeTemperature") {
            b.feelsLikeTextWhenClickedCategory.text = ""
            AnimationAPI.startAnimation_statusText__disappearAlphaAnimation_and_appearBounceDownAnimation(
                b.feelsLikeTextWhenClickedCategory,
                mContext.getString(R.string.current_main_temperature_feels_like_text) + " : "
            )
        } else {
            b.feelsLikeTextWhenClickedCategory.text = ""
        }
    }

    /**
     * An empty max or min string hides that view with GONE; a non-empty one is shown with its
     * text.
     */
    private fun setMaxMinValue() {
        val b = binding
        val maxV = b.maxValue
        if (currentConditionDataModel!!.maxValue != "") {
            maxV.text = currentConditionDataModel!!.maxValue
            maxV.visibility = View.VISIBLE
        } else {
            maxV.visibility = View.GONE
        }

        val minV = b.minValue
        if (currentConditionDataModel!!.minValue != "") {
            minV.text = currentConditionDataModel!!.minValue
            minV.visibility = View.VISIBLE
        } else {
            minV.visibility = View.GONE
        }

        // If any of the three colour or position fields is null, the whole container becomes
        // INVISIBLE, which keeps its space, and the drawables below are not touched.
        if (currentConditionDataModel!!.gradientColor == null || currentConditionDataModel!!.currentTemperatureColor == null || currentConditionDataModel!!.currentTemperatureBias == null) {
            b.maxMinValueContainer.visibility = View.INVISIBLE
            return
        }

        // A 2dp corner radius converted to pixels, so it looks the same at any screen density.
        val radius = AndroidPixelAPI.dpToPx(mContext, 2f)

        b.maxMinTemperatureGradientColorView.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            currentConditionDataModel!!.gradientColor!!
        ).apply {
            // Eight values are four corners, each given as an x and y radius pair, so every corner
            // is rounded equally.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }

        (b.currentTemperatureCircle.background as GradientDrawable).setColor(currentConditionDataModel!!.currentTemperatureColor!!)

        // The container's current constraints are cloned, only the circle's horizontal bias is
        // changed, and the result is applied back. A bias of 0 puts the circle at the left end of
        // the bar and 1 at the right end, so the circle marks where the current temperature sits
        // between min and max.
        val newConstraint = ConstraintSet().apply {
            clone(b.maxMinValueContainer)
            setHorizontalBias(R.id.currentTemperatureCircle, currentConditionDataModel!!.currentTemperatureBias!!)
        }
        newConstraint.applyTo(b.maxMinValueContainer)
        b.maxMinValueContainer.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the page dots from scratch on each update; without removeAllViews, repeated
     * updateData calls would add a second row of dots.
     */
    private fun setIndicator() {
        val b = binding
        val indicator = b.indicator
        indicator.removeAllViews()

        // One dot per saved favourite, counting the GPS page when GPS is in use.
        val numberOfIndicators = Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(mContext)

        for (i in 0 until numberOfIndicators) {
            val indicatorImageView = LayoutInflater.from(mContext).inflate(
                R.layout.c_a_overall_indiactor_filled, indicator, false
            ) as ImageView

            // Only the dot whose index equals this page's position is drawn filled.
            if (i == position) {
                indicatorImageView.setImageResource(R.drawable.indicator_filled_ver2)
            } else {
                indicatorImageView.setImageResource(R.drawable.indicator_unfilled_ver2)
            }

            /* value scaling start */
            val indicatorSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (mContext.resources.getDimension(R.dimen.mainRowPageIndicatorSize) / mContext.resources.displayMetrics.density).toInt().toFloat(),
                mContext.resources.displayMetrics
            ).toInt()
            /* value scaling end */

            indicatorImageView.layoutParams.height = indicatorSize
            // The size is read in pixels, divided by density to get dp, truncated to a whole dp,
            // then turned back into pixels. At density 3.0 a 24px dimension gives 8dp, then 24px
            // again.
            indicatorImageView.layoutParams.width = indicatorSize
            indicator.addView(indicatorImageView)
        }

        // With location permission, the first dot gets the GPS drawable instead. It is fully
        // opaque on page 0 and faded to 0.35 on every other page.
        if (GpsPermission.hasGpsPermission(mContext) && b.indicator.childCount != 0) {
            val gpsIndicatorImageView = (b.indicator.getChildAt(0) as ImageView).apply {
                setImageResource(R.drawable.gps_indicator_filled)
                alpha = if (position == 0) 1.0f else 0.35f
            }
        }
    }

    private fun setIsGpsLocationIcon() {
        val isGpsData = currentConditionDataModel!!.isGpsLocation
    }

    /**
     * The category chosen on the main populator decides the units, margins, text size and text
     * format of the main value.
     */
    private fun setMainValue() {
        val b = binding
        when (mainPopulator.currentCategoryButton) {
            "feelsLikeTemperature", "temperature" -> {
                // Temperature categories need integer text here, since Integer.parseInt throws on
                // anything else. For "-3" the sub-unit view is shown and the text reads "3",
                // because only the absolute value is written.
                val mainValue = Integer.parseInt(currentConditionDataModel!!.mainValue)
                b.mainValueSubUnit.visibility = if (mainValue < 0) View.VISIBLE else View.GONE
                b.mainValueUnit.visibility = View.VISIBLE
                b.subValue.visibility = View.VISIBLE

                (b.subValue.layoutParams as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_text_top_margin) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio,
                    mContext.resources.displayMetrics
                ).toInt()
                (b.mainValue.layoutParams as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_text_top_margin) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio,
                    mContext.resources.displayMetrics
                ).toInt()
                b.mainValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_num_text_size) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio
                )
                b.mainValue.text = abs(mainValue).toString()
            }

            "sunrise/sunset" -> {
                // The sunrise/sunset value is shown as plain text with no units and no sub-value,
                // so these three views are hidden and only the main value's margin is set.
                b.mainValueSubUnit.visibility = View.GONE
                b.mainValueUnit.visibility = View.GONE
                b.subValue.visibility = View.GONE

                (b.mainValue.layoutParams as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_sunrise_top_margin) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio,
                    mContext.resources.displayMetrics
                ).toInt()
                b.mainValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_sunrise_text_size) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio
                )
                b.mainValue.text = currentConditionDataModel!!.mainValue
            }

            else -> {
                // Other categories show the value as given, with no unit views, but they keep the
                // sub-value visible and use the non-numeric margins and size.
                b.mainValueSubUnit.visibility = View.GONE
                b.mainValueUnit.visibility = View.GONE
                b.subValue.visibility = View.VISIBLE

                (b.subValue.layoutParams as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_sub_value_not_num_text_top_margin) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio,
                    mContext.resources.displayMetrics
                ).toInt()
                (b.mainValue.layoutParams as ViewGroup.MarginLayoutParams).topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_not_num_text_top_margin) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio,
                    mContext.resources.displayMetrics
                ).toInt()
                b.mainValue.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (mContext.resources.getDimension(R.dimen.current_condition_main_value_not_num_text_size) / mContext.resources.displayMetrics.density) * newLayoutDesigner.heightRatio
                )
                b.mainValue.text = currentConditionDataModel!!.mainValue
            }
        }
    }

    /**
     * The sub-value text is always set. The wind arrow is shown only for windSpeed, turned to the
     * presenter's degree value, and hidden for every other category.
     */
    private fun setSubValue() {
        val b = binding
        val subV = b.subValue
        subV.text = currentConditionDataModel!!.subValue
        when (mainPopulator.currentCategoryButton) {
            "windSpeed" -> {
                GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.ic_wind_direction_main_white, b.windDirection)
                b.windDirection.rotation = presenter.windDirectionDegree()
                b.windDirection.visibility = View.VISIBLE
            }
            else -> {
                b.windDirection.visibility = View.GONE
            }
        }
    }

    /**
     * Both pop-up cards use the weather colour set's row colour, and their icon, title and status
     * come from the model's right and left button data.
     */
    private fun setRightPopUpButton() {
        val b = binding
        b.rightPopUpButtonContainer.setCardBackgroundColor(mainPopulator.weatherColor.rowColor)
        GlideAPI.setImageResourceUsingGlide(
            mContext, currentConditionDataModel!!.currentRightPopUpButtonData.icon, b.rightPopUpButtonIcon
        )
        b.rightPopUpButtonTitle.text = currentConditionDataModel!!.currentRightPopUpButtonData.title
        b.rightPopUpButtonStatus.text = currentConditionDataModel!!.currentRightPopUpButtonData.status
    }

    private fun setLeftPopUpButton() {
        val b = binding
        b.leftPopUpButtonContainer.setCardBackgroundColor(mainPopulator.weatherColor.rowColor)
        GlideAPI.setImageResourceUsingGlide(
            mContext, currentConditionDataModel!!.currentLeftPopUpButtonData.icon, b.leftPopUpButtonIcon
        )
        b.leftPopUpButtonTitle.text = currentConditionDataModel!!.currentLeftPopUpButtonData.title
        b.leftPopUpButtonStatus.text = currentConditionDataModel!!.currentLeftPopUpButtonData.status
    }

    /**
     * A null badge icon from the presenter hides the badge. Otherwise it tints the badge's
     * background, which must be a GradientDrawable for the cast to work.
     */
    private fun setBadge() {
        val b = binding
        val badgeIcon = presenter.getBadgeIcon()
        val badgeColor = mainPopulator.weatherColor.badgeColor
        if (badgeIcon != null) {
            GlideAPI.setImageResourceUsingGlide(mContext, badgeIcon, b.currentConditionBadge)
            (b.currentConditionBadge.background as GradientDrawable).setColor(badgeColor)
            b.currentConditionBadge.visibility = View.VISIBLE
        } else {
            b.currentConditionBadge.visibility = View.GONE
        }
    }

    private fun setMenuButtonImage() {
        val b = binding
        GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.menu_icon_navigation_drawer, b.navigationMenuButton)
        GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.menu_icon_add_location, b.openSearchAndSetLocationButton)
        GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.btn_share_android, b.shareThisScreenButton)
        GlideAPI.setImageResourceUsingGlide(mContext, R.drawable.btn_map_white_bold, b.startMapButton)
    }

    /**
     * Attaches all header listeners once; each one reads state at click time, not at attach time.
     */
    private fun setButtonClickListener() {
        setCurrentConditionClickListener()
        setMapButtonClickListener()
        setSharedButtonClickListener()
        setAddFavoriteButtonClickListener()
        setNavigationMenuButtonClickListener()
        setRightPopUpButtonClickListener()
        setLeftPopUpButtonClickListener()
        setBigIconClickListener()
    }

    private fun setCurrentConditionClickListener() {
    }

    /**
     * Opens the map screen with a nested Bundle that holds the display name and a Parcelable
     * LatLng. Both are read from the main populator's location information at click time.
     */
    private fun setMapButtonClickListener() {
        binding.startMapButton.setOnClickListener {
            VibrateAPI.vibrate(mContext, 10)
            WeatherAnalyticsAPI.trackEvent(mContext, "click_map_button", Bundle())
            mContext.startActivity(Intent(mContext, A_NewMainMapActivity::class.java).apply {
                val latLng = LatLng(
                    mainPopulator.data.locationInformation.latitude,
                    mainPopulator.data.locationInformation.longitude
                )
                val bundle = Bundle().apply {
                    putString(Constant.MAPS_LOCATION_NAME, mainPopulator.data.locationInformation.displayName)
                    putParcelable(Constant.MAPS_POSITION_LATLNG, latLng)
                }
                putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, bundle)
            })
        }
    }

    /**
     * Scrolls to the top and hides the middle banner before capturing. The capture is posted 20 ms
     * later on the main looper so the hidden banner and scroll are laid out first, and the banner
     * is shown again right after the capture.
     */
    private fun setSharedButtonClickListener() {
        binding.shareThisScreenButton.setOnClickListener {
            mainBinding.mainScrollView.smoothScrollTo(0, 0)
            VibrateAPI.vibrate(mContext, 10)
            invisibleAdForShareScreen()
            Handler(Looper.getMainLooper()).postDelayed({
                CustomShareAPI.execute(mContext, binding.root.rootView)
                visibleAdForShareScreen()
            }, 20)

            // These analytics calls run at once, before the delayed capture.
            WeatherAnalyticsAPI.trackEvent(mContext, "share_screenshot_begin", Bundle())
            WeatherAnalyticsAPI.setUserProperty(mContext, "has_clicked_share_button", "true")
        }
    }

    /**
     * findViewById may return null when the banner container is absent, so visibility is set only
     * if it is found.
     */
    private fun invisibleAdForShareScreen() {
        val container = mainBinding.middleBannerAndDailyForecastEtc.findViewById<LinearLayout>(R.id.middleBannerContainer)
        container?.visibility = View.GONE
    }

    private fun visibleAdForShareScreen() {
        val container = mainBinding.middleBannerAndDailyForecastEtc.findViewById<LinearLayout>(R.id.middleBannerContainer)
        container?.visibility = View.VISIBLE
    }

    private fun setAddFavoriteButtonClickListener() {
    }

    /**
     * Assumes the context is a MainActivity; any other context throws ClassCastException on click.
     */
    private fun setNavigationMenuButtonClickListener() {
        binding.navigationMenuButton.setOnClickListener {
            (mContext as MainActivity).openNavigationDrawer(null)
        }
    }

    /**
     * The model is read at click time, so a null model after a failed update makes the click do
     * nothing.
     */
    private fun setRightPopUpButtonClickListener() {
        binding.rightPopUpButtonContainer.setOnClickListener {
            if (currentConditionDataModel == null) return@setOnClickListener

            VibrateAPI.vibrate(mContext, 10)
            val type = currentConditionDataModel!!.currentRightPopUpButtonData.type
            // Maps the button's type to an analytics event name, and any unknown type falls back
            // to the temperature event. The raw type is then passed on unchanged as the new
            // category.
            val s = when (type) {
                "feelsLikeTemperature" -> "click_current_feels_button"
                "airQuality" -> "click_current_air_quality_button"
                "dressedClothes" -> "click_current_clothes_button"
                else -> "click_current_temperature_button"
            }
            WeatherAnalyticsAPI.trackEvent(mContext, s, Bundle())
            mainPopulator.changeCategoryButton(type)
        }
    }

    /**
     * Works the same way as the right button, but reads the left button's data.
     */
    private fun setLeftPopUpButtonClickListener() {
        binding.leftPopUpButtonContainer.setOnClickListener {
            if (currentConditionDataModel == null) return@setOnClickListener

            VibrateAPI.vibrate(mContext, 10)
            val type = currentConditionDataModel!!.currentLeftPopUpButtonData.type
            val s = when (type) {
                "feelsLikeTemperature" -> "click_current_feels_button"
                "airQuality" -> "click_current_air_quality_button"
                "dressedClothes" -> "click_current_clothes_button"
                else -> "click_current_temperature_button"
            }
            WeatherAnalyticsAPI.trackEvent(mContext, s, Bundle())
            mainPopulator.changeCategoryButton(type)
        }
    }

    /**
     * Hands the weather icon and its container to EmoticonAPI, which attaches the click behaviour.
     */
    private fun setBigIconClickListener() {
        EmoticonAPI.makeImageViewClickableForRandomBigFunnyFaces(
            mContext, binding.currentConditionWeatherIcon, binding.currentBigIconContainer as View
        )
    }

    /**
     * Runs only when this page is the pager's current page. The badge's visibility is saved before
     * both views are hidden, so the animation can restore it.
     */
    override fun popOutAnimateCurrentBigIcon() {
        if ((mContext as MainActivity).currentPageOfWeatherViewPager(position)) {
            val b = binding
            val badgeInitialVisibility = b.currentConditionBadge.visibility
            b.currentConditionWeatherIcon.visibility = View.INVISIBLE
            b.currentConditionBadge.visibility = View.INVISIBLE

            // Posting defers the animation until after the views' pending layout pass. This
            // variant also passes the main populator's finish listener so it can be told when the
            // animation ends.
            b.currentConditionWeatherIcon.post {
                AnimationUtilsAPI.startNewPopOutWeatherBigIconAnimation(
                    b.currentBigIconContainer,
                    b.currentConditionWeatherIcon,
                    b.currentConditionBadge,
                    badgeInitialVisibility,
                    mainPopulator.getMainAnimationFinishListener()
                )
            }
        }
    }

    /**
     * Makes the big weather icon visible again, for callers that need it shown after it was hidden
     * for an animation.
     */
    fun visibilityOfIcon() {
        binding.currentConditionWeatherIcon.visibility = View.VISIBLE
    }

    /**
     * Same hide-then-animate steps as popOutAnimateCurrentBigIcon, but without a finish listener.
     */
    override fun justAnimateCurrentBigIcon() {
        if ((mContext as MainActivity).currentPageOfWeatherViewPager(position)) {
            val b = binding
            val badgeInitialVisibility = b.currentConditionBadge.visibility
            b.currentConditionWeatherIcon.visibility = View.INVISIBLE
            b.currentConditionBadge.visibility = View.INVISIBLE

            b.currentConditionWeatherIcon.post {
                AnimationUtilsAPI.justPopOutWeatherBigIconAnimation(
                    b.currentBigIconContainer,
                    b.currentConditionWeatherIcon,
                    b.currentConditionBadge,
                    badgeInitialVisibility
                )
            }
        }
    }

    /**
     * Animates only the icon container and badge after a category change, and only on the visible
     * page.
     */
    override fun popOutAnimateWhenCategoryButtonClicked() {
        if ((mContext as MainActivity).currentPageOfWeatherViewPager(position)) {
            val b = binding
            b.currentBigIconContainer.post {
                AnimationUtilsAPI.startPopOutIconAnimationWhenClickCategory(
                    b.currentBigIconContainer,
                    b.currentConditionBadge
                )
            }
        }
    }

    /**
     * Unlike the other animations, it does not check the current page, and it is sent to the UI
     * thread through ThreadAPI.
     */
    override fun rotateAnimateCurrentBigIcon() {
        ThreadAPI.runOnUiThread(mContext) {
            AnimationUtilsAPI.startRotateWeatherBigIconAnimation(mContext, binding.currentBigIconContainer)
        }
    }
}
