/*
 * Produces an endless wobble for the current big weather icon when a scene changes. Rotation is
 * captured for each view only so that createAnimator receives both start and end values. The
 * animator then swings the rotation between fixed angles.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api.transition

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import pellevel.ha.particulateforecaster.R

class RotateTransition : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        val view = values.view
        val rotation = view.rotation
        values.values[PROPNAME_ROTATION] = rotation
    }

    override fun createAnimator(
        sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? {
        if (endValues == null || startValues == null) return null

        val startKeyFrame = Keyframe.ofFloat(0f, -4f)
        val midKeyFrame = Keyframe.ofFloat(1f, 4f)

        // The target is looked up by id under sceneRoot, not taken from startValues, so the
        // currentBigIconContainer view is what rotates, whichever view's values came in.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            sceneRoot.findViewById<ConstraintLayout>(R.id.currentBigIconContainer),
            PropertyValuesHolder.ofKeyframe("rotation", startKeyFrame, midKeyFrame)
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            // The rotation runs linearly from -4 to 4 degrees in 1000 ms and then back, with no
            // end: one full swing takes 2 s, and it runs until something cancels it.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1000

        }

        return animator
    }

    companion object {
        private const val PROPNAME_ROTATION = "PROPNAME_ROTATION"

    }
}
