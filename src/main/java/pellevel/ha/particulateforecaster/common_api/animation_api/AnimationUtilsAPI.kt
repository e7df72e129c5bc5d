/*
 * Gathers one-shot animation starters in a companion object, so callers need no instance. One
 * starter blinks the loading text through a transition scene. An enter and exit pair shows a
 * congratulation pop-up, fading the backdrop while a resource animation plays on the pop-up. The
 * icon pop-out and rotation starters each build a fresh A_TransitionAPI and hand their views to
 * it. No state is kept between calls, and only the exit call hides the container again.
 */
package pellevel.ha.particulateforecaster.common_api.animation_api

import android.content.Context
import android.transition.Scene
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.animation_api.transition.A_TransitionAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.transition.BlinkTransitionForWelcomeLoadingText
import pellevel.ha.particulateforecaster.pages.d_populator.MainAnimationFinishListener

class AnimationUtilsAPI {
    companion object {
        /**
         * Alpha goes to 0.4 before TransitionManager.go and back to 1 after it, so the transition
         * captures both start and end values; the blink animator needs both to be non-null but
         * ignores the numbers in them. The scene root is welcomeLoadingText's parent, so
         * adLoadingText is animated only if it sits in that same parent.
         */
        fun startLoadingText(welcomeLoadingText: View, adLoadingText: View) {
            welcomeLoadingText.alpha = 0.4f
            adLoadingText.alpha = 0.4f
            BlinkTransitionForWelcomeLoadingText().apply {
                TransitionManager.go(Scene(welcomeLoadingText.parent as ViewGroup), this)
            }
            welcomeLoadingText.alpha = 1f
            adLoadingText.alpha = 1f
        }

        fun startTransitionAnimation_congratulationEnter(
            context: Context,
            containerView: View,
            backgroundView: View,
            popUpView: View
        ) {
            // The container is made visible first so both animations can be seen; fillAfter keeps
            // the backdrop at full alpha once the 250 ms fade ends.
            containerView.visibility = View.VISIBLE
            val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                duration = 250L
                fillAfter = true
            }
            val boundAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_appear)
            backgroundView.startAnimation(alphaAnimation)
            popUpView.startAnimation(boundAnimation)
        }

        fun startTransitionAnimation_congratulationExit(
            context: Context,
            containerView: View,
            backgroundView: View,
            popUpView: View
        ) {
            val alphaAnimation = AlphaAnimation(1f, 0f).apply {
                duration = 250L
                fillAfter = true
                this.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    // Hiding waits for the 250 ms backdrop fade, not for the pop-up's dismiss
                    // animation, which takes its timing from its own resource.
                    override fun onAnimationEnd(animation: Animation?) {
                        containerView.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                })
            }

            val boundAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_dismiss)
            backgroundView.startAnimation(alphaAnimation)
            popUpView.startAnimation(boundAnimation)
        }

        fun startNewPopOutWeatherBigIconAnimation(
            iconLayout: View,
            icon: View,
            badgeIcon: View,
            badgeVisibility: Int,
            animationFinishListener: MainAnimationFinishListener
        ) {
            val aTransitionAPI = A_TransitionAPI()
            aTransitionAPI.startTransitionAnimation_popOutAnimation_NewCurrentMain(
                iconLayout,
                icon,
                badgeIcon,
                badgeVisibility,
                animationFinishListener
            )
        }

        fun justPopOutWeatherBigIconAnimation(
            iconLayout: View,
            icon: View,
            badgeIcon: View,
            badgeVisibility: Int
        ) {
            // This is the same call as startNewPopOutWeatherBigIconAnimation but with a null
            // listener, so no finish callback is passed on.
            val aTransitionAPI = A_TransitionAPI()
            aTransitionAPI.startTransitionAnimation_popOutAnimation_NewCurrentMain(
                iconLayout,
                icon,
                badgeIcon,
                badgeVisibility,
                null
            )
        }

        fun startPopOutIconAnimationWhenClickCategory(
            weatherIcon: View, badgeIcon: View?
        ) {
            val aTransitionAPI = A_TransitionAPI()
            aTransitionAPI.startPopOutAnimationCategoryClicked(weatherIcon, badgeIcon)
        }

        fun startPopOutHourlyIconWithBadgeIconAnimation(
            weatherIcon: View,
            badgeIcon: View,
            badgeVisibility: Int
        ) {
            val aTransitionAPI = A_TransitionAPI()
            aTransitionAPI.startTransitionAnimation_popOutAnimation_NewHourlyForecast(
                weatherIcon,
                badgeIcon,
                badgeVisibility
            )
        }

        fun startRotateWeatherBigIconAnimation(
            context: Context,
            iconLayout: View
        ) {
            val aTransitionAPI = A_TransitionAPI()
            aTransitionAPI.startTransitionAnimation_RotateCurrentMainBigIcon(iconLayout)
        }
    }
}
