/*
 * Pull-to-refresh layout that lets horizontal drags reach its children. A move whose horizontal
 * distance from the last down exceeds the touch slop is never intercepted. Every other event is
 * decided by SwipeRefreshLayout only while mAcceptEvents is true; otherwise it is intercepted. The
 * attach and detach callbacks switch that flag on and off.
 */
package pellevel.ha.particulateforecaster.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pellevel.ha.particulateforecaster.common_api.DLog;

public class SwipeToRefreshLayout extends SwipeRefreshLayout {
    /**
     * Device-scaled distance in pixels that a finger must travel before the move counts as a drag.
     */
    private int mTouchSlop;
    private float mPrevX;

    /*
    false 인 동안에는 모든 터치 이벤트를 이 레이아웃이 가로채서 자식 뷰로 전달되지 않는다.
     */
    private boolean mAcceptEvents;

    public SwipeToRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAcceptEvents(boolean acceptEvents) {
        mAcceptEvents = acceptEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;

            // Example: with a slop of 16, a down at x=100 and a move to x=120 gives 20 > 16, so
            // the child gets the swipe. A move to x=110 falls through to the check below.
            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // 가로 방향 스와이핑은 가로채지 않고 자식 뷰에 넘긴다.
                if (xDiff > mTouchSlop) {
                    return false;
                }
        }

        // An IllegalArgumentException from the parent is logged and the event is treated as
        // intercepted, instead of being thrown out of touch dispatch.
        try {
            if(mAcceptEvents)
                return super.onInterceptTouchEvent(event);
            else
                return true;
        } catch (IllegalArgumentException e) {
            DLog.e("SwipeRefreshLayout IllegalArgumentException : " + e.toString());
            return true;
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mAcceptEvents = true;

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mAcceptEvents = false;

    }
}
