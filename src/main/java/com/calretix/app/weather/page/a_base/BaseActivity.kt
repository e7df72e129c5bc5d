/*
 * Base activity that styles the window on creation and offers helpers for back navigation, app
 * restart and status bar look. onCreate must run before any helper because it fills mContext and
 * mActivity, which setNavigationBarColor, restartApp and initializedStatusBar read. Subclasses can
 * turn off the slide-back animation with isUsingDefaultTransition.
 */
package com.calretix.app.weather.page.a_base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.OverviewScreenAPI
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity

abstract class BaseActivity: AppCompatActivity() {
    lateinit var mActivity: Activity
    lateinit var mContext: Context

    /**
     * When false, onBackPressed adds no custom animation.
     */
    var isUsingDefaultTransition = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both must be set before the calls below, which read them; reading a lateinit field
        // before that throws.
        mContext = this
        mActivity = this

        // customize phone screen
        val overviewScreenAPI = OverviewScreenAPI()
        overviewScreenAPI.setAndroidOverviewScreenWithCustomizedDesign(mActivity)

        setNavigationBarColor()
    }

    fun onClickNavigateBack(view: View){ onBackPressed() }
    override fun onBackPressed() {
        super.onBackPressed()

        if(isUsingDefaultTransition) {
            // Runs after super.onBackPressed, the call that closes the screen.
            overridePendingTransition(
                R.anim.transition_slide_in_from_left,
                R.anim.transition_slide_out_to_right
            )
        }
    }

    fun restartApp(){
        val intent = Intent(mContext, WelcomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task, so WelcomeActivity starts alone
        // rather than above old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

        overridePendingTransition(
            androidx.appcompat.R.anim.abc_fade_in,
            androidx.appcompat.R.anim.abc_fade_out
        )
    }


    // status bar
    private fun setNavigationBarColor() {
        // Light is the default; below Android O it stays light even in night mode.
        var navigationBarColor = ContextCompat.getColor(mContext , R.color.navigationBarLightColor)
        val currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            navigationBarColor = ContextCompat.getColor(mContext, R.color.navigationBarDarkColor)
        }
        window.navigationBarColor = navigationBarColor
    }

    fun initializedStatusBar(view: View){
        StatusBarAPI.setStatusBarHeight(mActivity, view)
        StatusBarAPI.makeStatusBarTransparent(mActivity)
    }



    fun setStatusBarColor(color: Int) {
        var window: Window = window
        // Without drawing system bar backgrounds and clearing translucent status, the color set
        // below would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    fun changeStyleStatusBarIcon() {
        /* For Dark StatusBar Icons */
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        return
    }

    fun clearLightStatusBar() {
        /* For Light StatusBar Icons */
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        return
    }

}
