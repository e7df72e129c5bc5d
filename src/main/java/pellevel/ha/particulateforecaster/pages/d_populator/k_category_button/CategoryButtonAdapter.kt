/*
 * Shows a list of category buttons built from a list of type strings. Each holder gets its label
 * and text size from resources, and it is highlighted when its type equals the populator's
 * currentCategoryButton. A click makes that type the current category, asks the populator to
 * reload data, logs an analytics event and rebinds every item so the highlight moves. Margins
 * depend on adapter position, so the first and last items get wider outer edges.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.k_category_button

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI.Companion.dpToPx
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.NKCategoryButtonElementBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.z_tutorial.CategoryTutorial
import pellevel.ha.particulateforecaster.shared_preference.CategoryButton_SharedPreference

class CategoryButtonAdapter(
    val mainPopulator: NewMainPopulator,
    val mContext: Context, val pagePosition: Int,
    val categoryButtonArray: ArrayList<String>
) : RecyclerView.Adapter<CategoryButtonAdapter.CategoryButtonViewHolder>() {
    private var isShowFilterBadge = false

    inner class CategoryButtonViewHolder(private val itemBinding: NKCategoryButtonElementBinding) :

        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Runs on every bind and rebind and resets text, size, state, listener and margins, so a
         * recycled holder keeps nothing from an item it showed before.
         */
        fun bind(categoryButtonType: String) {
            populateCategoryButton(categoryButtonType)
            setMargin()
        }

        private fun populateCategoryButton(categoryButtonType: String) {
            // Visibility is forced on each bind rather than trusted from a recycled view.
            itemBinding.categoryText.visibility = View.VISIBLE
            itemBinding.categoryText.text = getCategoryButtonText(categoryButtonType)
            // getDimension returns pixels and the helper divides by density to get DIP units back;
            // for example 14dp on a density-3 screen gives 42px, and 42 / 3 = 14.
            itemBinding.categoryText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, getCategoryButtonTextSize(categoryButtonType)
            )
            changeCategoryButtonState(itemBinding.categoryText, categoryButtonType)
            categoryButtonClickListener(categoryButtonType)
        }

        /**
         * A type string that matches no constant is shown as its own raw text.
         */
        private fun getCategoryButtonText(categoryButtonType: String): String {
            when (categoryButtonType) {
                CategoryButtonConst.TEMPERATURE -> return mContext.getString(R.string.weather_category_menu_temperature_text)
                CategoryButtonConst.HUMIDITY -> return mContext.getString(R.string.weather_category_menu_humidity_text)
                CategoryButtonConst.AIR_QUALITY -> return mContext.getString(R.string.weather_category_menu_air_quality_text)
                CategoryButtonConst.PRECIPITATION -> return mContext.getString(R.string.weather_category_menu_precipitation_text)
                CategoryButtonConst.DRESSED_CLOTHES -> return mContext.getString(R.string.weather_category_menu_dressed_clothes_text)
                CategoryButtonConst.FEELS_LIKE_TEMPERATURE -> return mContext.getString(R.string.weather_category_menu_temperature_feels_like_text)
                CategoryButtonConst.UV -> return mContext.getString(R.string.weather_category_menu_uv_text)
                CategoryButtonConst.SUNRISE -> return mContext.getString(R.string.weather_category_menu_sunrise_text)
                CategoryButtonConst.WIND -> return mContext.getString(R.string.weather_category_menu_wind_text)
                CategoryButtonConst.MOON_PHASE -> return mContext.getString(R.string.weather_category_menu_moon_text)
                else -> return categoryButtonType
            }
        }

        /**
         * An unknown type falls back to the temperature text size.
         */
        private fun getCategoryButtonTextSize(categoryButtonType: String): Float {
            return when (categoryButtonType) {
                CategoryButtonConst.TEMPERATURE -> mContext.resources.getDimension(R.dimen.weather_category_menu_temperature_text_size)
                CategoryButtonConst.HUMIDITY -> mContext.resources.getDimension(R.dimen.weather_category_menu_humidity_text_size)
                CategoryButtonConst.AIR_QUALITY -> mContext.resources.getDimension(R.dimen.weather_category_menu_air_quality_text_size)
                CategoryButtonConst.PRECIPITATION -> mContext.resources.getDimension(R.dimen.weather_category_menu_precipitation_text_size)
                CategoryButtonConst.DRESSED_CLOTHES -> mContext.resources.getDimension(R.dimen.weather_category_menu_dressed_clothes_text_size)
                CategoryButtonConst.FEELS_LIKE_TEMPERATURE -> mContext.resources.getDimension(R.dimen.weather_category_menu_temperature_feels_like_text_size)
                CategoryButtonConst.UV -> mContext.resources.getDimension(R.dimen.weather_category_menu_uv_text_size)
                CategoryButtonConst.SUNRISE -> mContext.resources.getDimension(R.dimen.weather_category_menu_sunrise_text_size)
                CategoryButtonConst.WIND -> mContext.resources.getDimension(R.dimen.weather_category_menu_wind_text_size)
                CategoryButtonConst.MOON_PHASE -> mContext.resources.getDimension(R.dimen.weather_category_menu_moon_text_size)
                else -> mContext.resources.getDimension(R.dimen.weather_category_menu_temperature_text_size)
            } / mContext.resources.displayMetrics.density
        }

        /**
         * A new listener replaces the old one on each bind, so the captured type always belongs to
         * the item now bound.
         */
        private fun categoryButtonClickListener(categoryButtonType: String) {
            itemBinding.root.setOnClickListener {
                // The order matters: currentCategoryButton must be set before updateData and
                // before notifyDataSetChanged, because changeCategoryButtonState reads it during
                // the rebind that follows.
                val categoryTutorial: CategoryTutorial? = mainPopulator.categoryTutorial
                //hide category element guide if it is visible (guide for each category element)
                categoryTutorial?.hideCategoryElementGuide()
                //change category button element
                mainPopulator.currentCategoryButton = categoryButtonType
                //update data
                mainPopulator.updateData()
                //send analytics event "weather_element_clicked"
                sendAnalytics(categoryButtonType)
                //refresh category button
                notifyDataSetChanged()
            }
        }

        /**
         * The selected item gets white text and the others get white_70, and isSelected lets
         * state-based drawables react to the choice.
         */
        private fun changeCategoryButtonState(categoryText: TextView, categoryButtonType: String) {
            if (mainPopulator.currentCategoryButton.equals(categoryButtonType)) {
                categoryText.isSelected = true
                categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                categoryText.isSelected = false
                categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.white_70))
            }
        }

        /**
         * Tags the event with the category's event name and decides whether the tap came from the
         * hourly section. It does this by comparing the main scroll offset with the top of the
         * second child of the inner LinearLayout, plus a 20% allowance. For example, a top of 1000
         * gives 1000 + 200 = 1200, so scrollY 1150 counts as hourly.
         */
        private fun sendAnalytics(categoryButtonType: String) {
            val bundle = Bundle()

            bundle.putString(
                "element_type",
                CategoryButton_SharedPreference.eventName(categoryButtonType)
            )
            val mainScrollView = mainPopulator.mainBinding.mainScrollView
            // Depends on a fixed hierarchy where child 0 is a FrameLayout and its child 1 is a
            // LinearLayout; any other layout makes these casts throw.
            val innerScrollView = mainScrollView.getChildAt(0) as FrameLayout
            val childLinearLayout = innerScrollView.getChildAt(1) as LinearLayout
            val topOfHourSection = childLinearLayout.getChildAt(1)
                .top
            //if user is currently on hourly forecast section
            val tapOnHourSection = mainScrollView.scrollY <= topOfHourSection +
                    ((topOfHourSection * 0.2).toInt())
           // The scroll check reads view state, so it runs on the calling thread, and only the
           // bundle completion and tracking go to the low-priority background task.
           ThreadAPI.runOnBackgroundThreadPriorityIsLowest(mContext) {
                if (tapOnHourSection) {
                    bundle.putString("click_position", "hourly_forecast")
                } else {
                    bundle.putString("click_position", "daily_forecast")
                }
                WeatherAnalyticsAPI.trackEvent(mContext, "weather_element_clicked", bundle)
            }
        }

        /**
         * For a one-item list, position 0 matches first, so that item gets 16dp left and 3dp
         * right. Neighbouring inner items are 6dp apart (3dp on each side).
         */
        private fun setMargin() {
            // This is NO_POSITION (-1) when the holder is not bound, and then the last-item or
            // middle branch applies.
            val position = getAdapterPosition()
            if (position == 0) {
                (itemBinding.root.layoutParams as MarginLayoutParams).leftMargin = dpToPx(
                    mContext,
                    16f
                ).toInt()
                (itemBinding.root.layoutParams as MarginLayoutParams).rightMargin = dpToPx(
                    mContext,
                    3f
                ).toInt()
            } else if (position == categoryButtonArray.size - 1) {
                (itemBinding.root.layoutParams as MarginLayoutParams).leftMargin = dpToPx(
                    mContext,
                    3f
                ).toInt()
                (itemBinding.root.layoutParams as MarginLayoutParams).rightMargin = dpToPx(
                    mContext,
                    16f
                ).toInt()
            } else {
                (itemBinding.root.layoutParams as MarginLayoutParams).leftMargin = dpToPx(
                    mContext,
                    3f
                ).toInt()
                (itemBinding.root.layoutParams as MarginLayoutParams).rightMargin = dpToPx(
                    mContext,
                    3f
                ).toInt()
            }
            // The layout params are changed in place, so a layout pass is needed for the new
            // margins to take effect.
            itemBinding.root.requestLayout()
        }
    }

    /**
     * The parent is passed so the root gets layout params generated by the parent, which setMargin
     * casts to MarginLayoutParams; attachToRoot stays false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : CategoryButtonViewHolder {
        return CategoryButtonViewHolder(
            NKCategoryButtonElementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryButtonViewHolder, position: Int) {
        holder.bind(categoryButtonArray[position])
    }

    override fun getItemCount(): Int {
        return categoryButtonArray.size
    }

    /**
     * Sets the flag and rebinds only the first item.
     */
    fun showFilterBadge() {
        isShowFilterBadge = true
        notifyItemChanged(0)
    }
}
