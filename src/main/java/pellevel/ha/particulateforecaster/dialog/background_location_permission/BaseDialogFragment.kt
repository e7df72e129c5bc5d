package pellevel.ha.particulateforecaster.dialog.background_location_permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.VibrateAPI

/**
 * Common base for centered popups. It gives them a transparent window background and offers
 * helpers for outside touch, animation, gravity, width and vibration. Each helper acts on
 * dialog?.window, so it does nothing while no dialog exists. showDialogWithDelay adds a dialog
 * through a transaction that tolerates state loss, after an optional delay.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * These are per-instance values compared by string equality in setAnimation, not constants.
     */
    var ANIMATION__DEFAULT = "ANIMATION__DEFAULT"
    var ANIMATION__SLIDE_BOTTOM = "ANIMATION__SLIDE_BOTTOM"
    var ANIMATION__AD_POPUP_BOTTOM = "ANIMATION__AD_POPUP_BOTTOM"
    var dialogAppearAnimationType: String = ANIMATION__DEFAULT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            // A clear window background lets the layout's own shape and corners show, without the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun setDisabledOutSideTouch() {
        dialog?.run {
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Reads dialogAppearAnimationType, so set it before calling. Any value other than the two
     * slide types, including the default, gives FromDrawerListMenuAnimation.
     */
    fun setAnimation() {
        dialog?.window?.run {
            val layoutParams: WindowManager.LayoutParams = attributes
            layoutParams.windowAnimations = if(dialogAppearAnimationType == ANIMATION__SLIDE_BOTTOM) {
                R.style.DialogAnimation_SlideBottom
            } else if(dialogAppearAnimationType == ANIMATION__AD_POPUP_BOTTOM) {
                R.style.AdBottomPopUpAnimation_SlideBottom
            } else {
                R.style.FromDrawerListMenuAnimation
            }
        }
    }

    fun setGravityCenter() {
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.CENTER
            // Clears only the dim flag by ANDing with its inverse, so the screen behind is not
            // darkened and all other flags stay as they were.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            it.attributes = layoutParams
        }
    }

    fun setDialogWidth(widthPercent: Float) {
        dialog?.window?.let {
            val layoutParams = it.attributes
            // The width is screen pixels times the fraction. For example, 1080 px with 0.9 gives
            // 972 px.
            layoutParams.width = (AndroidPixelAPI.getNumberOfPixelsInWidth(requireActivity()) * widthPercent).toInt()
            it.attributes = layoutParams
        }
    }

    fun setVibrate() {
        // After 300 ms, it gives a 10 ms vibration only if the activity is still alive and the
        // dialog is still showing.
        Handler(Looper.getMainLooper()).postDelayed({
            if(activity == null || requireActivity().isFinishing || requireActivity().isDestroyed)
                return@postDelayed

            dialog?.let {
                if(it.isShowing) {
                    VibrateAPI.vibrate(requireActivity(), 10)
                }
            }
        }, 300L)
    }

    companion object {
        /**
         * Skips the add if the activity is null, finishing or destroyed when the delay ends.
         * commitAllowingStateLoss lets the add go ahead even after the state was saved.
         */
        fun showDialogWithDelay(activity: Activity?, fragment: DialogFragment, fragmentManager: FragmentManager, tag: String, delay: Long) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity == null || activity.isFinishing || activity.isDestroyed)
                    return@postDelayed

                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                ft.add(fragment, tag)
                ft.commitAllowingStateLoss()
            }, delay)
        }
    }
}
