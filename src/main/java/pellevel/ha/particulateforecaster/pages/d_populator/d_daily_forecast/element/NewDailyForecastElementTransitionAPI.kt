/*
 * Animates the expandable panel of one daily-forecast card open or closed, and separately rotates
 * its arrow. A transition records the direction and measures the panel's full height. It then runs
 * a ValueAnimator whose progress sets the panel height between zero and that height. Listeners on
 * that animator fade the hourly list and can scroll the ScrollView during expansion. When the
 * animator ends, an expand restores WRAP_CONTENT, fades the list in and calls
 * NewExpandPopulator.animateExpandElements; a collapse hides the panel.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.animation.doOnEnd

import pellevel.ha.particulateforecaster.databinding.NEDCDailyForecastElementExpandContainerBinding
import pellevel.ha.particulateforecaster.pages.c_main_fragment.custom.NewSwipeRefreshLayout
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.NewExpandPopulator

class NewDailyForecastElementTransitionAPI(
    private val scrollView: ScrollView,
    private val elementExpandBinding: NEDCDailyForecastElementExpandContainerBinding,
) {
    private val cardContainer: RelativeLayout = elementExpandBinding.root
    /**
     * Bounds interpolated by setExpandHeightProgress; -1 until the first measurement, after which
     * the lower bound is 0.
     */
    private var originalHeight = -1
    private var expandedHeight = -1

    /**
     * Direction of the latest transition; getAlphaAnimator reads this field when it is called, not
     * when the transition started.
     */
    private var isExpand: Boolean = false
    private var isScrollAnimation: Boolean = true

    private val EXPAND_DURATION: Long = 250L

    private val TIME_INTERPOLATOR = AccelerateDecelerateInterpolator()

    fun startExpandOrCollapseTransition(
        expandStatue: Boolean,
        expandPopulator: NewExpandPopulator,
        isScrollAnimation: Boolean,
    ) {
        this.isExpand = expandStatue
        this.isScrollAnimation = isScrollAnimation

        // Measuring is needed in both directions, because a collapse animates down from the
        // measured full height.
        initializedExpandOrCollapse()

        val expandOrCollapseAnimator = getExpandOrCollapseAnimator { progress ->
            setExpandHeightProgress(progress = progress)
        }

        // The direction is fixed when the transition starts
        val isExpand = this.isExpand

        if (isExpand)
            expandOrCollapseAnimator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        cardContainer.apply {
                            visibility = View.VISIBLE
                        }

                        // The list starts invisible so it can fade in after the height finishes
                        // growing; the end listener takes it back to 1.
                        elementExpandBinding.expandedElementList.alpha = 0f

                        if (isScrollAnimation)
                            getScrollAnimator().start()
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }
            )
        else
            expandOrCollapseAnimator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // A collapse fades the list out over 100 ms, which is shorter than the 250
                        // or 400 ms height animation.
                        getAlphaAnimator().start()
                    }

                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }
            )

        expandOrCollapseAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    if (isExpand) {
                        // WRAP_CONTENT replaces the fixed pixel height set by the animation, so
                        // afterwards the panel follows its content's size.
                        cardContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                        getAlphaAnimator().apply {
                            doOnEnd {
                                expandPopulator.animateExpandElements()
                            }
                        }.start()
                    } else {
                        // Restores the alpha that the collapse fade set to 0, so the list is
                        // opaque again while the panel is GONE.
                        cardContainer.visibility = View.GONE

                        elementExpandBinding.expandedElementList.alpha = 1f
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            }
        )

        expandOrCollapseAnimator.start()
    }

    private fun initializedExpandOrCollapse() {
        // Width is fixed to the parent's width and height is UNSPECIFIED, so measuredHeight is the
        // height the full content needs. The parent must be a View or the cast throws.
        cardContainer.measure(
            View.MeasureSpec.makeMeasureSpec(
                (cardContainer.parent as View).width,
                View.MeasureSpec.EXACTLY,
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        originalHeight = 0
        expandedHeight = cardContainer.measuredHeight
    }

    private fun setExpandHeightProgress(progress: Float) {
        // Example: expandedHeight 600 and progress 0.5 give 0 + 600 × 0.5 = 300 px. If the
        // measurement gave 0, the height is left as it is but layout is still requested.
        if (expandedHeight > 0)
            cardContainer.layoutParams.height =
                (originalHeight + (expandedHeight - originalHeight) * progress).toInt()

        cardContainer.requestLayout()
    }

    private fun getScrollAnimator(): ObjectAnimator {
        // The ScrollView's parent must be a NewSwipeRefreshLayout, otherwise this cast throws.
        val totalScrollViewSupportViewHeight =
            (scrollView.parent as NewSwipeRefreshLayout).touchYOfTotalScrollViewSupportViewHeight

        // The target is an absolute position. Example: scrollY 100,
        // touchYOfTotalScrollViewSupportViewHeight 900 and measuredHeight 1000 give 100 + (900 −
        // 180) = 820.
        return ObjectAnimator.ofInt(
            scrollView,
            "scrollY",
            scrollView.scrollY +
                    (totalScrollViewSupportViewHeight - 0.18f * scrollView.measuredHeight).toInt(),
        ).apply {
            interpolator = TIME_INTERPOLATOR
            duration = EXPAND_DURATION
        }
    }

    private fun getAlphaAnimator(): ObjectAnimator {
        // Starts from the list's current alpha. It goes up to 1 over 200 ms when expanding and
        // down to 0 over 100 ms when collapsing.
        val alpha = if (isExpand) 1f else 0f

        val duration = if (isExpand) 200L else 100L

        return ObjectAnimator.ofFloat(
            elementExpandBinding.expandedElementList,
            "alpha",
            elementExpandBinding.expandedElementList.alpha, alpha
        ).apply {
            this.duration = duration
            this.interpolator = TIME_INTERPOLATOR
        }
    }

    private fun getExpandOrCollapseAnimator(updateListener: (Float) -> Unit): ValueAnimator =
        ValueAnimator
            .ofFloat(
                /* values = */ *if (isExpand) floatArrayOf(0f, 1f) else floatArrayOf(1f, 0f)
            )
            .apply {
                addUpdateListener {
                    updateListener(it.animatedValue as Float)
                }

                // With the scroll, the height change lasts the same 250 ms as the scroll; without
                // it, the height change lasts 400 ms.
                duration = if (isScrollAnimation) EXPAND_DURATION else 400L
                interpolator = TIME_INTERPOLATOR
            }

    fun startArrowRotateAnimation(
        isExpand: Boolean,
        arrow: ImageView,
    ) {
        // The defaults describe a collapse, rotating from 180° back to 0°. An expand swaps them to
        // rotate from 0° to 180°.
        var startStatue = Keyframe.ofFloat(0f, 180f)
        var endStatue = Keyframe.ofFloat(1f, 0f)

        if (isExpand) {
            startStatue = Keyframe.ofFloat(0f, 0f)
            endStatue = Keyframe.ofFloat(1f, 180f)
        }

        val rotateArrowAnimator = ObjectAnimator.ofPropertyValuesHolder(
            arrow,
            PropertyValuesHolder.ofKeyframe(
                "rotation",
                startStatue,
                endStatue,
            ),
        ).apply {
            interpolator = LinearInterpolator()
            duration = 200L
        }

        rotateArrowAnimator.start()
    }
}
