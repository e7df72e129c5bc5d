/*
 * Scales the current-condition screen to the device's usable height. A container height is
 * computed as the usable pixel height minus the fixed rows around it, with a floor of the minimum
 * row height. A shared heightRatio then multiplies text sizes, icon sizes and margins taken from
 * dimension resources. Both entry points recompute the usable height, set the container height,
 * refresh heightRatio and only then size the children, because the child sizes read that ratio.
 * The map-row helpers are separate: they set a height proportional to the display width.
 */
package pellevel.ha.particulateforecaster.design

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.databinding.NEACurrentConditionBinding

import kotlin.math.max

/**
 * The context must be an Activity, because several methods cast it to one and the cast throws
 * ClassCastException for any other Context.
 */
class WeatherLayoutDesigner (private val mContext: Context)
{
    /**
     * This is the same DisplayMetrics object as mResources.displayMetrics, so both density sources
     * used below agree.
     */
    private val deviceDensity: DisplayMetrics = mContext.resources.displayMetrics
    private val mResources: Resources = mContext.resources
    /**
     * Overwritten by each entry point before use, so a stale value from an earlier layout never
     * feeds the next calculation.
     */
    private var totalNumberOfPixelsInDeviceHeight:Int = 0

    private val minMainRowHeightInDp = 400f
    private var standardWidthContrastHeight:Float = 0f
    private var widthContrastHeight:Float = 0f
    /**
     * Starts at 1f, leaving resource sizes unscaled, and keeps that value until
     * initializedHeightRatio first runs.
     */
    var heightRatio: Float = 1f

    /**
     * Computes heightRatio as the usable pixel height divided by the dpToPx result for 721.333. If
     * the screen's height-to-width ratio is above the 2.0555556 reference, the result is also
     * multiplied by reference/actual, so taller-than-reference screens are not scaled up by height
     * alone.
     */
    private fun initializedHeightRatio()
    {
        totalNumberOfPixelsInDeviceHeight = AndroidPixelAPI.getDeviceNumberOfPixel_withoutStatusBarAndNavigationBar(mContext as Activity)
        val dpHeight = AndroidPixelAPI.dpToPx(mContext, 721.333f)
        standardWidthContrastHeight= 2.0555556f
        widthContrastHeight =
            (totalNumberOfPixelsInDeviceHeight.toFloat() / AndroidPixelAPI.getNumberOfPixelsInWidth(mContext as Activity))
        // Worked example: with an actual ratio of 2.2, the plain ratio is multiplied by 2.0555556
        // / 2.2 ≈ 0.934. With a ratio of 2.0 or less, the plain ratio is used unchanged.
        heightRatio =
            if(standardWidthContrastHeight < widthContrastHeight)
                (totalNumberOfPixelsInDeviceHeight / dpHeight) * (standardWidthContrastHeight / (widthContrastHeight))
            else
                totalNumberOfPixelsInDeviceHeight / dpHeight
    }
    
