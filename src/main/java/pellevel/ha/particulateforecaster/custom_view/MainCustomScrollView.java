/*
 * A ScrollView that reacts to its vertical scroll offset. It fades a top banner container as the
 * content scrolls, slides a bottom-pinned layout out of view on downward scrolls and brings it
 * back on upward scrolls. The three target views are optional and are supplied through the
 * initialized_ setters; any that stay null simply skip their effect. Hiding and showing run as
 * ViewPropertyAnimator animations guarded by the isHiding and isShowing flags, and cancelling one
 * direction triggers the other. Before hiding, the middle/bottom ad row is told to populate if it
 * reports no impression yet.
 */
package pellevel.ha.particulateforecaster.custom_view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.ScrollView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.D_big_middle_admob_row.Admob_MiddleAndBottomRow;

public class MainCustomScrollView extends ScrollView {
    /**
     * Touch slop in pixels. Scroll steps must exceed 20% of it to toggle the bottom layout; with a
     * slop of 24 px the threshold is 4.8 px.
     */
    private float mTouchSlop;

    private static final long SHOW_ANIMATION_DURATION = 280;
    private static final long HIDE_ANIMATION_DURATION = 400;

    private static final Interpolator SHOW_INTERPOLATOR = new FastOutSlowInInterpolator();
    private static final Interpolator HIDE_INTERPOLATOR = new FastOutSlowInInterpolator();

    /**
     * Set while the matching animation runs, so repeated scroll events don't restart an animation
     * already in progress.
     */
    private boolean isShowing;
    private boolean isHiding;

    private View bottomSheetWeatherLayout;
    private View admob_CurrentMainBannerContainer;

    private Admob_MiddleAndBottomRow admob_MiddleAndBottomRow;

    public MainCustomScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MainCustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MainCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void initialized_bottomSheetWeatherLayout(View bottomSheetWeatherLayout){
        this.bottomSheetWeatherLayout = bottomSheetWeatherLayout;
    }

    public void initialized_admob_CurrentMainBannerContainer(View admob_CurrentMainBannerContainer){
        this.admob_CurrentMainBannerContainer = admob_CurrentMainBannerContainer;
    }

    public void initialized_bigMiddleAdmobBanner(Admob_MiddleAndBottomRow admob_MiddleAndBottomRow){
        this.admob_MiddleAndBottomRow = admob_MiddleAndBottomRow;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(admob_CurrentMainBannerContainer!=null){
            /*******************************************
             * 새로한 광고를 위로 스크롤 내렸을 때 광고가 서서히 사라지는 인터랙션
             ********************************************/
            float viewInterval = 80.0f;
            // The offset is converted to dp so the fade distance is the same on any screen
            // density.
            float dp = AndroidPixelAPI.Companion.pxToDp(getContext(), t);
            // Alpha falls linearly with scroll: at 40 dp it is 1 - 40/80 = 0.5, and at 80 dp it
            // reaches 0.
            float alpha = 1.0f - (dp / viewInterval);

            admob_CurrentMainBannerContainer.setAlpha(alpha);
        }

        if(bottomSheetWeatherLayout!=null){
            /*********************************
             * Scroll에 따른 하단 고정 날씨 광고가 사라지거나 나타나는 인터랙션
             **********************************/
            if (t > oldt) {
            // t grows as the user scrolls down, so a step above the threshold hides the layout and
            // an equal step back up shows it; smaller moves in either direction change nothing.
            if (t - oldt > mTouchSlop*0.2f) hideNativeAd__scrollType(bottomSheetWeatherLayout);
        } else if (oldt - t > mTouchSlop*0.2f) showNativeAd__scrollType(bottomSheetWeatherLayout);
        }
    }

    private void hideNativeAd__scrollType(final View nativeAd) {
        // Hides only a layout that is still visible and not already sliding out.
        if (!isHiding && nativeAd.getVisibility() == View.VISIBLE) {
            // The ad row is populated only if it reports no impression yet, so an ad that was
            // already shown is not reloaded on every hide.
            if(admob_MiddleAndBottomRow!=null&&admob_MiddleAndBottomRow.isNotImpressionAd()){
                admob_MiddleAndBottomRow.populate();
            }

            this.animate().cancel();
            // Moving down by the view's own height pushes it fully below its resting position.
            ViewPropertyAnimator animate = nativeAd.animate()
                    .translationY(nativeAd.getHeight())
                    .setInterpolator(HIDE_INTERPOLATOR)
                    .setDuration(HIDE_ANIMATION_DURATION);
            animate.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isHiding = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isHiding = false;
                    // INVISIBLE is set only after the slide ends, and it keeps the view's layout
                    // space, so the content around it doesn't jump.
                    nativeAd.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Clearing the flag on cancel lets a later scroll start a new hide.
                    isHiding = false;
                    showNativeAd__scrollType(nativeAd); // if this has been canceled then
                }                               // android.view.View.VISIBLE will never be set

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animate.start();
        }
    }

    private void showNativeAd__scrollType(final View nativeAd) {
        // Shows only a layout that is not visible and not already sliding in; translationY 0
        // returns it to its resting position.
        if (!isShowing && nativeAd.getVisibility() != View.VISIBLE) {
            this.animate().cancel();
            ViewPropertyAnimator animate = nativeAd.animate()
                    .translationY(0)
                    .setInterpolator(SHOW_INTERPOLATOR)
                    .setDuration(SHOW_ANIMATION_DURATION);
            animate.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isShowing = true;
                    // The view is made visible at the start so the slide-in can be seen.
                    nativeAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isShowing = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // The flag is cleared before calling hide, because hide checks only isHiding
                    // and visibility and would otherwise run with a stale isShowing.
                    isShowing = false;
                    hideNativeAd__scrollType(nativeAd);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animate.start();
        }
    }


}
