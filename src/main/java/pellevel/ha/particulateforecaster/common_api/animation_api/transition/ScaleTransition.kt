/*
 * Animates a view's scale between the values captured before and after a scene change, ending with
 * a bounce. Both capture hooks store scaleX and scaleY under two keys. createAnimator reads all
 * four values, skips views whose scale is unchanged, and drives the view from a plain
 * ValueAnimator whose listener writes the scale each frame.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api.transition

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.view.animation.BounceInterpolator

class ScaleTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        val view = values.view
        val scaleX = view.scaleX
        val scaleY = view.scaleY
        values.values[PROPNAME_SCALE_X] = scaleX
        values.values[PROPNAME_SCALE_Y] = scaleY
    }

    override fun createAnimator(
        sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?
    ): Animator? {
        if (endValues == null || startValues == null) return null

        val startScaleX = startValues.values[PROPNAME_SCALE_X] as Float
        val startScaleY = startValues.values[PROPNAME_SCALE_Y] as Float
        val endScaleX = endValues.values[PROPNAME_SCALE_X] as Float
        val endScaleY = endValues.values[PROPNAME_SCALE_Y] as Float

        // Returning null means this view gets no animator, so only views whose scale changed on
        // either axis will bounce.
        if (startScaleX == endScaleX && startScaleY == endScaleY) return null

        val view = startValues.view

        // The same keys name the value holders; a ValueAnimator does not look these names up as
        // view properties, and getAnimatedValue reads the values back by these names.
        val propX = PropertyValuesHolder.ofFloat(
            PROPNAME_SCALE_X, startScaleX, endScaleX
        )
        val propY = PropertyValuesHolder.ofFloat(
            PROPNAME_SCALE_Y, startScaleY, endScaleY
        )


        val animator = ValueAnimator.ofPropertyValuesHolder(propX, propY).apply {
            interpolator = BounceInterpolator()
            duration = 1100L

            // The pivot is reset to the center on every frame, so the view scales about its middle
            // even if its size changes during the animation.
            addUpdateListener { animator: ValueAnimator ->
                view.pivotX = view.width / 2f
                view.pivotY = view.height / 2f
                view.scaleX = animator.getAnimatedValue(PROPNAME_SCALE_X) as Float
                view.scaleY = animator.getAnimatedValue(PROPNAME_SCALE_Y) as Float
            }
        }

        return animator
    }

    companion object {
        private const val PROPNAME_SCALE_X = "PROPNAME_SCALE_X"
        private const val PROPNAME_SCALE_Y = "PROPNAME_SCALE_Y"
    }
}
