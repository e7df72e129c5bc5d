/*
 * A RecyclerView that stops an enclosing ScrollView from taking over the gesture once a touch has
 * moved sideways past the system touch slop, so sideways swipes scroll this list rather than the
 * page. The sideways distance is measured from the ACTION_DOWN point. Each event is still passed
 * on to RecyclerView's own interception logic.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrolling_VerticalRecyclerView extends RecyclerView {
    /**
     * X of the last ACTION_DOWN; moves do not update it, so the distance always counts from where
     * the touch began.
     */
    private float mPrevX;
    /**
     * Touch slop in pixels scaled for the display, read by every constructor.
     */
    private int mTouchSlop;

    public SmoothScrolling_VerticalRecyclerView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmoothScrolling_VerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmoothScrolling_VerticalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void disabledScrollView() {
        // The ScrollView must be exactly the seventh ancestor of this view; any other nesting
        // makes a cast fail or a getParent call return null.
        ScrollView scrollViewParent =
                (ScrollView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getParent())
                        .getParent())
                        .getParent())
                        .getParent())
                        .getParent())
                        .getParent())
                        .getParent();

        // Stops the ScrollView and its own parents from intercepting the rest of this gesture; the
        // flag is cleared again at the next ACTION_DOWN.
        scrollViewParent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mPrevX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float eventX = ev.getX();
                float x = Math.abs(eventX - mPrevX);
                // Example: with a slop of 16 px and a down at x = 100, a move to x = 120 gives 20
                // > 16 and disables the ScrollView, while a move to x = 110 does not. Vertical
                // movement is not checked.
                if (x > mTouchSlop) {
                    disabledScrollView();
                }
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
