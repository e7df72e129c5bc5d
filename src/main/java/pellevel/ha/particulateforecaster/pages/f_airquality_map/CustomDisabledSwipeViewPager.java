package pellevel.ha.particulateforecaster.pages.f_airquality_map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that never pages by swipe: touches go to the pages themselves (the maps), and the
 * page changes only through setCurrentItem.
 */
public class CustomDisabledSwipeViewPager extends ViewPager {

    public CustomDisabledSwipeViewPager(Context context) {
        super(context);
    }

    public CustomDisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
