/*
 * Runs the onboarding screen's entrance and exit animations. beginTransition returns an unstarted
 * animator that slides the top image back to translationY 0. When that slide ends, the icon fades
 * in and a bubble loop starts, cycling eight emoticon images and re-posting itself on a
 * main-thread handler. endTransition returns an unstarted AnimatorSet that slides both images off
 * screen, fades the title and then the icon. The start of the icon fade sets the shared
 * iconLoopStopped flag and clears the handler, which halts the loop.
 */
package pellevel.ha.particulateforecaster.pages.a_onboarding

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI

import kotlin.math.cos
import kotlin.math.pow

class OnBoardingTransition {
    /**
     * Queues each next bubble run on the main thread; the icon fade-out clears every pending
     * message here.
     */
    private val iconLoopHandler = Handler(Looper.getMainLooper())
    /**
     * Checked at every bubble end, so a run already playing when the fade begins does not queue
     * another.
     */
    private var iconLoopStopped = false

    private fun fadeInIconAnimation(onBoardingIconImage: ImageView) {
        // Fades from fully transparent to opaque over 300 ms, alongside the first bubble run.
        val fadeInAnimator =
            ObjectAnimator.ofFloat(onBoardingIconImage, "alpha", 0f, 1f)
        fadeInAnimator.duration = 300L
        fadeInAnimator.interpolator = LinearInterpolator()
        fadeInAnimator.start()
    }

    /**
     * Self-repeating loop: when each run ends, the next starts 400 ms later with index + 1.
     * The chain stops once the end transition's icon fade-out begins or the icon is detached.
     */
    private fun bubbleAnimation(context: Context, index: Int, onBoardingIconImage: ImageView) {
        // With a=0.2 and f=20.0 the curve starts at 0, overshoots to about 1.24 at input 0.2, and
        // settles near 0.997 at input 1.
        val bubbleInterpolator = BubbleInterpolator(0.2, 20.0)
        val miseEmoticon = getMiseIcon(index)

        // The image is set before the animation starts, so each run shows its new emoticon from
        // its first frame.
        GlideAPI.setImageResourceUsingGlide(context, miseEmoticon, onBoardingIconImage)

        val enterBubbleAnimation =
            AnimationUtils.loadAnimation(context, R.anim.anim_enter_bubble)
        enterBubbleAnimation.interpolator = bubbleInterpolator
        enterBubbleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                onBoardingIconImage.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // A detached view also ends the chain, so the loop does not outlive the screen
                // even if endTransition never runs.
                if (iconLoopStopped || !onBoardingIconImage.isAttachedToWindow) return
                iconLoopHandler.postDelayed(
                    { bubbleAnimation(context, index + 1, onBoardingIconImage) },
                    400
                )
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        onBoardingIconImage.startAnimation(enterBubbleAnimation)
    }

    private fun getMiseIcon(index: Int): Int {
        // index % 8 + 1 cycles through the eight emoticon levels, so index 8 shows level 1 again.
        return EmoticonAPI.getMiseMiseBigEightLevelEmotionDrawable(index % 8 + 1)
    }

    fun beginTransition(
        context: Context,
        onBoardingTopImage: View,
        onBoardingIconImage: ImageView
    ): ObjectAnimator {

        // Starts from the view's current offset rather than a fixed value, so any starting
        // translation is undone over 500 ms after a 100 ms delay.
        val topImageTransition =
            ObjectAnimator.ofFloat(
                onBoardingTopImage,
                "translationY",
                onBoardingTopImage.translationY,
                0f
            )
        topImageTransition.duration = 500
        topImageTransition.startDelay = 100
        topImageTransition.interpolator = LinearInterpolator()
        topImageTransition.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The icon appears only after the top image has settled.
                onBoardingIconAnimation(context, onBoardingIconImage)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The caller must call start() on the returned animator.
        return topImageTransition
    }

    fun endTransition(
        onBoardingTopImage: View,
        onBoardingBottomImage: View,
        onBoardingIconImage: ImageView,
        titleText: TextView,
        progressBar:View
    ): AnimatorSet {
        // Moves up by the view's own measured height, so it ends fully above its slot; an
        // unmeasured view has height 0 and does not move.
        val closeTopImageTransition =
            ObjectAnimator.ofFloat(
                onBoardingTopImage,
                "translationY",
                0f,
                -onBoardingTopImage.measuredHeight.toFloat()
            )
        closeTopImageTransition.startDelay = 300
        closeTopImageTransition.duration = 400
        closeTopImageTransition.interpolator = LinearInterpolator()

        val closeBottomImageTransition = ObjectAnimator.ofFloat(
            onBoardingBottomImage,
            "translationY",
            0f,
            onBoardingBottomImage.measuredHeight.toFloat()
        )
        closeBottomImageTransition.startDelay = 300
        closeBottomImageTransition.duration = 400
        closeBottomImageTransition.interpolator = LinearInterpolator()

        val iconFadeOutAnimation =
            ObjectAnimator.ofFloat(onBoardingIconImage, "alpha", 1f, 0f)
        // Starts at 700 ms, when both image slides finish, and ends at 1200 ms, the last moment of
        // the set.
        iconFadeOutAnimation.startDelay = 700
        iconFadeOutAnimation.duration = 500
        iconFadeOutAnimation.interpolator = LinearInterpolator()
        iconFadeOutAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The flag stops runs that are still playing, and clearing the handler drops a
                // next run already posted. Both steps are needed to end the loop.
                iconLoopStopped = true
                iconLoopHandler.removeCallbacksAndMessages(null)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The progress bar replaces the icon only after the fade has completed.
                onBoardingIconImage.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) { }

            override fun onAnimationRepeat(animation: Animator) { }
        })


        val titleFadeOutAnimation =
            ObjectAnimator.ofFloat(titleText, "alpha", 1f, 0f)
        // Fades during 300 to 500 ms, while the images are still sliding.
        titleFadeOutAnimation.startDelay = 300
        titleFadeOutAnimation.duration = 200
        titleFadeOutAnimation.interpolator = LinearInterpolator()
        titleFadeOutAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The text is emptied once the fade has finished.
                titleText.text = ""
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val animatorSet = AnimatorSet()
        // All four start together, and their startDelays produce the staggered timeline.
        animatorSet.playTogether(
            closeTopImageTransition,
            closeBottomImageTransition,
            iconFadeOutAnimation,
            titleFadeOutAnimation
        )
        return animatorSet
    }

    private fun onBoardingIconAnimation(context: Context, onBoardingIconImage: ImageView) {
        // Reset so that the loop can run again after an earlier endTransition has stopped it.
        iconLoopStopped = false
        fadeInIconAnimation(onBoardingIconImage)
        // Index 0 maps to emoticon level 1 in getMiseIcon.
        bubbleAnimation(context, 0, onBoardingIconImage)
    }

    // Damped oscillation: 1 - e^(-t/a) * cos(f*t)
    inner class BubbleInterpolator(private val a: Double, private val f: Double) :
        Interpolator {
        override fun getInterpolation(input: Float): Float {
            // Worked example at input 0.2: 1 - e^-1 * cos(4) = 1 - 0.368 * (-0.654) ≈ 1.24. The
            // value above 1 gives the bubble its overshoot.
            return (-1 * 2.718281828459045.pow(-input / a) * cos(f * input) + 1).toFloat()
        }
    }
}