    /**
     * Sizes the main row: it sets the container height first, then refreshes heightRatio, then
     * scales the children, and finally requests a layout pass so the new params take effect. The
     * view must already have layout params.
     */
    fun setCorrectLayoutHeight_New(view: View)
    {
        totalNumberOfPixelsInDeviceHeight = AndroidPixelAPI.getDeviceNumberOfPixel_withoutStatusBarAndNavigationBar(mContext as Activity)
        // Each applyDimension term turns the resource's pixel value into dp and back with the same
        // density, so it equals getDimension's pixel value. The sum is the height taken up by the
        // category buttons, the hourly forecast, the banner margin, the visible banner part, and
        // the dpToPx result for 125.
        val subHeight:Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_category_button_container_height)/ deviceDensity.density, deviceDensity) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_hourly_forecast_container_height)/ deviceDensity.density, deviceDensity) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_big_middle_banner_container_top_margin)/ deviceDensity.density, deviceDensity)  +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_big_middle_banner_top_visible_height)/ deviceDensity.density, deviceDensity) +
            AndroidPixelAPI.dpToPx(mContext, 125f)
        
        // The floor keeps the row usable on short screens. Example: a usable height of 1800 px
        // minus 1500 px of other rows leaves 300 px. If the 400 value converts to 1200 px, the
        // height becomes 1200 px.
        val mainContainerHeight = (max(totalNumberOfPixelsInDeviceHeight - subHeight, AndroidPixelAPI.dpToPx(mContext,minMainRowHeightInDp)))
        view.layoutParams.height = (mainContainerHeight).toInt()
        initializedHeightRatio()
        setCorrectViewSizeForMainRowLayout(view)
        view.requestLayout()
    }
    
    /**
     * Every view looked up here must exist in the given view's tree. A missing id yields null, and
     * the non-null cast then throws.
     */
    private fun setCorrectViewSizeForMainRowLayout(view: View)
    {
        val locationTextView = view.findViewById<View>(R.id.locationName) as TextView
        val updateTimeTextView = view.findViewById<View>(R.id.updateTime) as TextView
        val statusTextView = view.findViewById<View>(R.id.status) as TextView
        val descriptionTextView = view.findViewById<View>(R.id.description) as TextView
        val emoticonImageView = view.findViewById<View>(R.id.emoticonImage) as ImageView
        val pageIndicatorView = view.findViewById<View>(R.id.pageIndicator) as LinearLayout
        val pageIndicatorImage = view.findViewById<View>(R.id.emoticonImageClickLayout) as View
    
    
        // getDimension returns pixels, and dividing by density gives dp again. Example: 48 px at
        // density 3 is 16 dp, which becomes 16 × heightRatio dp.
        locationTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(mResources.getDimension(R.dimen.mainRowLocationNameTextSize)/ mResources.displayMetrics.density) * heightRatio)
        updateTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(mResources.getDimension(R.dimen.mainRowUpdateTimeTextSize)/ mResources.displayMetrics.density)* heightRatio)
        // Width and height both use the same resource, so the emoticon stays square at any ratio.
        emoticonImageView.layoutParams.width = (mResources.getDimension(R.dimen.mainRowEmotionImageSize) * heightRatio).toInt()
        emoticonImageView.layoutParams.height = (mResources.getDimension(R.dimen.mainRowEmotionImageSize) * heightRatio).toInt()
        pageIndicatorImage.layoutParams.width = (mResources.getDimension(R.dimen.click_emoticon_funny_icon_width)* heightRatio).toInt()
        pageIndicatorImage.layoutParams.height = (mResources.getDimension(R.dimen.click_emoticon_funny_icon_height)* heightRatio).toInt()
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.mainRowStatusTextSize)/ mResources.displayMetrics.density)* heightRatio)
        descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(mResources.getDimension(R.dimen.mainRowDescriptionTextSize)/ mResources.displayMetrics.density)* heightRatio)
    }
    
    /**
     * Sets the map row height from the display width rather than its height. Example: a width of
     * 1080 px gives 1080 × 0.651162790697674 ≈ 703.26, truncated to 703 px.
     */
    fun setCorrectViewHeightSizeForMiniMapRowLayout(context: Context, view: View)
    {
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val childLayoutHeight = (size.x * 0.651162790697674).toInt()
        view.layoutParams.height = childLayoutHeight
    }
    
    /**
     * Applies the same width-derived height as the single-view variant to both views, so the two
     * rows always match.
     */
    fun setCorrectViewHeightSizeForMiniMapRowLayoutForNotKorean(context: Context, pm10View: View, pm25View: View)
    {
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val childLayoutHeight = (size.x * 0.651162790697674).toInt()
        pm10View.layoutParams.height = childLayoutHeight
        pm25View.layoutParams.height = childLayoutHeight
    }
    
    /**
     * The order matters: the container height is set before the elements are scaled, and
     * requestLayout runs last so one layout pass picks up all the changed params.
     */
    fun setCurrentConditionLayoutDesign(binding: NEACurrentConditionBinding)
    {
        setCurrentConditionContainerHeight(binding)
        setCurrentConditionElementSize(binding)
        binding.root.requestLayout()
        
    }
    /**
     * Uses the same subtraction and floor as setCorrectLayoutHeight_New, but applies the result to
     * the binding root. Calling this alone does not refresh heightRatio.
     */
    fun setCurrentConditionContainerHeight(binding: NEACurrentConditionBinding)
    {
        totalNumberOfPixelsInDeviceHeight = AndroidPixelAPI.getDeviceNumberOfPixel_withoutStatusBarAndNavigationBar(mContext as Activity)
        val subHeight:Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_category_button_container_height)/ deviceDensity.density, deviceDensity) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_hourly_forecast_container_height)/ deviceDensity.density, deviceDensity) +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_big_middle_banner_container_top_margin)/ deviceDensity.density, deviceDensity)  +
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mResources.getDimension(R.dimen.new_big_middle_banner_top_visible_height)/ deviceDensity.density, deviceDensity) +
            AndroidPixelAPI.dpToPx(mContext, 125f)
        
        val currentConditionContainerHeight = (max(totalNumberOfPixelsInDeviceHeight - subHeight, AndroidPixelAPI.dpToPx(mContext,minMainRowHeightInDp)))
        binding.root.layoutParams.height = (currentConditionContainerHeight).toInt()
    }
    
    /**
     * Refreshes heightRatio first, so these sizes are correct even if no earlier call initialised
     * it.
     */
    private fun setCurrentConditionElementSize(binding: NEACurrentConditionBinding){
        initializedHeightRatio()
        binding.locationName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(mResources.getDimension(R.dimen.mainRowLocationNameTextSize)/ mResources.displayMetrics.density) * heightRatio)
        binding.status.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(mResources.getDimension(R.dimen.mainRowStatusTextSize)/ mResources.displayMetrics.density)* heightRatio)
    
        binding.currentConditionWeatherIcon.layoutParams.width = (mResources.getDimension(R.dimen.mainRowEmotionImageSize) * heightRatio).toInt()
        binding.currentConditionWeatherIcon.layoutParams.height = (mResources.getDimension(R.dimen.mainRowEmotionImageSize) * heightRatio).toInt()
        
        // The sub-unit, value and unit all use one text-size resource, so they keep the same size
        // relative to each other.
        binding.mainValueSubUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_main_value_num_text_size)/ mResources.displayMetrics.density)* heightRatio)
        binding.mainValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_main_value_num_text_size)/ mResources.displayMetrics.density)* heightRatio)
        binding.mainValueUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_main_value_num_text_size)/ mResources.displayMetrics.density)* heightRatio)
        
        binding.feelsLikeTextWhenClickedCategory.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_feels_like_text)/ mResources.displayMetrics.density)* heightRatio)

        binding.subValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.mainRowDescriptionTextSize)/ mResources.displayMetrics.density)* heightRatio)
    
        // Max, min and the activity index value share one text-size resource.
        binding.maxValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_min_max_value_text_size)/ mResources.displayMetrics.density)* heightRatio)
        binding.minValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_min_max_value_text_size)/ mResources.displayMetrics.density)* heightRatio)
    
        binding.activityIndexValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_min_max_value_text_size)/ mResources.displayMetrics.density)* heightRatio)
    
    
        // Only the height of the gradient bar is scaled; its width keeps whatever the layout
        // defines.
        binding.maxMinTemperatureGradientColorView.layoutParams.height = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_max_max_temperature_gradient_color_height )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
    
        binding.currentTemperatureCircle.layoutParams.width  = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_current_temperature_circle_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        binding.currentTemperatureCircle.layoutParams.height = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_current_temperature_circle_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
    
        binding.windDirection.layoutParams.width = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_wind_direction_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        binding.windDirection.layoutParams.height = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_wind_direction_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        
        binding.currentConditionBadge.layoutParams.width = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_badge_icon_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        binding.currentConditionBadge.layoutParams.height = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_badge_icon_size )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        (binding.currentConditionBadge.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_badge_icon_top_margin )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        (binding.currentConditionBadge.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (mResources.getDimension(R.dimen.current_condition_badge_icon_left_margin )/ deviceDensity.density), deviceDensity) * heightRatio
                ).toInt()
        
    }
}
