/*
 * A base activity that the app's screens extend. In onCreate it builds a log tag from the runtime
 * subclass name, stores itself as mContext and mActivity, and sets the icon and color shown in the
 * recent-apps screen. It also offers helpers for ad preloading that run only when A/B settings
 * allow ads and no special offer is available, plus status-bar styling, back navigation with a
 * slide animation, and jumps to the main or welcome screen that clear the task. The helpers that
 * read LOG_TAG or mContext must run after onCreate has set them.
 */
package pellevel.ha.particulateforecaster.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager;
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.PreLoadAd;
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity;
import pellevel.ha.particulateforecaster.shared_preference.SpecialOfferSharedPreference;

public class MiseMiseActivity extends AppCompatActivity {

    /**
     * Static and not final, so changing it affects tags built in later onCreate calls.
     */
    public static String LOG_TAG_PREFIX = "MiseMise.";
    /**
     * Null until onCreate runs, so logging from a constructor or field initializer would use a
     * null tag.
     */
    public String LOG_TAG;

    // Context
    public Context mContext;
    public Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() gives the runtime subclass, so MainActivity, for example, logs under
        // "MiseMise.MainActivity".
        LOG_TAG = LOG_TAG_PREFIX + getClass().getSimpleName();
        Log.d(LOG_TAG, "onCreate: Starts");

        // Both fields refer to this same activity; subclasses and callbacks use them in place of
        // this.
        mContext = this;
        mActivity = this;

        setAndroidOverviewScreenWithCustomizedDesign();
    }

    /* App Life Cycle Methods */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d(LOG_TAG, "onStart: Starts");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(LOG_TAG, "onResume: Starts");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(LOG_TAG, "onPause: Starts");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(LOG_TAG, "onStop: Starts");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(LOG_TAG, "onDestroy: Starts");
    }
    /* App Life Cycle Methods END */

    public void preLoadAdmobMiddleBannerAndMainBanner() {
        // Ads are preloaded only when both checks pass: the A/B manager allows ads and no special
        // offer is currently available.
        if (AbTestManager.INSTANCE.showAdvertisement()) {
            SpecialOfferSharedPreference specialOfferSharedPreference = new SpecialOfferSharedPreference();
            if (specialOfferSharedPreference.isAvailableSpecialOffer(this) == false) {
                PreLoadAd.preLoadAll_BigMiddleBanner(this);
            }
        }
    }

    public void loadAdmobOnMainActivity() {
        if (AbTestManager.INSTANCE.showAdvertisement()) {
            SpecialOfferSharedPreference specialOfferSharedPreference = new SpecialOfferSharedPreference();
            if (specialOfferSharedPreference.isAvailableSpecialOffer(this) == false) {
                // First retries ads whose earlier load failed, then reloads those already shown;
                // the same two gates as above apply.
                PreLoadAd.preLoadAdIfLoadedFail(this);
                PreLoadAd.reloadAdIfAlreadyImpressed();
            }
        }
    }

    /**
     * Returns true on every device; it does not check the SDK version.
     */
    public boolean currentSdkVersionIsAboveMarshmallow() {
        return true;
    }

    /**
     * Takes a View so that layouts can bind it through android:onClick.
     */
    public void onClickNavigateBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the finishing screen slides out to the right instead of using
        // the default transition.
        overridePendingTransition(R.anim.transition_slide_in_from_left, R.anim.transition_slide_out_to_right);
    }

    public void startMainActivity(int milliSecond) {
        // Posts to the main looper so the new activity starts on the UI thread after the given
        // delay; the null check skips the start when onCreate never set mContext.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mContext != null) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes every existing activity in the
                    // task, so MainActivity becomes the root and back does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }
        }, milliSecond);
    }

    public void restartApp() {
        // Built with the application context; the same task-clearing flags restart the flow at
        // WelcomeActivity with no older screens left behind.
        Intent intent = new Intent(MiseMiseApplication.Companion.getAppContext(), WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MiseMiseActivity.this.startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    public void setStatusBarColor(int color) {
        StatusBarAPI.Companion.setStatusBarColor(this, color);
    }

    public void makeStatusBarTransparent() {
        StatusBarAPI.Companion.makeStatusBarTransparent(this);
    }

    public void setTransparentStatusBarColor(int color) {
        // Lets content draw under the status bar, then paints the bar with the given color.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(color);
    }

    public void changeStyleStatusBarIcon() {
        // Replaces the whole system-UI flag set, so it also clears the fullscreen layout flags set
        // by setTransparentStatusBarColor; the order of the two calls matters.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public int getStatusBarHeight() {
        return StatusBarAPI.Companion.getStatusBarHeight(this);
    }

    public void setStatusBarHeight(View view) {
        int statusBarHeight = getStatusBarHeight();

        // The view must already have layout params (for example, from inflation inside a parent);
        // its height is then set to the status bar height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    public void setAndroidOverviewScreenWithCustomizedDesign() {
        int color = getResources().getColor(R.color.light_blue_600);

        Bitmap launcherBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.launcher_misemise_logo_without_background_and_without_space);

        // Passes no label, only the app logo and the light blue color, for the recent-apps entry.
        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(null, launcherBitmap, color);
        this.setTaskDescription(taskDescription);
    }
}
