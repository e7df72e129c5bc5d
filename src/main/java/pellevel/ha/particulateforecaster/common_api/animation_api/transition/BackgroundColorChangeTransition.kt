/*
 * Animates a view's background from the color captured before a scene change to the color captured
 * after it. The colors are blended with ArgbEvaluator over 400 ms, and each frame's color is
 * written back with setBackgroundColor. Both capture hooks share one routine that stores the color
 * under a single key, which createAnimator reads back.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api.transition

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class BackgroundColorChangeTransition : Transition() {
    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        val view = values.view
        val background = view.background
        // Only plain color backgrounds keep their color; an image, a gradient or a null background
        // is recorded as white, so a change from such a background starts from white.
        val backgroundColor = if (background is ColorDrawable) background.color else Color.WHITE
        values.values[PROPNAME_BACKGROUND] = backgroundColor
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?,
    ): Animator? {
        if (endValues == null || startValues == null) return null

        val start = startValues.values[PROPNAME_BACKGROUND] as Int
        val end = endValues.values[PROPNAME_BACKGROUND] as Int

        return ValueAnimator.ofObject(ArgbEvaluator(), start, end).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 400L

            // Each update sets a plain color on the view, replacing whatever drawable it had
            // before.
            addUpdateListener { animator: ValueAnimator ->
                startValues.view.setBackgroundColor(
                    animator.animatedValue as Int
                )
            }
        }
    }

    companion object {
        private const val PROPNAME_BACKGROUND = "PROPNAME_BACKGROUND"

    }
}
