/*
 * Pull-to-refresh container that ignores all touches during a tutorial and leaves horizontal drags
 * to its children. ACTION_DOWN records the start point that later ACTION_MOVE events are measured
 * against.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pellevel.ha.particulateforecaster.common_api.DLog

class NewSwipeRefreshLayout : SwipeRefreshLayout {

    private lateinit var mContext: Context
    /**
     * While true, dispatchTouchEvent returns false for every event, so neither this layout nor its
     * children receive touches.
     */
    var mTutorialInProgress: Boolean = false
    private var mPrevY: Float = 0F
    private var mPrevX: Float = 0F
    /**
     * Y of the latest event seen by onInterceptTouchEvent, in this view's coordinates.
     */
    var touchYOfTotalScrollViewSupportViewHeight: Float = 0F
    private val mTouchSlop : Int

    constructor(context: Context) : super(context) {
        mContext = context
        mTouchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        mTouchSlop = ViewConfiguration.get(mContext).scaledTouchSlop
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (mTutorialInProgress) {
            false
        } else {
            super.dispatchTouchEvent(ev) }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        touchYOfTotalScrollViewSupportViewHeight = event.y
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // E.g. down at x=100, move to x=130, slop 24: xDiff 30 exceeds the slop, so the
                // move is not intercepted.
                val xDiff = Math.abs(event.x - mPrevX)
                val yDiff = Math.abs(event.y - mPrevY)
                // Horizontal drags beyond the touch slop are left to the children
                if (xDiff > mTouchSlop) {
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                mPrevX = event.x
                mPrevY = event.y
            }
        }
        // An IllegalArgumentException from the base class is logged and the gesture is intercepted
        // instead of propagating.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (ie: IllegalArgumentException) {
            DLog.e("SwipeRefreshLayout IllegalArgumentException : $ie")
            return true
        }
    }
}
