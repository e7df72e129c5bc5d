/*
 * Shows a one-time guide bubble above the category button list, and hides it for good once it is
 * dismissed. showCategoryTutorial returns at once if the stored flag says the guide was already
 * clicked. Otherwise it inflates the guide into the main fragment layout and pins it above the
 * list with a ConstraintSet. After layout it plays a scale-up bubble and asks the
 * CategoryButtonPopulator to run its list tutorial. hideCategoryElementGuide stores the flag and
 * hides the guide; it is reached from a click on the guide or from the populator's scroll
 * listener.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.z_tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintSet
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.databinding.NZTutorialCategoryElementGuideBinding
import pellevel.ha.particulateforecaster.pages.d_populator.k_category_button.CategoryButtonPopulator
import pellevel.ha.particulateforecaster.shared_preference.tutorial.CategoryButtonTutorial_SharedPreference

class CategoryTutorial(
    private val mContext: Context,
    private val mainBinding: NDMainFragmentBinding,
    private val categoryButtonPopulator: CategoryButtonPopulator?,
) {
    private val categoryButtonTutorial_SharedPreference = CategoryButtonTutorial_SharedPreference()

    /**
     * The tutorial is shown only while no click on a category element has been recorded.
     */
    private fun isShowCategoryButtonTutorial(): Boolean =
        !categoryButtonTutorial_SharedPreference.getIsClickCategoryElement()


    // CATEGORY BUTTON TUTORIAL
    private var categoryElementGuideView: NZTutorialCategoryElementGuideBinding? = null
    fun showCategoryTutorial() {
        if (!isShowCategoryButtonTutorial()) {
            return
        }

        // Inflating with attachToRoot false and then calling addView adds the guide to the layout
        // exactly once.
        categoryElementGuideView = NZTutorialCategoryElementGuideBinding
            .inflate(LayoutInflater.from(mContext), mainBinding.mainFragmentLayout, false)
        mainBinding.mainFragmentLayout.addView(categoryElementGuideView!!.root)

        val rightMargin = 8
        val rightMarginPx = AndroidPixelAPI.dpToPx(mContext, rightMargin.toFloat())

        val constraintSet = ConstraintSet().apply {
            // Cloning first keeps every existing constraint in the layout, so applyTo changes only
            // the guide's links.
            clone(mainBinding.mainFragmentLayout)
            // Sets the guide's bottom above the list's top, with the margin value (8 dp) as the
            // gap between them.
            connect(
                R.id.categoryElementGuideContainer,
                ConstraintSet.BOTTOM,
                R.id.categoryButtonContainer,
                ConstraintSet.TOP,
                rightMarginPx.toInt()
            )

            // Start and end are both tied to the list's edges, so the guide is centered across the
            // list's width.
            connect(
                R.id.categoryElementGuideContainer,
                ConstraintSet.START,
                R.id.categoryButtonContainer,
                ConstraintSet.START,
                0
            )

            connect(
                R.id.categoryElementGuideContainer,
                ConstraintSet.END,
                R.id.categoryButtonContainer,
                ConstraintSet.END,
                0
            )
        }
        constraintSet.applyTo(mainBinding.mainFragmentLayout)

        // START BUBBLE ANIMATION WHEN GET VIEW VISIBILITY
        categoryElementGuideView?.categoryElementGuideContainer?.let { categoryElementGuideContainer ->
            categoryElementGuideContainer.post {
                // The posted check runs after the guide has been laid out.
                if (categoryElementGuideContainer.visibility == View.VISIBLE) {
                    categoryElementGuideContainer.visibility = View.VISIBLE
                } else {
                    // The bubble and the list tutorial start together, so the color pulse and the
                    // scrolls play while the guide grows.
                    categoryElementGuideContainer.startAnimation(
                        bubbleAnimation(categoryElementGuideContainer)
                    )

                    // START CATEGORY BUTTON LIST ANIMATION
                    categoryButtonPopulator?.categoryButtonTutorialAnimation()
                }
            }

            categoryElementGuideContainer.setOnClickListener { hideCategoryElementGuide() }
        }
    }

    private fun bubbleAnimation(v: View): Animation {
        // Hidden until the animation starts, so the guide does not flash at full size before
        // scaling from 0.
        v.visibility = View.INVISIBLE

        val bubbleDuration = 300L
        // Scales from nothing to full size about the view's center; OvershootInterpolator briefly
        // passes full size before settling, over 300 ms.
        val animation = ScaleAnimation(
            0f, 1f, // Start and end values for the X axis scaling
            0f, 1f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of Y scaling
        )
        animation.duration = bubbleDuration
        animation.interpolator = OvershootInterpolator()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                v.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })

        return animation
    }

    fun hideCategoryElementGuide() {
        // The flag is stored before hiding, so every later showCategoryTutorial call returns at
        // once, even if no guide was ever shown.
        categoryButtonTutorial_SharedPreference.setIsClickCategoryElement()
        categoryElementGuideView?.let {
            val categoryElementGuideContainer = it.categoryElementGuideContainer
            if (categoryElementGuideContainer.visibility == View.VISIBLE) {
                // GONE removes the guide from layout as well as from view.
                categoryElementGuideContainer.visibility = View.GONE
            }
        }
    }

}
