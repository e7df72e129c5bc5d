/*
 * Sets up the real-time row. It binds its views, attaches a RealTimeViewPagerAdapter with an
 * endless page count starting at page 100, logs an analytics event on each page change, and moves
 * one page per arrow tap. populate must run first, because animateIcon and the listeners use the
 * context, adapter and bound views it sets. animateIcon reads the adapter's map of live page views
 * to pop the icons on the page currently shown.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

public class RealTimeRow {
    @BindView(R.id.backgroundDim)
    View backgroundDim;

    @BindView(R.id.realTimeViewPager)
    RealTimeViewPager realTimeViewPager;

    @BindView(R.id.rightArrowButton)
    CardView rightArrowButton;

    @BindView(R.id.leftArrowButton)
    CardView leftArrowButton;

    //variables
    private Context mContext;
    private RealTimeViewPagerAdapter mRealTimeViewPagerAdapter;

    public void populate(Context context, View realTimeRowView, FragmentManager fragmentManager, ResponseData data, int mainRowPosition) {
        // ButterKnife finds RealTimeRow_ViewBinding and fills the @BindView fields from the given
        // row view; every step below relies on those fields.
        ButterKnife.bind(this, realTimeRowView);
        this.mContext = context;

        setRealTimeViewPager(context, fragmentManager, data, mainRowPosition);

        setArrowButtonClickListener();
    }

    private void setRealTimeViewPager(Context context, FragmentManager fragmentManager, ResponseData data, int mainRowPosition) {
        mRealTimeViewPagerAdapter = new RealTimeViewPagerAdapter(context, fragmentManager, data, mainRowPosition);
        realTimeViewPager.setAdapter(mRealTimeViewPagerAdapter);
        // Keeps one page on each side of the current one alive, so the adapter normally holds
        // about three instantiated pages.
        realTimeViewPager.setOffscreenPageLimit(1);
        // The adapter reports Integer.MAX_VALUE pages, so starting at 100 leaves room to swipe
        // left. Because 100 is even, the first half of the air-quality types shows first.
        realTimeViewPager.setCurrentItem(100, false);

        setRealTimeViewPagerScrollEvent();
    }

    private void setRealTimeViewPagerScrollEvent() {
        realTimeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Also fires for arrow-button moves, since setCurrentItem selects a new page
                // whenever the item changes.
                trackRealTimeRowScrolledEvent();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setArrowButtonClickListener() {
        leftArrowButton.setOnClickListener(v -> {
            // At page 0 the pager clamps the target, so repeated left taps stop there.
            realTimeViewPager.setCurrentItem(realTimeViewPager.getCurrentItem() - 1, true);
        });

        rightArrowButton.setOnClickListener(v -> {
            realTimeViewPager.setCurrentItem(realTimeViewPager.getCurrentItem() + 1, true);
        });
    }

    private void trackRealTimeRowScrolledEvent() {
        WeatherAnalyticsAPI.Companion.trackEvent(mContext, "real_time_row_scrolled", new Bundle());
    }

    /** 얼굴 아이콘 에니메이션 활성화 **/
    public void animateIcon() {
        try {
            // The page view is taken from the adapter's SparseArray at the current position. If
            // that page is absent, get returns null and the resulting exception is caught below
            // and logged, as is any failed cast or missing child.
            View realTimePageElementView = mRealTimeViewPagerAdapter.realTimeRowElementView.get(realTimeViewPager.getCurrentItem()).findViewById(R.id.realTimePageElement);
            // Only the icons of the first three cards on the page are animated.
            AnimationAPI.doPopOutAnimationForView(mContext, ((ConstraintLayout) realTimePageElementView).getChildAt(0).findViewById(R.id.realTimeIcon));
            AnimationAPI.doPopOutAnimationForView(mContext, ((ConstraintLayout) realTimePageElementView).getChildAt(1).findViewById(R.id.realTimeIcon));
            AnimationAPI.doPopOutAnimationForView(mContext, ((ConstraintLayout) realTimePageElementView).getChildAt(2).findViewById(R.id.realTimeIcon));
        } catch (Exception e) {
            DLog.e("animate RealTimeRow Exception : " + e);
        }

    }
    
    public void setDimBackgroundColor(int dimBackgroundGreyColor) {
        // The null check lets this run before populate has bound the views without throwing.
        if(backgroundDim != null) {
            backgroundDim.setBackgroundColor(dimBackgroundGreyColor);
        }
    }
}
