/*
 * Builds and refreshes the hourly rows inside an expanded daily-forecast card. populate creates a
 * NewExpandPresenter for the card's position and clears the list view. It then inflates one row
 * per presenter entry and wraps each in a NewExpandElementPopulator, which is filled at once and
 * kept in a list whose indices match the presenter's. The transition code calls
 * animateExpandElements after the panel opens. The 2h and 24h buttons switch the presenter's index
 * list, rebuild every row, and start the rows' value animations 150 ms later.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.NEDCDailyForecastElementExpandContainerBinding
import pellevel.ha.particulateforecaster.databinding.NEDDDailyForecastElementExpandedElementBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element.NewExpandElementPopulator

class NewExpandPopulator(
    private val mainPopulator: NewMainPopulator,
    private val elementPosition: Int,
    private val expandBinding: NEDCDailyForecastElementExpandContainerBinding,
) {
    private val mContext: Context = mainPopulator.context

    private val pagePosition = mainPopulator.pagePosition

    /**
     * The chosen hourly unit survives later populate calls on this instance, so reopening shows
     * the last selected 2h or 24h list.
     */
    private var isClick24h: Boolean = false

    private var expandedElementPopulatorList = ArrayList<NewExpandElementPopulator>()

    /**
     * Set only by populate(true); calling animateExpandElements or updateData(true) before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: NewExpandPresenter

    fun populate(isExpand: Boolean) {
        // A collapsed card builds nothing and leaves the presenter and the existing rows as they
        // are.
        if (!isExpand) return

        presenter = NewExpandPresenter(
            mainPopulator = mainPopulator,
            itemPosition = elementPosition,
        )

        initializedExpandElementList()

        populateExpandedElementList()

        setHourlyUnitClickListener()
    }

    private fun initializedExpandElementList() {
        // The views and the populator list are emptied together, so row i in the layout and
        // populator i stay aligned.
        expandBinding.expandedElementList.removeAllViews()

        expandedElementPopulatorList = ArrayList()

        presenter.initExpandHourlyForecastIndexList(isClick24h = isClick24h)
    }

    private fun populateExpandedElementList() {
        for (i in 0 until presenter.expandHourlyForecastCount()) {
            populateExpandElement(index = i)
        }
    }

    private fun populateExpandElement(index: Int) {
        val expandElementBinding = NEDDDailyForecastElementExpandedElementBinding.inflate(
            LayoutInflater.from(mContext),
            expandBinding.expandedElementList,
            false,
        )

        addedExpandElementPopulatorListWithPopulate(
            index = index,
            expandElementBinding = expandElementBinding,
        )

        expandBinding.expandedElementList.addView(expandElementBinding.root)
    }

    private fun addedExpandElementPopulatorListWithPopulate(
        index: Int,
        expandElementBinding: NEDDDailyForecastElementExpandedElementBinding,
    ) {
        expandedElementPopulatorList
            .add(
                NewExpandElementPopulator(
                    newExpandPopulator = this,
                    mainPopulator = mainPopulator,
                    expandElementIndex = index,
                    hourlyForecastIndex =
                    presenter.hourlyForecastIndex(
                        index = index,
                    ),
                    expandElementBinding = expandElementBinding,
                )
            )

        // Indexing by index works because the list was just emptied and rows are appended in
        // ascending order, so the new populator sits at that position.
        expandedElementPopulatorList[index].populate()
    }

    fun animateExpandElements() {
        for (i in 0 until presenter.expandHourlyForecastCount()) {
            expandedElementPopulatorList[i].startValueAnimation()
        }
    }

    fun updateData(isExpand: Boolean) {
        // Only expanded cards are refreshed; the loop expects the populator list to still hold one
        // entry per presenter entry.
        if (isExpand) {
            for (i in 0 until presenter.expandHourlyForecastCount()) {
                expandedElementPopulatorList[i].apply {
                    updateData()

                    startValueAnimation()
                }
            }
        }
    }

    fun forceCollapse() {
        // Hides the panel at once, with no animation, and changes neither the rows nor the chosen
        // unit.
        expandBinding.root.visibility = View.GONE
    }

    private fun setHourlyUnitClickListener() {
        expandBinding.hourlyUnit2hButton.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(mContext,
                "daily_forecast_detail_2hour_clicked", Bundle())

            // The selected button is drawn at alpha 1 and the other at 0.4; the 24h handler below
            // mirrors this.
            expandBinding.hourlyUnit24hButton.alpha = 0.4f
            expandBinding.hourlyUnit2hButton.alpha = 1f

            isClick24h = false

            updateDataWhenHourlyUnitButtonClick()
        }

        expandBinding.hourlyUnit24hButton.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(mContext,
                "daily_forecast_detail_24hour_clicked", Bundle())

            expandBinding.hourlyUnit24hButton.alpha = 1f
            expandBinding.hourlyUnit2hButton.alpha = 0.4f

            isClick24h = true

            updateDataWhenHourlyUnitButtonClick()
        }
    }

    private fun updateDataWhenHourlyUnitButtonClick() {
        initializedExpandElementList()

        for (i in 0 until presenter.expandHourlyForecastCount()) {
            populateExpandElement(index = i)

            // Each rebuilt row is prepared with initValueAnimation here and started only after the
            // delay below, on the main looper.
            expandedElementPopulatorList[i].initValueAnimation()
        }

        Handler(Looper.getMainLooper()).postDelayed({
            for (i in 0 until presenter.expandHourlyForecastCount()) {
                expandedElementPopulatorList[i].startValueAnimation()
            }
        }, 150L)
    }
}
