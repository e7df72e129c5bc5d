/*
 * Fills a page's horizontal category button list from the stored category list, then keeps its
 * scroll position, adapter and tutorial motion in step. populate must run before the other public
 * methods, because it sets the adapter and the button list that they read.
 * categoryButtonTutorialAnimation pulses the list background between two colors taken from the
 * page data. It also queues back-and-forth scrolls on a main-thread Handler, and the user's first
 * touch on the list cancels any still queued. The touch listener and the scroll listener share
 * isUserTouch, so the scroll listener hides the tutorial guide only once the user has touched the
 * list.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.k_category_button

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.shared_preference.CategoryButton_SharedPreference

class CategoryButtonPopulator(private val mainPopulator: NewMainPopulator) {

    // INIT DATA
    private val mContext = mainPopulator.context
    /**
     * Page index of the owning populator, handed to the adapter.
     */
    private val position = mainPopulator.pagePosition
    private val mainBinding = mainPopulator.mainBinding


    // INIT CATEGORY BUTTON DATA
    private var categoryButtonArray = ArrayList<String>()
    /**
     * Set only in populate; calling updateCategoryButtonAdapter or showFilterBadge earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryButtonAdapter: CategoryButtonAdapter

    fun populate() {
        // The array is kept as well as passed to the adapter, because the scroll methods look up
        // indexes in it.
        categoryButtonArray = getCategoryButtonArray()
        categoryButtonAdapter = CategoryButtonAdapter(mainPopulator, mContext, position, categoryButtonArray)

        mainBinding.categoryButtonContainer.apply {
            adapter = categoryButtonAdapter
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Turning nested scrolling off keeps horizontal drags from being passed up to a
            // scrolling parent.
            setNestedScrollingEnabled(false)
            addOnScrollListener(onCategoryButtonScroller)
            addOnItemTouchListener(
                object : RecyclerView.OnItemTouchListener {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // Marks the touch as the user's, so the scroll listener may now hide the
                        // tutorial guide.
                        isUserTouch = true
                        // Drops every tutorial scroll still queued; mHandler stays null until the
                        // tutorial has run once.
                        mHandler?.removeCallbacksAndMessages(null)

                        // Returning false lets the touch go on to the list's own scrolling and to
                        // its items.
                        return false
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                },
            )
        }
    }

    private fun getCategoryButtonArray() = CategoryButton_SharedPreference.categoryButtonList()


    // CATEGORY BUTTON ADAPTER
    fun updateCategoryButtonAdapter(buttonType: String) {
        // Scrolls before notifying, so the rebuilt items appear at the new position.
        scrollToCategoryButton(buttonType = buttonType)
        categoryButtonAdapter.notifyDataSetChanged()
    }


    // CATEGORY TUTORIAL
    fun categoryButtonTutorialAnimation() {
        // Resets the touch flag so that the tutorial's own scrolls do not hide the guide.
        isUserTouch = false

        val data = MainRowDataModel.createDataModel(mContext, mainPopulator.data)
        val filterLeftColor = data.metaData.rowColor
        val filterRightColor = data.metaData.statusBarColor

        // BACKGROUND ANIMATION
        val categoryButtonContainer = mainBinding.categoryButtonContainer
        // With REVERSE and repeatCount 2, the color runs left→right→left→right over 3 × 400 ms =
        // 1200 ms and ends on the right color.
        val colorAnimation = ValueAnimator
            .ofObject(ArgbEvaluator(), filterLeftColor, filterRightColor).apply {
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = 2
                duration = 400L
                addUpdateListener { valueAnimator ->
                    categoryButtonContainer.setBackgroundColor(valueAnimator.animatedValue as Int)
                }
            }
        colorAnimation.start()

        // SCROLL ANIMATION
        categoryButtonListScrollAnimation()
    }

    // TUTORIAL: CATEGORY BUTTON LIST SCROLL ANIMATION
    private var mHandler: Handler? = null
    private var runnable: Runnable? = null
    private fun categoryButtonListScrollAnimation() {
        val scrollPixel = 80
        val scrollPx = AndroidPixelAPI.dpToPx(mContext, scrollPixel.toFloat()).toInt()
        val animationDuration = 800

        val repeatScroll = 3
        // With repeatScroll 3 this gives 6 moves: +px, −px, +px, −px, +px, −px.
        val totalScrolls = repeatScroll * 2 // forward + backward = 1 scroll
        val isEven = { scrollCount: Int -> scrollCount % 2 == 0 }

        // A fresh Handler replaces any earlier one, so a touch cancels only this round's queued
        // scrolls.
        mHandler = Handler(Looper.getMainLooper())
        repeat(totalScrolls) { i ->
            runnable = Runnable {
                mainBinding.categoryButtonContainer.apply {
                    smoothScrollBy(
                        if (isEven(i)) scrollPx else -scrollPx,
                        0,
                        AccelerateDecelerateInterpolator(),
                        animationDuration,
                    )
                }
            }

            runnable?.let {
                // Each move starts once the previous one has finished; i = 0 runs at 0 ms, i = 5
                // at 5 × 800 = 4000 ms.
                val delay = animationDuration * i.toLong()
                mHandler?.postDelayed(it, delay)
            }
        }
    }


    // CATEGORY BUTTON: FILTER BADGE
    fun showFilterBadge() {
        categoryButtonAdapter.showFilterBadge()
    }


    // CATEGORY BUTTON SCROLL
    fun scrollToCategoryButton(
        buttonType: String,
    ) {
        mainBinding.categoryButtonContainer.apply {
            val position = categoryButtonArray.indexOf(buttonType)
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            // Leaves the chosen button 30% of the list width from its start edge, e.g. 300 px on a
            // 1000 px wide list.
            val offset = (measuredWidth * 0.3).toInt()
            linearLayoutManager?.scrollToPositionWithOffset(position, offset)
        }
    }

    fun scrollToLastPosition() {
        mainBinding.categoryButtonContainer.apply {
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            linearLayoutManager?.scrollToPosition(categoryButtonArray.lastIndex)
        }
    }


    /**
     * Set true by the touch listener and false by the tutorial start.
     */
    private var isUserTouch = false

    /**
     * Makes sure the analytics event is sent at most once for each populator instance.
     */
    private var isCategoryButtonListScrolled = false
    private val onCategoryButtonScroller = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a user drag counts; smoothScrollBy moves do not enter the dragging state.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (!isCategoryButtonListScrolled) {
                    isCategoryButtonListScrolled = true
                    WeatherAnalyticsAPI.trackEvent(mContext, "scroll_horizontal__category_button", Bundle())
                }
            }

            // Runs on every scroll state change once the user has touched the list.
            if (isUserTouch) {
                mainPopulator.categoryTutorial?.hideCategoryElementGuide()
            }
        }
    }
}
