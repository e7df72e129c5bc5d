/*
 * Builds a blinking alpha animation for a view under a scene change. The captured alpha only has
 * to be present on both sides, because the animator takes its values from fixed keyframes rather
 * than from the captures.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api.transition

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class BlinkTransitionForWelcomeLoadingText : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        val view = values.view
        val alpha = view.alpha
        values.values[PROPNAME_ALPHA] = alpha
    }

    override fun createAnimator(
        sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? {
        if (endValues == null || startValues == null) return null

        // Keyframe.ofFloat takes a fraction, then a value: alpha 1 at fraction 0.4, and alpha 0.4
        // at fraction 1.
        val startKeyFrame = Keyframe.ofFloat(0.4f, 1f)
        val midKeyFrame = Keyframe.ofFloat(1f, 0.4f)


        val loadingAlphaAnimation = ObjectAnimator.ofPropertyValuesHolder(
            startValues.view,
            PropertyValuesHolder.ofKeyframe("alpha", startKeyFrame, midKeyFrame)

        ).apply {
            repeatMode = ObjectAnimator.REVERSE
            // With REVERSE and 50 repeats, the animation plays 51 times at 600 ms each, about 30.6
            // s in all, and then stops on its own.
            repeatCount = 50
            interpolator = AccelerateDecelerateInterpolator()
            duration = 600
        }

        return loadingAlphaAnimation
    }

    companion object {
        private const val PROPNAME_ALPHA = "PROPNAME_ALPHA"
    }
}
