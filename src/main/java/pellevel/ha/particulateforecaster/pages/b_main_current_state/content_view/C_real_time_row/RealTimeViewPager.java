/*
 * A ViewPager that keeps the enclosing vertical ScrollView from intercepting a touch once it moves
 * sideways past the system touch slop. It lets the ScrollView intercept again when the finger
 * lifts. The ScrollView is found by climbing a fixed chain of parents and is cached after the
 * first lookup.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public class RealTimeViewPager extends ViewPager {

    private float mPrevX;
    private int mTouchSlop;
    private ScrollView mMainCustomScrollView;

    public RealTimeViewPager(Context context) {
        super(context);
        // Touch slop is the distance a finger may travel before the system treats the gesture as a
        // drag, already scaled for screen density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RealTimeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void disabledScrollView() {
        getRealTimeViewPagerParentView().requestDisallowInterceptTouchEvent(true);
    }

    private void enabledScrollView() {
        getRealTimeViewPagerParentView().requestDisallowInterceptTouchEvent(false);
    }

    private ScrollView getRealTimeViewPagerParentView() {
        if(mMainCustomScrollView == null) {
            // Climbs six levels: ConstraintLayout, CardView, ConstraintLayout, LinearLayout,
            // FrameLayout, then ScrollView. Any change to this nesting in the layouts makes one of
            // these casts throw ClassCastException.
            mMainCustomScrollView = (ScrollView) ((FrameLayout) ((LinearLayout) ((ConstraintLayout) ((CardView) ((ConstraintLayout) this.getParent()).getParent()).getParent()).getParent()).getParent()).getParent();
        }

        return mMainCustomScrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event sets the start point, so each move is measured against where
                // the touch began rather than against the previous move.
                mPrevX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float xDiff = Math.abs(x - mPrevX);

                // Check to see of move is in horizontal direction
                if (xDiff > mTouchSlop) {
                    // For example, with a slop of 24 px, a drift of 30 px sideways from the start
                    // point locks out the ScrollView for the rest of the gesture.
                    disabledScrollView();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Re-enables interception on lift so ordinary vertical scrolling works for the
                // next gesture.
                enabledScrollView();
                break;
            default:
                break;
        }

        // The pager's own intercept decision is still returned, so paging behaves as in a plain
        // ViewPager.
        return super.onInterceptTouchEvent(ev);
    }
}
