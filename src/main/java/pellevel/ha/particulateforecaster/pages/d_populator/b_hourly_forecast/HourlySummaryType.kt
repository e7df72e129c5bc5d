/*
 * Groups an Int diffDate, a HourlySummaryPresenter.SummaryType and a mutable rangeIndexArr list.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

data class HourlySummaryType(
    val diffDate: Int,
    val type: HourlySummaryPresenter.SummaryType,
    val rangeIndexArr: ArrayList<Int>
)
