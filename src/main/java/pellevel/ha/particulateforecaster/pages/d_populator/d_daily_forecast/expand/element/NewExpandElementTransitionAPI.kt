/*
 * Animates an expanded forecast element to match an ExpandHourlyForecastDataModel: it recolours
 * the value text, slides the value container to a new horizontal bias and fades the value
 * background to a new colour. startValueAnimation is the entry point and runs the move before the
 * colour change; each step starts a transition on the affected parent just before changing its
 * views.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.transition.ChangeBounds
import android.transition.Scene
import android.transition.TransitionManager
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.animation_api.transition.BackgroundColorChangeTransition
import pellevel.ha.particulateforecaster.databinding.NEDDDailyForecastElementExpandedElementBinding

class NewExpandElementTransitionAPI(private val expandElementBinding: NEDDDailyForecastElementExpandedElementBinding) {

    /**
     * Reused on every move; clone() overwrites its contents from the live layout each time, so no
     * constraints carry over between calls.
     */
    private val constraintSet = ConstraintSet()

    private var backgroundColorTo = Color.parseColor("#FFFFFF")
    private var textColor = Color.parseColor("#000000")

    private var moveBias = 0f

    /**
     * Stores the model's bias and colours in the fields, sets the text colour at once without
     * animating it, then animates position and background.
     */
    fun startValueAnimation(expandHourlyForecastDataModel: ExpandHourlyForecastDataModel) {
        val moveBiasTo = expandHourlyForecastDataModel.movePercent
        this.moveBias = moveBiasTo

        val backgroundColorTo = expandHourlyForecastDataModel.backgroundColor
        this.backgroundColorTo = backgroundColorTo

        val textColor = expandHourlyForecastDataModel.textColor
        this.textColor =textColor

        expandElementBinding.value.setTextColor(this.textColor)

        moveTransition(moveBiasTo)
        colorTransition(backgroundColorTo)
    }

    private fun moveTransition(moveBiasTo: Float) {

        val transition = ChangeBounds()
            .apply {
                duration = 400
                interpolator = AccelerateDecelerateInterpolator()
            }

        // go() records the parent's current bounds; the constraint change applied below, before
        // the next frame, is what ChangeBounds animates over 400 ms.
        TransitionManager.go(Scene(expandElementBinding.valueContainer.parent as ViewGroup), transition)

        // The parent must be a ConstraintLayout, or the cast throws a ClassCastException.
        val constraintLayout = expandElementBinding.valueContainer.parent as ConstraintLayout
        val moveBiasFrom = (expandElementBinding.valueContainer.layoutParams as ConstraintLayout.LayoutParams).horizontalBias
        val moveBiasDelta = moveBiasTo - moveBiasFrom
        // This resolves to moveBiasTo: for example, from 0.2 to 0.7 the delta is 0.5 and the value
        // is 0.7.
        val moveBiasValue = moveBiasFrom + moveBiasDelta


        constraintSet.clone(constraintLayout)

        constraintSet.setHorizontalBias(
            R.id.valueContainer,
            moveBiasValue
        )

        constraintSet.applyTo(constraintLayout)

    }

    fun colorTransition(backgroundColorTo: Int) {

        val valueBackground = expandElementBinding.valueBackground
        // A background that is not a plain ColorDrawable counts as white.
        val colorFrom = (valueBackground.background as? ColorDrawable)?.color ?: Color.WHITE
        val colorTo = backgroundColorTo

        val transition = BackgroundColorChangeTransition()

        TransitionManager.go(Scene(valueBackground.parent as ViewGroup), transition)

        // The background is only set when the colour actually changes.
        if (colorFrom != colorTo) {
            valueBackground.setBackgroundColor(colorTo)
        }
    }
}
