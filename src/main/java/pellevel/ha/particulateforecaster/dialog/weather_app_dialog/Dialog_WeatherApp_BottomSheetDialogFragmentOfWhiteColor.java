/*
 * Shows a white bottom sheet with three actions: close, close for good, and a button that hands
 * off to WeatherAppAPI. newInstanceWithDelay schedules the show 1.5 seconds later on the main
 * thread, with a short vibration first. onCreateDialog inflates the layout and binds the fields
 * with ButterKnife, and onActivityCreated then sets the never-again button's visibility and wires
 * the listeners. On dismissal a follow-up snackbar appears unless the hand-off button was used,
 * and two main-page helpers run every time.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.VibrateAPI;
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI;
import pellevel.ha.particulateforecaster.dialog.BaseBottomSheetDialogFragment;
import pellevel.ha.particulateforecaster.dialog.showCustomView_AfterDismissDialog;
import pellevel.ha.particulateforecaster.shared_preference.remote_config.SendWeatherAppDialog_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.remote_config.do_not_show_again.DoNotShowAgain_SendWeatherAppDialog_SharedPreference;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor extends BaseBottomSheetDialogFragment {

    @BindView(R.id.buttonLayout)
    LinearLayout buttonLayout;
    @BindView(R.id.doNotShowAgainDialogButton)
    TextView doNotShowAgainDialogButton;
    @BindView(R.id.closeButtonInButtonLayout)
    TextView closeButtonInButtonLayout;
    @BindView(R.id.openWeatherApp)
    FrameLayout openWeatherApp;
    public Unbinder unbinder;
    /**
     * Stays true unless the hand-off button was pressed; onDismiss reads it, so closing by either
     * close button or by swiping away still shows the snackbar.
     */
    private boolean showSnackBar = true;

    public static void newInstanceWithDelay(final Activity activity, final FragmentManager fragmentManager, final String tag) {

        // The fragment is created now but shown only when the delayed task runs, so the checks
        // inside guard against changes in the activity during the wait.
        final Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor fragment = new Dialog_WeatherApp_BottomSheetDialogFragmentOfWhiteColor();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
                // skip it; isStateSaved prevents show from committing after onSaveInstanceState,
                // which would throw IllegalStateException.
                if (activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())
                        && !fragmentManager.isStateSaved()) {
                    VibrateAPI.vibrate(activity, 20);

                    fragment.show(fragmentManager, tag);
                }
            }
        }, 1500);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new BottomSheetDialog(requireContext(), getTheme());

        //transparent statusBar
        setStatusBarTransparent(dialog);
        final View view = getActivity().getLayoutInflater().inflate(R.layout.d_dialog_weather_app_bottom_sheet_white, null);
        dialog.setContentView(view);

        // onDestroyView calls unbind on this field, so it must be set here; the bound fields are
        // null before this line and after onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateDialog, so the ButterKnife fields are already bound when these two
        // touch them.
        setDoNotShowAgainButtonVisibility();
        setButtons();
    }

    private void setDoNotShowAgainButtonVisibility() {
        // The never-again button is made visible only once the stored count is 3 or more; at 2
        // this does nothing and the button keeps the visibility set in the layout.
        if (SendWeatherAppDialog_SharedPreference.getWeatherAppDialogVisibleCount() >= 3) {
            doNotShowAgainDialogButton.setVisibility(View.VISIBLE);
        }
    }

    private void setButtons() {

        closeButtonInButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                mFirebaseAnalytics.logEvent("weather_app_transfer__close", new Bundle());
                // dismissAllowingStateLoss does not throw if state was already saved, unlike
                // dismiss.
                dismissAllowingStateLoss();
            }
        });

        doNotShowAgainDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                mFirebaseAnalytics.logEvent("weather_app_transfer__close_forever", new Bundle());

                // The preference is written before dismissing; showSnackBar is still true, so
                // onDismiss shows the snackbar for this choice too.
                DoNotShowAgain_SendWeatherAppDialog_SharedPreference.doNotShowSendWeatherAppDialog();
                dismissAllowingStateLoss();
            }
        });

        openWeatherApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before dismissing so that onDismiss, which runs as part of the
                // dismissal, skips the snackbar.
                showSnackBar = false;
                WeatherAppAPI.onGoToWeatherAppStore_fromMainDialog(getActivity());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // getActivity is null once the fragment is detached; the snackbar needs a live activity
        // that holds the mainViewPager view.
        if (getActivity() != null && !getActivity().isFinishing() && showSnackBar) {
            new SnackBar_CustomSendWeatherApp().createAndShowSnackBar(getActivity());
        }

        // These two calls run on every dismissal, whichever button was used and whatever
        // showSnackBar holds.
        showCustomView_AfterDismissDialog.showAndAnimate_LocationServiceDeniedPopUp(getActivity());
        showCustomView_AfterDismissDialog.restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public int getTheme() {
        return R.style.sendWeatherAppDialogTheme;
    }
}
