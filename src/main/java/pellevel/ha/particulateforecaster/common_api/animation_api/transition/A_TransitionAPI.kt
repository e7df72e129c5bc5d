package pellevel.ha.particulateforecaster.common_api.animation_api.transition

import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import pellevel.ha.particulateforecaster.pages.d_populator.MainAnimationFinishListener

/**
 * Icon animations of the main page, built on ScaleTransition (bouncing scale) and
 * RotateTransition (endless swing of the current big icon container). Each transition runs on the
 * parent of the animated views, so the views must be attached.
 */
class A_TransitionAPI {

    /**
     * The current condition's big icon pops out from nothing. The icon and its badge are hidden by
     * the caller; the icon becomes visible and the badge gets back badgeVisibility. The listener
     * hears when the bounce has ended.
     */
    fun startTransitionAnimation_popOutAnimation_NewCurrentMain(
        iconLayout: View,
        icon: View,
        badgeIcon: View,
        badgeVisibility: Int,
        animationFinishListener: MainAnimationFinishListener?
    ) {
        popOut(
            arrayOf(iconLayout, badgeIcon), 0f,
            animationFinishListener
        ) {
            icon.visibility = View.VISIBLE
            badgeIcon.visibility = badgeVisibility
        }
    }

    /**
     * A category click makes the shown icon (and badge) bounce from half size back to full size.
     */
    fun startPopOutAnimationCategoryClicked(weatherIcon: View, badgeIcon: View?) {
        popOut(listOfNotNull(weatherIcon, badgeIcon).toTypedArray(), 0.5f, null) {}
    }

    /**
     * An hourly cell's icon pops out from nothing with its badge, which gets back badgeVisibility.
     */
    fun startTransitionAnimation_popOutAnimation_NewHourlyForecast(
        weatherIcon: View,
        badgeIcon: View,
        badgeVisibility: Int
    ) {
        popOut(arrayOf(weatherIcon, badgeIcon), 0f, null) {
            weatherIcon.visibility = View.VISIBLE
            badgeIcon.visibility = badgeVisibility
        }
    }

    /**
     * Starts the endless -4..4 degree swing of the current big icon container. RotateTransition
     * animates the view with id currentBigIconContainer under the scene root, so iconLayout must be
     * that view.
     */
    fun startTransitionAnimation_RotateCurrentMainBigIcon(iconLayout: View) {
        val sceneRoot = iconLayout.parent as? ViewGroup ?: return
        // A transition animates only a changed value, so the rotation is reset and then moved to
        // the swing's start angle inside the transition.
        iconLayout.rotation = 0f
        TransitionManager.beginDelayedTransition(sceneRoot, RotateTransition().addTarget(iconLayout))
        iconLayout.rotation = ROTATE_START_DEGREE
    }

    /**
     * Yesterday's row, hidden until asked for, appears: it fades in while sliding down into place.
     */
    fun startTransitionAnimation_appearYesterdayWeather(view: View) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 0f
        view.translationY = -view.height / 2f
        view.animate()
            .alpha(1f)
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(APPEAR_DURATION)
            .start()
    }

    /**
     * Sets the views to fromScale, lets the change block run, and bounces them to full size. Views
     * with different parents get one transition per parent; the listener hears the end of the
     * first one.
     */
    private fun popOut(
        views: Array<View>,
        fromScale: Float,
        animationFinishListener: MainAnimationFinishListener?,
        change: () -> Unit
    ) {
        views.forEach {
            it.scaleX = fromScale
            it.scaleY = fromScale
        }

        var listenerAttached = false
        // A scene root that has not been laid out yet runs no transition, so its views just take
        // their end state.
        views.mapNotNull { it.parent as? ViewGroup }.distinct().filter { it.isLaidOut }.forEach { sceneRoot ->
            val transition = ScaleTransition()
            views.filter { it.parent === sceneRoot }.forEach { transition.addTarget(it) }
            if (animationFinishListener != null && !listenerAttached) {
                transition.addListener(FinishListener(animationFinishListener))
                listenerAttached = true
            }
            TransitionManager.beginDelayedTransition(sceneRoot, transition)
        }

        change()
        views.forEach {
            it.scaleX = 1f
            it.scaleY = 1f
        }

        // Without a laid-out parent nothing animates; the caller still hears the end.
        if (animationFinishListener != null && !listenerAttached) animationFinishListener.onFinished()
    }

    private class FinishListener(private val animationFinishListener: MainAnimationFinishListener) : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            transition.removeListener(this)
            animationFinishListener.onFinished()
        }

        override fun onTransitionCancel(transition: Transition) {
            transition.removeListener(this)
            animationFinishListener.onFinished()
        }

        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }

    companion object {
        private const val ROTATE_START_DEGREE = -4f
        private const val APPEAR_DURATION = 300L
    }
}
