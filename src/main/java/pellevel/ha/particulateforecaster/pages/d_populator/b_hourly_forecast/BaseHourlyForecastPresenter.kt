/*
 * Supplies the shared inputs and fallbacks for hourly-forecast presenters. At construction it
 * takes the context and the current, hourly and daily forecast from the NewMainPopulator. It reads
 * the selected category button on each call, treats temperatures from -10000 to -10003 as an error
 * state, and builds placeholder "--" models for the list and summary rows. Subclasses check
 * isShowErrorPage before building real rows and fall back to these placeholders.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

abstract class BaseHourlyForecastPresenter(private val mainPopulator: NewMainPopulator) {

    /**
     * These four values are read once, when the presenter is constructed. If the populator's data
     * object is replaced later, this instance keeps the old data until it is rebuilt.
     */
    val mContext = mainPopulator.context
    val currentCondition = mainPopulator.data.weatherData.data.currentCondition
    val hourlyForecast = mainPopulator.data.weatherData.data.hourlyForecast
    val dailyForecast = mainPopulator.data.weatherData.data.dailyForecast

    /**
     * Unlike the fields above, this is read on every call, so a category switch takes effect
     * without building a new presenter.
     */
    fun currentCategoryButtonType() = mainPopulator.currentCategoryButton

    // 오류 코드(-10000 ~ -10003)가 온도 값으로 들어오면 Error 페이지를 표시합니다.
    fun isShowErrorPage() =
        currentCondition.temperature != null && currentCondition.temperature == -10000 ||
                currentCondition.temperature != null && currentCondition.temperature == -10001 ||
                currentCondition.temperature != null && currentCondition.temperature == -10002 ||
                currentCondition.temperature != null && currentCondition.temperature == -10003

    /**
     * The placeholder has "--" as time text, the not-available icon, "-" as the main value and an
     * empty sub value in white. The two trailing slots, which hold the wind degree and badge in
     * real rows, are left null.
     */
    fun errorHourlyForecastPageData(): HourlyForecastDataModel {
        val customMainText = SpannableString("--")

        return HourlyForecastDataModel(
            customMainText,
            R.drawable.ic_not_available_small,
            "-",
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_text_size),
            "",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            null
        )
    }

    /**
     * Same content as the hourly placeholder, but preceded by an empty spannable and a false flag,
     * which HourlySummaryDataModel takes first.
     */
    fun errorHourlySummaryPageData(): HourlySummaryDataModel {
        val customMainText = SpannableString("--")

        return HourlySummaryDataModel(
            SpannableString(""),
            false,
            customMainText,
            R.drawable.ic_not_available_small,
            "-",
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_text_size),
            "",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            null
        )
    }

    /**
     * getDimension returns pixels, so dividing by density gives the dp value back. For example, a
     * 12dp dimen is 36px at density 3.0, and 36 / 3 = 12. The main text sizes elsewhere are passed
     * as raw pixels.
     */
    fun subValueTextSize() = mContext.resources.getDimension(
        R.dimen.hourly_element_sub_value_text_size
    ) / mContext.resources.displayMetrics.density
}
