/*
 * Static helpers that start canned animations on views supplied by callers, mixing XML view
 * animations, property animators, circular reveals, layout transitions and a third-party bounce
 * effect. Each public method stands alone and keeps no per-call state; the only shared value is a
 * default start delay. Several methods flip visibility inside listener callbacks, showing the view
 * when its animation starts or hiding it when it ends, so the caller can leave it hidden
 * beforehand. Delays come either from an animation's start offset or from a runnable posted to the
 * main looper, so these calls are meant for the UI thread.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimationAPI {
    private static String LOG_TAG = AnimationAPI.class.getSimpleName();

    /* ms */
    private static int delayBeforeAnimation = 200;

    /**
     * Plays the high bounce XML animation after the default offset, revealing the view when it
     * starts. The view is rendered on a hardware layer only while the animation runs, and the
     * layer is dropped at the end. If a populator is given, its onFinished hook runs after the
     * bounce; pass null to skip that callback.
     */
    public static void doHighBounceAnimationForView(Context context, NewMainPopulator mainPopulator, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.interpolator_bounce_high);
        animation.setStartOffset(delayBeforeAnimation);

        setLayerTypeOfLAYER_TYPE_HARDWARE(view);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setLayerTypeOfLAYER_TYPE_NONE(view);

                if (mainPopulator != null) {
                    mainPopulator.onFinished();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    /**
     * A hardware layer caches the view as a texture so that transform animations do not redraw it
     * each frame. It should be paired with a reset to none once the animation is over.
     */
    private static void setLayerTypeOfLAYER_TYPE_HARDWARE(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private static void setLayerTypeOfLAYER_TYPE_NONE(View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Starts the pop-out resource after the default 200 ms offset, with no listener and no change
     * to visibility.
     */
    public static void doPopOutAnimationForView(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.interpolator_pop_out);
        animation.setStartOffset(delayBeforeAnimation);

        view.startAnimation(animation);
    }

    /**
     * Runs the low bounce, then reposts the same Animation instance 2500 ms after each end, which
     * starts the next cycle. The result is an endless loop of bounce plus 2.5 s pause, with no
     * stop condition in this method.
     */
    public static void doBouncingAnimationForViewForEveryFewSeconds(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.interpolator_bounce_low);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation1) {
                // A main-looper handler makes the restart run on the UI thread, whatever thread
                // delivered the end callback.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.startAnimation(animation);
                    }
                }, 2500);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(animation);
    }

    /**
     * Blinks between 20% and full opacity. Repeat count 6 gives 7 runs of 350 ms, reversing
     * direction each time, so the 7th run plays forward and the view ends fully opaque. Total time
     * is 2450 ms plus the 200 ms offset, 2650 ms.
     */
    public static void doBlinkAnimationForView(Context context, View view) {
        Animation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration((long) 350);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(6);
        animation.setStartOffset(delayBeforeAnimation);

        view.startAnimation(animation);
    }

    /**
     * Slower, longer blink between 40% and full opacity with no start offset. 50 repeats give 51
     * runs of 600 ms, about 30.6 s, ending on a forward run at full opacity.
     */
    public static void doBlinkAnimationForView_manyTimes(View view) {
        Animation animation = new AlphaAnimation(0.4f, 1.0f);
        animation.setDuration((long) 600);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(50);

        view.startAnimation(animation);
    }

    /**
     * Starts the map-specific pop-out immediately, with no offset or listener.
     */
    public static void startAnimation_popOutAnimation_for_map(Context context, View view) {
        Animation popOutAnimation = AnimationUtils.loadAnimation(context, R.anim.interpolator_pop_out_for_map);
        view.startAnimation(popOutAnimation);
    }

    /**
     * Animates the view background between two ARGB colours. ArgbEvaluator interpolates each
     * channel separately; without it the packed ints would be interpolated as plain numbers and
     * pass through unrelated colours.
     */
    public static void startColorAnimation(final View view, int fromColor, int toColor, long duration) {
        ValueAnimator colorAnim = new ValueAnimator();
        colorAnim.setIntValues(fromColor, toColor);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
            }
        });
        colorAnim.setDuration(duration);
        colorAnim.start();
    }

    /**
     * Defers a circular reveal until the view's next layout change, because the reveal needs the
     * view's real size. The listener removes itself first, so the reveal and its colour change run
     * once even if layout changes again.
     */
    public static void registerStartRevealAnimation(final View viewToAnim, final View animStartView, int colorFrom, int colorTo) {
        viewToAnim.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);

                // The centre is half of the anchor view's position; for an anchor at x=200, y=100
                // the circle grows from (100, 50) in the target's coordinates.
                int cx = (int) (animStartView.getX() / 2);
                int cy = (int) (animStartView.getY() / 2);

                // A radius equal to the larger side; on a 1080x1920 view the circle grows from 0
                // to 1920 px over 300 ms.
                int finalRadius = Math.max(viewToAnim.getWidth(), viewToAnim.getHeight());

                // create the animation (the start radius is zero)
                Animator anim = ViewAnimationUtils.createCircularReveal(viewToAnim, cx, cy, 0f, finalRadius).setDuration(300);

                anim.setInterpolator(new FastOutSlowInInterpolator());

                // start the animation
                anim.start();

                // The background colour change runs at the same time as the reveal and lasts the
                // same 300 ms.
                startColorAnimation(viewToAnim, colorFrom, colorTo, 300);
            }
        });
    }

    /**
     * Runs at once, with no layout wait, so the view must already be laid out; an unmeasured view
     * gives a zero radius. The circle shrinks from the larger side to zero around the anchor's
     * right edge and height, and the colour shifts over the same 200 ms.
     */
    public static void registerExitRevealAnimation(final View viewToAnim, final View animStartView, int colorFrom, int colorTo) {
        int finalRadius = Math.max(viewToAnim.getWidth(), viewToAnim.getHeight());

        // create the animation (the final radius is zero)
        Animator anim = ViewAnimationUtils.createCircularReveal(viewToAnim, animStartView.getRight(), animStartView.getHeight(), finalRadius, 0f).setDuration(200);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // hide the view when the animation is done
                viewToAnim.setVisibility(View.GONE);
            }
        });

        anim.setInterpolator(new FastOutSlowInInterpolator());

        // start the animation
        anim.start();

        startColorAnimation(viewToAnim, colorFrom, colorTo, 200);
    }

    /**
     * fillAfter keeps the final transformation of the appear animation after it ends, rather than
     * snapping back. The view becomes visible as soon as the animation starts.
     */
    public static void startAppearNativeAdAnimation(Context context, View view) {
        Animation appearNativeAdAnim = null;
        appearNativeAdAnim = AnimationUtils.loadAnimation(context, R.anim.anim_appear_weather_native_ad);
        appearNativeAdAnim.setFillAfter(true);

        appearNativeAdAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(appearNativeAdAnim);
    }

    /**
     * Pops the view out, then keeps rocking it between -3 and +3 degrees about its centre, 800 ms
     * each way, forever. The set is built with shareInterpolator false, so the pop-out keeps its
     * XML interpolator while the rotation stays linear.
     */
    public static void rotateBackAndForthInfinitely(Context context, View view) {
        Animation bounceAnimation = null;
        bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.interpolator_bounce_high);

        Animation popOutAnimation = null;
        popOutAnimation = AnimationUtils.loadAnimation(context, R.anim.interpolator_pop_out);

        RotateAnimation rotateAnimation = new RotateAnimation(-3.0f, 3.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatMode(RotateAnimation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(popOutAnimation);
        animSet.addAnimation(rotateAnimation);

        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The delay is done with a posted runnable instead of a start offset. The view therefore
        // stays as it is for 200 ms and only becomes visible when the set actually starts.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
               view.startAnimation(animSet);
            }
        }, delayBeforeAnimation);
    }

    /**
     * Shows the modal pop-up with its own pop-out animation after 500 ms, making the view visible
     * when the animation starts.
     */
    public static void startAnimation_popOutAnimation_for_WeatherModalPopUp(Context context, View view) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.interpolator_pop_out_for_weather_modal_pop_up);
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // This local 500 ms shadows the class-wide 200 ms default within this method.
        long delayBeforeAnimation = 500;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(bounceAnimation);
            }
        }, delayBeforeAnimation);
    }

    /**
     * Hides the pop-up at once but keeps its layout space, then starts the dialog pop-out after
     * the caller's delay in milliseconds. The view becomes visible only when that animation
     * begins.
     */
    public static void startAnimation_popOutAnimation_for_LocationServiceDeniedPopUp(Context context, View view, long delayBeforeAnimation) {
        view.setVisibility(View.INVISIBLE);
        Animation bounceAnimation = AnimationUtils.loadAnimation(context,
                R.anim.interpolator_dialog_pop_out_location_service);
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(bounceAnimation);
            }
        }, delayBeforeAnimation);
    }

    /**
     * Plays the disappear animation and sets the view to GONE when it ends, so the pop-up no
     * longer takes layout space.
     */
    public static void startAnimation_DisAppearAnimation_for_LocationServiceDeniedPopUp(Context context, View view) {
        Animation bounceAnimation = null;
        bounceAnimation = AnimationUtils.loadAnimation(context,
                R.anim.interpolator_dialog_diappear_location_service);
        bounceAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(bounceAnimation);
    }

    /**
     * Builds but does not start a set that pops the view out and then rocks it endlessly between
     * -3 and +3 degrees, 1000 ms each way. The caller starts the set and owns it, including
     * clearing it to stop the infinite rotation.
     */
    public static AnimationSet startCurrentPage_PopOutAnimation(Context context, View view) {
        Animation popOutAnimation = AnimationUtils.loadAnimation(context, R.anim.interpolator_pop_out_for_weather_row);
        RotateAnimation rotateAnimation = new RotateAnimation(-3.0f, 3.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(RotateAnimation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        AnimationSet animSet = new AnimationSet(false);
        animSet.addAnimation(popOutAnimation);
        animSet.addAnimation(rotateAnimation);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return animSet;
    }

    /**
     * Returns an unstarted 200 ms fade from fully transparent to opaque. fillAfter keeps the view
     * opaque after the fade ends.
     */
    public static Animation startAppearAlphaAnim() {
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(200);

        return fadeInAnimation;
    }

    /**
     * Fades the view from its current alpha to 1 over 350 ms on a hardware layer, which is removed
     * at the end. The view must contain a child with the mainAd_container id, because
     * onAnimationStart calls setVisibility on that child without a null check.
     */
    public static void startAnimation_onLoadedCurrentMainAd_nativeAd_alpha(Context context, View view) {
        ViewPropertyAnimator viewPropertyAnimator = view.animate().alpha(1).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(350);
        setLayerTypeOfLAYER_TYPE_HARDWARE(view);

        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.findViewById(R.id.mainAd_container).setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setLayerTypeOfLAYER_TYPE_NONE(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        viewPropertyAnimator.start();
    }

    /**
     * Slides the layout in from the side named by whichFrom. The switch on a String throws a
     * NullPointerException when whichFrom is null.
     */
    public static void startAnimation_translateAnim_forFavoriteItemEdit(Context context, String whichFrom, View layoutToAnim) {
        Animation inAnimation;

        switch (whichFrom) {
            case "left":
                inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_edit_favorite_item_transition_slide_in_from_left);
                break;
            case "right":
                inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_edit_favorite_item_transition_slide_in_from_right);
                break;
            default:
                // any other value slides in from the right
                inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_edit_favorite_item_transition_slide_in_from_right);
                break;
        }

        layoutToAnim.startAnimation(inAnimation);
    }

    /**
     * Animates the left and right margins together from margin to previousMargin over 250 ms. For
     * example, 0 and 40 widen both margins from 0 to 40 px. The view's layout params must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void startAnimation_marginValueAnimator_forFavoriteItemEdit(int margin, int previousMargin, View layoutToAnim) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutToAnim.getLayoutParams();
        ValueAnimator valueAnim = ValueAnimator.ofInt(margin, previousMargin);
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writing into the params object does not relayout the view by itself;
                // requestLayout on every frame makes each new margin take effect.
                marginParams.leftMargin = (Integer) animation.getAnimatedValue();
                layoutToAnim.requestLayout();
            }
        });

        ValueAnimator valueAnim1 = ValueAnimator.ofInt(margin, previousMargin);
        valueAnim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation1) {
                marginParams.rightMargin = (Integer) animation1.getAnimatedValue();
                layoutToAnim.requestLayout();
            }
        });

        // playTogether with one set duration keeps both margins in step, so the view shrinks or
        // grows evenly from both sides.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnim, valueAnim1);
        animatorSet.setDuration(250);
        animatorSet.start();
    }

    /**
     * Slides the container down by its own current height over 200 ms, so it moves just past its
     * own bottom edge, then makes it INVISIBLE. Since it is not GONE, it still takes up layout
     * space.
     */
    public static void startAnimation__hideDeleteFavoriteContainer(View deleteFavoriteContainer) {
        ViewPropertyAnimator viewPropertyAnimator = deleteFavoriteContainer.animate().translationY(deleteFavoriteContainer.getHeight()).setInterpolator(new FastOutSlowInInterpolator()).setDuration(200);

        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                deleteFavoriteContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        viewPropertyAnimator.start();
    }

    /**
     * Reverses the hide by moving translationY back to 0 over 200 ms. The container is made
     * visible as the slide starts, so it is seen moving in.
     */
    public static void startAnimation__showDeleteFavoriteContainer(View deleteFavoriteContainer) {
        ViewPropertyAnimator viewPropertyAnimator = deleteFavoriteContainer.animate().translationY(0).setInterpolator(new FastOutSlowInInterpolator()).setDuration(200);

        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                deleteFavoriteContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        viewPropertyAnimator.start();
    }

    /**
     * Pulses the button scale between 1.0 and 1.08, 800 ms each way, forever. The holder names are
     * only keys read back through getAnimatedValue, not view properties, so the listener applies
     * them by hand.
     */
    public static void startAnimation_bubbleBounceForChurnTutorialPositiveButton(Context context, View yesButtonView) {
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scale_x", 1.0f, 1.08f),
                PropertyValuesHolder.ofFloat("scale_y", 1.0f, 1.08f));
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(800);
        animator.addUpdateListener(valueAnimator -> {
            // The pivot is reset to the measured centre on each frame, so the pulse stays centred
            // even if the button is re-measured; a 200 px wide button scales about x=100.
            yesButtonView.setPivotX(yesButtonView.getMeasuredWidth() / 2.0f);
            yesButtonView.setPivotY(yesButtonView.getMeasuredHeight() / 2.0f);
            yesButtonView.setScaleX((float) valueAnimator.getAnimatedValue("scale_x"));
            yesButtonView.setScaleY((float) valueAnimator.getAnimatedValue("scale_y"));
        });
        animator.start();
    }

    /**
     * Cancels any animation still running on the label, then fades it in from transparent over 170
     * ms. The new text is set when the fade starts, and a 180 ms BounceInDown from the YoYo
     * library plays at the same time.
     */
    public static void startAnimation_statusText__disappearAlphaAnimation_and_appearBounceDownAnimation(TextView statusText, String text) {
        statusText.clearAnimation();

        Animation fadeOut = new AlphaAnimation(0.0f, 1.0f);
        fadeOut.setDuration(170);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                statusText.setText(text);

                YoYo.with(Techniques.BounceInDown)
                        .duration(180).playOn(statusText);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        statusText.startAnimation(fadeOut);
    }

    /**
     * Starts the inflated fade transition on the parent through a Scene that wraps it. The
     * visibility change right after go is captured as the end state and animated, so it must stay
     * after the go call.
     */
    public static void startAnimation_startAnimation_rightPopUpButtonViewAppearAlphaAnimation(Context context, View view) {
        Transition transition = TransitionInflater.from(context).inflateTransition(R.transition.fade_in_transition_for_mise_and_current_main_ad);
        TransitionManager.go(new Scene((ViewGroup) view.getParent()), transition);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Same parent-scene fade-in, but with the transition's duration forced to 200 ms before it is
     * started.
     */
    public static void startAnimationWhenSelectedPage(Context context, View fadeInTargetView) {
        Transition transition = TransitionInflater.from(context).inflateTransition(R.transition.fade_in_transition_for_mise_and_current_main_ad);
        transition.setDuration(200);
        TransitionManager.go(new Scene((ViewGroup) fadeInTargetView.getParent()), transition);

        fadeInTargetView.setVisibility(View.VISIBLE);
    }
}
