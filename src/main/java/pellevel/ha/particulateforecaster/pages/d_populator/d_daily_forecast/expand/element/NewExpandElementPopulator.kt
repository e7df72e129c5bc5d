/*
 * Fills and animates one expanded hourly row of the daily forecast from a presenter-supplied
 * model. populate() creates the presenter, then updateData() pulls the model and writes time,
 * icon, precipitation, value, wind arrow and badge into the binding. initValueAnimation() puts the
 * value box back at its start position and colours, and startValueAnimation() hands the cached
 * model to the transition helper. The two animation calls reuse the model stored by the last
 * updateData().
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.databinding.NEDDDailyForecastElementExpandedElementBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.NewExpandPopulator

class NewExpandElementPopulator(
    private val newExpandPopulator: NewExpandPopulator,
    private val mainPopulator: NewMainPopulator,
    private val expandElementIndex: Int,
    private val hourlyForecastIndex: Int,
    private val expandElementBinding: NEDDDailyForecastElementExpandedElementBinding
) {

    /**
     * Set only in populate(), so updateData() called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: NewExpandElementPresenter
    private val mContext = mainPopulator.context
    private var expandElementTransitionAPI = (NewExpandElementTransitionAPI(expandElementBinding))
    /**
     * Stays null until updateData() gets a model; startValueAnimation() reads it with !!.
     */
    private var expandHourlyForecastDataModel: ExpandHourlyForecastDataModel? = null

    fun populate() {
        presenter = NewExpandElementPresenter(mainPopulator, hourlyForecastIndex)
        updateData()
        setValueButtonClickListener()
    }

    fun updateData() {
        expandHourlyForecastDataModel = presenter.expandHourlyForecastDataModel()
        // With no model, the views keep whatever the last successful call wrote.
        if (expandHourlyForecastDataModel == null) return

        // time
        expandElementBinding.time.text = expandHourlyForecastDataModel!!.time

        // icon
        GlideAPI.setImageResourceUsingGlide(
            mContext, expandHourlyForecastDataModel!!.icon, expandElementBinding.icon
        )

        // precipitation probability
        expandElementBinding.precipitationProbability.text =
            expandHourlyForecastDataModel!!.subValue

        // value
        expandElementBinding.value.text =
            expandHourlyForecastDataModel!!.mainValue

        // A non-null degree rotates the arrow image by that many degrees, so 90f turns it a
        // quarter turn clockwise; null hides the arrow with GONE.
        expandHourlyForecastDataModel!!.windDirectionDegree?.let { degree ->
            expandElementBinding.windDirection.also { windDirection ->
                GlideAPI.setImageResourceUsingGlide(
                    mContext, R.drawable.ic_small__wind_direction_black_for_expand, windDirection
                )
                windDirection.rotation = degree
                windDirection.visibility = View.VISIBLE
            }
        } ?: run {
            expandElementBinding.windDirection.visibility = View.GONE
        }

        expandHourlyForecastDataModel!!.badge?.let {
            val badgeColor = mainPopulator.weatherColor.badgeColor

            // badge
            expandElementBinding.badge.also { badge ->
                GlideAPI.setImageResourceUsingGlide(
                    mContext, it, badge
                )
                (badge.background as GradientDrawable).setColor(badgeColor)
                badge.visibility = View.VISIBLE
            }
        } ?: run {
            expandElementBinding.badge.visibility = View.GONE
        }
    }

    private fun setValueButtonClickListener() {
    }

    fun initValueAnimation() {
        // value background position
        with(expandElementBinding)
        {
            ConstraintSet().also {
                // Clones the parent's constraints, sets the value container's horizontal bias to 0
                // so it sits at the start edge, and applies the result back.
                with((valueContainer.parent as ConstraintLayout))
                {
                    it.clone(this)
                    it.setHorizontalBias(R.id.valueContainer, 0.0f)
                    it.applyTo(this)
                }
            }

            // set color
            value.setTextColor(Color.parseColor("#000000"))
            valueBackground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    fun startValueAnimation() {
        // Throws NullPointerException unless updateData() has stored a model first.
        expandElementTransitionAPI.startValueAnimation(expandHourlyForecastDataModel!!)
        return
    }
}
