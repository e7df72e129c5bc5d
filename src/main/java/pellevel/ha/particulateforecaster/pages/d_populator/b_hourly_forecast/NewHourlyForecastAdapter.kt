/*
 * Feeds a RecyclerView with one of two row kinds, hourly forecast rows or summary rows. The type
 * field picks the kind for the whole list, not for each position. Row data comes from two
 * presenters built on the same NewMainPopulator. The populator itself supplies the context, the
 * selected category and the badge colour. Each bind fills the text, icon, badge, wind arrow and
 * today label, then may start a pop-out animation on the icon. Both holder kinds share the
 * animation state in visibleItemCount and animationType, which animateCurrentPage or
 * animateCategoryClicked reset before rebinding every row.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationUtilsAPI
import pellevel.ha.particulateforecaster.databinding.NEBBHourlyForecastElementBinding
import pellevel.ha.particulateforecaster.databinding.NEBCSummaryElementBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class NewHourlyForecastAdapter(
    private val mainPopulator: NewMainPopulator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = mainPopulator.context
    private val pageIndex: Int = mainPopulator.pagePosition
    /**
     * The animation used for newly bound rows. It starts as no animation, and only
     * animateCurrentPage and animateCategoryClicked change it; nothing in this class sets it back.
     */
    private var animationType: String = Constant.HOURLY_ICON_NOT_ANIMATION
    /**
     * The highest adapter position that has already been animated. A row animates only when its
     * position is above this value, so -1 lets position 0 and every later position animate. Both
     * holder kinds read and raise it.
     */
    private var visibleItemCount: Int = -1
    /**
     * Both presenters are built from the same populator as this adapter, so the two row kinds read
     * from one source.
     */
    private val hourlyForecastPresenter: HourlyForecastAdapterPresenter = HourlyForecastAdapterPresenter(mainPopulator)
    private val summaryPresenter: HourlySummaryPresenter = HourlySummaryPresenter(mainPopulator)

    // 1 = hourly forecast items, anything else = summary items
    private var type: Int = 1


    inner class NewHourlyForecastViewHolder(private val itemBinding: NEBBHourlyForecastElementBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var hourlyForecastDataModel: HourlyForecastDataModel? = null


        /**
         * Reads the model for the given position from the presenter. The steps after it use
         * adapterPosition, which matches position during a normal bind.
         */
        fun bind(position: Int) {
            hourlyForecastDataModel = hourlyForecastPresenter.hourlyForecastDataModel(position)
            // With no model, the views keep whatever a previous bind put there, because a holder
            // may be recycled.
            if (hourlyForecastDataModel == null) return
            itemBinding.time.text = hourlyForecastDataModel!!.time
            val icon = hourlyForecastDataModel!!.icon
            GlideAPI.setImageResourceUsingGlide(mContext, icon, itemBinding.icon)
            itemBinding.mainValueText.text = hourlyForecastDataModel!!.mainValue
            setSubAndExtraValue()

            // The badge is set before the animation step because the pop-out branch records the
            // badge visibility that setBadge decides.
            setBadge()
            setWindDirection()
            setTodayText()
            startAnimateHourlyForecast()
            setOnItemClickListener()
        }


        /**
         * Shows the arrow only for the windSpeed category and only when the model has a direction.
         * Every other case hides it explicitly, so a reused row never keeps an old arrow.
         */
        private fun setWindDirection() {
            if (mainPopulator.currentCategoryButton == "windSpeed") {
                GlideAPI.setImageResourceUsingGlide(
                    mContext,
                    R.drawable.ic_wind_direction_main_white,
                    itemBinding.windDirection
                )
                val windDirection: Float? = hourlyForecastDataModel!!.windDirection
                if (windDirection != null) {
                    // View rotation is in degrees clockwise, so a direction of 90 turns the arrow
                    // a quarter turn.
                    itemBinding.windDirection.rotation = windDirection
                    itemBinding.windDirection.visibility = View.VISIBLE
                } else {
                    itemBinding.windDirection.visibility = View.GONE
                }
            } else {
                itemBinding.windDirection.visibility = View.GONE
            }
        }


        private fun setSubAndExtraValue() {
            itemBinding.precipitationValue.text = hourlyForecastDataModel!!.subValue
            itemBinding.precipitationValue.setTextColor(hourlyForecastDataModel!!.subValueTextColor)
            // A DIP size of mainValueSize divided by density makes the final pixel size equal
            // mainValueSize. For example, 48 on a density of 3 gives 16 dp, which is drawn as 48
            // px.
            itemBinding.mainValueText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                hourlyForecastDataModel!!.mainValueSize / mContext.resources.displayMetrics.density
            )
        }


        // images
        private fun setBadge() {
            val badgeIcon = hourlyForecastDataModel!!.badgeIcon
            val badgeColor = mainPopulator.weatherColor.badgeColor
            if(badgeIcon != null){
                GlideAPI.setImageResourceUsingGlide(mContext, badgeIcon, itemBinding.badge)
                // The cast requires the badge layout to use a GradientDrawable background,
                // otherwise it throws ClassCastException. That drawable is then filled with the
                // populator's badge colour.
                val background = itemBinding.badge.background as GradientDrawable
                background.setColor(badgeColor)
                itemBinding.badge.visibility = View.VISIBLE
            } else {
                itemBinding.badge.visibility = View.GONE
            }
        }


        private fun setTodayText() {
            // When the presenter reports the error page, the today container is left as the
            // previous bind set it.
            if(hourlyForecastPresenter.isShowErrorPage()) return
            // The presenter returns a label only for positions that should show one, and null
            // hides the container.
            val today = hourlyForecastPresenter.showTodayText(adapterPosition)
            if (today != null) {
                itemBinding.todayText.text = today
                itemBinding.todayContainer.visibility = View.VISIBLE
            }
            else {
                itemBinding.todayContainer.visibility = View.GONE
            }
        }


        private fun startAnimateHourlyForecast() {
            // Only positions past the high-water mark animate. For example, with visibleItemCount
            // 5, binding position 6 animates and moves the mark to 6, while scrolling back to 3
            // does not animate.
            if (adapterPosition > visibleItemCount) {
                visibleItemCount = adapterPosition
                if (animationType == Constant.HOURLY_ICON_ANIMATION_POP_OUT) {
                    // The badge visibility is saved before both views are hidden. This way the
                    // animation receives the state setBadge chose, not INVISIBLE.
                    val badgeVisibility = itemBinding.badge.visibility
                    itemBinding.icon.visibility = View.INVISIBLE
                    itemBinding.badge.visibility = View.INVISIBLE
                    // Posting defers the animation until the current binding work on the UI thread
                    // has finished.
                    itemBinding.icon.post {
                        AnimationUtilsAPI.startPopOutHourlyIconWithBadgeIconAnimation(
                            itemBinding.icon,
                            itemBinding.badge,
                            badgeVisibility
                        )
                    }

                } else if (animationType == Constant.HOURLY_ICON_ANIMATION_POP_OUT_CATEGORY_CLICK) {
                    // The category-click variant posts its animation without first hiding the icon
                    // or badge.
                    itemBinding.icon.post {
                        AnimationUtilsAPI.startPopOutIconAnimationWhenClickCategory(itemBinding.icon, itemBinding.badge)
                    }
                }

            }

        }


        private fun setOnItemClickListener() {
        }

    }

    /**
     * Mirrors the hourly holder for summary rows, but takes the today label from the model and can
     * hide rows with an unknown air quality value.
     */
    inner class NewSummaryViewHolder(private val itemBinding: NEBCSummaryElementBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var summaryDataModel: HourlySummaryDataModel? = null


        fun bind(position: Int) {
            summaryDataModel = summaryPresenter.summaryDataModel(position)

            if(summaryDataModel == null) return

            itemBinding.time.text = summaryDataModel!!.time

            val icon = summaryDataModel!!.icon
            GlideAPI.setImageResourceUsingGlide(mContext, icon, itemBinding.icon)

            itemBinding.mainValueText.text = summaryDataModel!!.mainValue
            setSubAndExtraValue()
            setWindDirection()
            setTodayText()
            setBadge()
            startAnimateHourlyForecast()
            setOnItemClickListener()
            // Runs last so it can hide the whole row after the other steps have filled it.
            hasNotAirQualityItemVisibleIsGone()
        }


        fun setSubAndExtraValue() {
            itemBinding.precipitationValue.text = summaryDataModel!!.subValue
            itemBinding.precipitationValue.setTextColor(summaryDataModel!!.subValueTextColor)
            itemBinding.mainValueText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                summaryDataModel!!.mainValueSize / mContext.resources.displayMetrics.density
            )
        }


        private fun setWindDirection() {
            if (mainPopulator.currentCategoryButton == "windSpeed") {
                GlideAPI.setImageResourceUsingGlide(
                    mContext,
                    R.drawable.ic_wind_direction_main_white,
                    itemBinding.windDirection
                )
                // Unlike the hourly holder, this reads windDirection with !!. A summary model is
                // therefore expected to carry a direction whenever the category is windSpeed.
                itemBinding.windDirection.rotation = summaryDataModel!!.windDirection!!
                itemBinding.windDirection.visibility = View.VISIBLE
            } else {
                itemBinding.windDirection.visibility = View.GONE
            }
        }


        private fun setTodayText() {
            if(summaryPresenter.isShowErrorPage()) return
            // Both the visibility and the text come from the model here, rather than from a
            // per-position presenter call as in the hourly row.
            if (summaryDataModel!!.todayVisibility) {
                itemBinding.todayText.text = summaryDataModel!!.today
                itemBinding.todayContainer.visibility = View.VISIBLE

            } else {
                itemBinding.todayContainer.visibility = View.GONE
            }
        }


        // images
        private fun setBadge() {
            val badgeIcon = summaryDataModel!!.badgeIcon
            val badgeColor = mainPopulator.weatherColor.badgeColor
            if(badgeIcon != null){
                GlideAPI.setImageResourceUsingGlide(mContext, badgeIcon, itemBinding.badge)
                val background = itemBinding.badge.background as GradientDrawable
                background.setColor(badgeColor)
                itemBinding.badge.visibility = View.VISIBLE
            } else {
                itemBinding.badge.visibility = View.GONE
            }
        }


        /**
         * Uses the same animation rule as the hourly row and shares visibleItemCount with it.
         * After a type switch, positions already passed do not animate again until a reset.
         */
        private fun startAnimateHourlyForecast() {
            if (adapterPosition > visibleItemCount) {
                visibleItemCount = adapterPosition
                if (animationType == Constant.HOURLY_ICON_ANIMATION_POP_OUT) {
                    val badgeVisibility = itemBinding.badge.visibility
                    itemBinding.icon.visibility = View.INVISIBLE
                    itemBinding.badge.visibility = View.INVISIBLE
                    itemBinding.icon.post {
                        AnimationUtilsAPI.startPopOutHourlyIconWithBadgeIconAnimation(
                            itemBinding.icon,
                            itemBinding.badge,
                            badgeVisibility
                        )
                    }

                } else if (animationType == Constant.HOURLY_ICON_ANIMATION_POP_OUT_CATEGORY_CLICK) {
                    itemBinding.icon.post {
                        AnimationUtilsAPI.startPopOutIconAnimationWhenClickCategory(itemBinding.icon, itemBinding.badge)
                    }
                }
            }

        }


        private fun setOnItemClickListener() {
        }


        private fun hasNotAirQualityItemVisibleIsGone(){
            // In the airQuality category, a summary whose subValue is exactly "UnKnown" hides its
            // whole row. Every other case sets VISIBLE explicitly, so a reused row is shown again.
            itemBinding.root.visibility = if(mainPopulator.currentCategoryButton == "airQuality"){
                if(summaryDataModel!!.subValue == "UnKnown"){
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.VISIBLE
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the adapter-wide type, so 1 builds hourly rows and any other value builds
        // summary rows.
        return if(viewType == 1){
            val itemBinding = NEBBHourlyForecastElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            NewHourlyForecastViewHolder(itemBinding)
        } else {
            val itemBinding = NEBCSummaryElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // The summary button gets a minimum width of 22.5% of the parent's inner width. With a
            // measuredWidth of 1080 and 40 px padding on each side, 1000 × 0.25 = 250, and
            // removing 10% gives 225. If the parent has not been measured yet, the result is zero
            // or negative.
            val paddingHorizontalTotal = parent.paddingStart + parent.paddingEnd
            val contentWidth: Int = parent.measuredWidth - paddingHorizontalTotal
            val desiredCardMinWidth: Float = contentWidth * 0.25f
            itemBinding.summaryButton.minimumWidth = (desiredCardMinWidth - 0.1f * desiredCardMinWidth).toInt()
            itemBinding.summaryButton.requestLayout()
            NewSummaryViewHolder(itemBinding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checks the holder class because onCreateViewHolder returns the base ViewHolder type.
        if(holder is NewHourlyForecastViewHolder){
            holder.bind(position)
        } else if(holder is NewSummaryViewHolder){
            holder.bind(position)
        }
    }


    override fun getItemCount(): Int {
        // The count comes from the presenter for the current type: itemMaxCount for hourly rows
        // and itemCount for summary rows.
        return if(type == 1){
            hourlyForecastPresenter.itemMaxCount()
        } else {
            summaryPresenter.itemCount()
        }
    }


    /**
     * Changes the row kind for the whole list. A full data-set notification is needed because
     * every item's view type changes at once. visibleItemCount and animationType are left
     * unchanged.
     */
    fun updateType(type: Int){
        this.type = type
        notifyDataSetChanged()
    }


    /**
     * Every position returns the same value, so all rows share one layout at a time.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }


    /**
     * Lets the caller mark rows up to lastVisibleItem as already seen, so they bind without
     * animating. A larger value suppresses more rows.
     */
    fun updateVisibleItemCount(lastVisibleItem: Int) {
        visibleItemCount = lastVisibleItem
    }


    /**
     * Resets the mark to -1 and rebinds all rows. Every row bound from then on plays the pop-out
     * animation, which first hides the icon and badge.
     */
    fun animateCurrentPage() {
        visibleItemCount = -1
        animationType = Constant.HOURLY_ICON_ANIMATION_POP_OUT
        notifyDataSetChanged()
    }

    /**
     * Performs the same reset as animateCurrentPage but selects the category-click animation,
     * which leaves the icon and badge visible while it starts.
     */
    fun animateCategoryClicked() {
        visibleItemCount = -1
        animationType = Constant.HOURLY_ICON_ANIMATION_POP_OUT_CATEGORY_CLICK
        notifyDataSetChanged()
    }


    /**
     * Delegates to the summary presenter whatever the current type is.
     */
    fun summaryTodayText(position: Int): String? {
        return summaryPresenter.getTodayText(position)
    }


    fun adapterType() = type


}
