/*
 * Animates the daily forecast list between its first ten rows and the full list, and rotates the
 * arrow on the toggle button. start15DayExpandAnimation measures the container, works out the
 * extra height as one row's height times the rows past the first ten, then runs a 0 to 1
 * ValueAnimator whose frames set the container's layout height. Listeners hide rows past index 9
 * when the animation starts, then at the end show or remove them and reset the height to
 * WRAP_CONTENT. isExpand, originalHeight and expandedHeight are shared state: the measuring step
 * writes them and the per-frame height setter reads them, so measuring must come before the
 * animator starts.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import pellevel.ha.particulateforecaster.databinding.NEDADailyForecastLayoutBinding
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element.NewDailyForecastElementPopulator

class NewDailyForecastTransitionAPI(private val binding: NEDADailyForecastLayoutBinding) {

    // start 15 days expand Or Collapse Animation Reusable Vars
    private var isExpand: Boolean = false
    private val dailyElementContainer : LinearLayout = binding.dailyElementContainer
    /**
     * Both heights stay -1 until the first measurement; setExpandHeightProgress changes nothing
     * while expandedHeight is not positive.
     */
    private var originalHeight = -1
    private var expandedHeight = -1
    private val EXPAND_DURATION = 250L
    /**
     * One interpolator instance is shared by every expand or collapse animator this object
     * creates.
     */
    private val TIME_INTERPOLATOR = AccelerateDecelerateInterpolator()

    /** start Click 15days Arrow Change Animation */
    fun animateDays15ButtonArrow(isClickDays15Button: Boolean) {
        // Rotation 180 Keyframes (Click: 0~1, Re-Click: 1~0)
        var rotate180Keyframe = Keyframe.ofFloat(0f, 180f)
        var rotate0Keyframe = Keyframe.ofFloat(1f, 0f)
        // When true, the arrow turns from 0 to 180 degrees; when false, it turns from 180 back to
        // 0, whatever its current rotation is.
        if (isClickDays15Button) {
            rotate180Keyframe = Keyframe.ofFloat(0f, 0f)
            rotate0Keyframe = Keyframe.ofFloat(1f, 180f)
        }
        val rotation180FrameHolder = PropertyValuesHolder.ofKeyframe(
            "rotation", rotate180Keyframe, rotate0Keyframe
        )
        val rotation180FrameObjAni = ObjectAnimator.ofPropertyValuesHolder(
            binding.days15Arrow, rotation180FrameHolder
        )

        // Start ObjectAnimator
        rotation180FrameObjAni.apply {
            interpolator  = LinearInterpolator()
            // 180 ms, so the arrow finishes before the 250 ms height animation.
            duration      = 180
            start()
        }
    } /** end Click 15days Arrow Change Animation */

    /** start 15 days expand Or Collapse Animation */
    fun start15DayExpandAnimation(
        elementPopulatorList: ArrayList<NewDailyForecastElementPopulator>,
        isClickDays15Button: Boolean
    ) {
        // Must be set before initializedExpandOrCollapse, which reads it.
        isExpand = isClickDays15Button
        // Assumes every row is as tall as the first and that the first ten rows stay shown. For
        // example, 15 rows of 60px give 60 * 5 = 300px. An empty list throws on index 0.
        initializedExpandOrCollapse(
            elementPopulatorList[0].getElementHeight() * (elementPopulatorList.size - 10)
        )

        // start expand animator
        val expandOrCollapseAni = getExpandOrCollapseAnimator {
            value -> setExpandHeightProgress(value)
        }

        // expand 15days, collapse 15days
        when {
            // Both branches hide the extra rows at the start, so they do not draw while the
            // container resizes; they differ only in what happens at the end.
            isExpand -> {
                // start day element invisible
                expandOrCollapseAni.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        invisible15DaysElement(elementPopulatorList)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                expandOrCollapseAni.addListener(object : Animator.AnimatorListener {
                    // Showing the rows and going back to WRAP_CONTENT keeps the container from
                    // staying pinned to the last animated pixel height.
                    override fun onAnimationEnd(animation: Animator) {
                        visible15DaysElement(elementPopulatorList)
                        dailyElementContainer.layoutParams
                            .apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }
                    }
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            !isExpand -> {
                // start day element invisible
                expandOrCollapseAni.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        invisible15DaysElement(elementPopulatorList)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // start element gone
                expandOrCollapseAni.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        // GONE rather than INVISIBLE, so the hidden rows take no space once the
                        // height returns to WRAP_CONTENT; otherwise the container would snap back
                        // to full size.
                        gone15DaysElement(elementPopulatorList)
                        dailyElementContainer.layoutParams
                            .apply { height = LinearLayout.LayoutParams.WRAP_CONTENT }
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        }

        // Every listener is added before start, so each one receives onAnimationStart.
        expandOrCollapseAni.start()
    }

    // start day element invisible
    private fun invisible15DaysElement(
        elementPopulatorList: ArrayList<NewDailyForecastElementPopulator>
    ) {
        // Index 10 and above, meaning every row after the first ten.
        elementPopulatorList.forEachIndexed { index: Int,
                                               element: NewDailyForecastElementPopulator ->
            if (index > 9) element.setVisibilityIsInVisible()
        }
    }

    // start day element visible
    private fun visible15DaysElement(elementPopulatorList: ArrayList<NewDailyForecastElementPopulator>) {
        elementPopulatorList.forEachIndexed { index: Int,
                                               element: NewDailyForecastElementPopulator ->
            if (index > 9) element.setVisibilityIsVisible()
        }
    }

    // start day element gone
    private fun gone15DaysElement(elementPopulatorList: ArrayList<NewDailyForecastElementPopulator>) {
        elementPopulatorList.forEachIndexed { index: Int,
                                               element: NewDailyForecastElementPopulator ->
            if (index > 9) element.setVisibilityIsGone()
        }
    }

    private fun initializedExpandOrCollapse(days15Height: Int) {
        // Measures at the parent's exact width with unbounded height, which gives the natural
        // content height, not counting GONE rows, whatever the current layout height is.
        dailyElementContainer.measure(
            View.MeasureSpec.makeMeasureSpec((dailyElementContainer.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        originalHeight = dailyElementContainer.measuredHeight
        // For example, collapsing from 900px with 300px extra gives 600px, and expanding from
        // 600px gives 900px.
        expandedHeight = if (isExpand) {
            originalHeight + days15Height // Expand: originalHeight -> expandedHeight
        } else {
            originalHeight - days15Height // Collapse: originalHeight -> smaller expandedHeight
        }
    }

    private fun getExpandOrCollapseAnimator(updateListener: (Float) -> Unit): ValueAnimator {
        // Gives a fraction from 0 to 1, which setExpandHeightProgress maps to pixels; the
        // accelerate-decelerate easing makes the fraction change slowly at both ends.
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                updateListener.invoke(animatedValue)
            }
            duration = EXPAND_DURATION
            interpolator = TIME_INTERPOLATOR
        }
    }

    private fun setExpandHeightProgress(progress: Float) {
        // When a collapse target comes out zero or negative, the height is left as it is, but a
        // layout is still requested.
        if (expandedHeight > 0) {
            // For example, progress 0.5 from 600px to 900px gives 600 + 300 * 0.5 = 750px.
            dailyElementContainer.layoutParams.height =
                (originalHeight + (expandedHeight - originalHeight) * progress).toInt()
        }
        dailyElementContainer.requestLayout()
    }
    /** end 15 days expand Or Collapse Animation */
}
