/*
 * A RecyclerView that watches each drag during touch interception and, once the finger has moved
 * horizontally past the system touch slop, asks an ancestor ScrollView not to intercept the rest
 * of the gesture. That ScrollView is found through a fixed chain of ConstraintLayout,
 * LinearLayout, LinearLayout and FrameLayout parents. The view must sit in exactly that hierarchy,
 * or the casts throw. Interception is only observed here, and the decision is always left to
 * RecyclerView.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class New_SmoothScrolling_VerticalRecyclerView: RecyclerView {
    private lateinit var mContext: Context
    /**
     * Pixel distance from ViewConfiguration, set by every constructor before any touch arrives.
     */
    var mTouchSlop = 0
    /**
     * X of the last ACTION_DOWN. It is not updated on moves, so the difference is the total travel
     * since the press: down at 100, move to 130 with slop 24 gives 30 > 24.
     */
    private var mPrevX = 0f

    constructor(context: Context) : super(context) {
        mContext = context
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // Keeps the enclosing ScrollView from intercepting horizontal drags on this list.
    private fun disabledScrollView() {
        (((((parent as ConstraintLayout).parent as LinearLayout).parent as LinearLayout).parent as FrameLayout).parent as ScrollView).requestDisallowInterceptTouchEvent(true)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPrevX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val xDiff = abs(eventX - mPrevX)
                // The disallow request is sent again on every later move beyond the slop, and it
                // lasts only for the current gesture.
                if (xDiff > mTouchSlop) {
                    disabledScrollView()
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
