/*
 * Shows a paged pop-up that promotes the weather app and offers three actions: open its store
 * page, never show it again, or close. newInstance records how the pop-up was opened, both in the
 * fragment arguments and in a static flag that picks the entry animation, and then adds the
 * fragment. When the view is created, the code logs a show event, wires the buttons, and attaches
 * a three-page adapter whose page changes drive the indicator dots, the arrow buttons and a
 * background fade. Once the activity exists, a Timer advances the pages until the user touches,
 * taps or dismisses, and stopAutoScroll is shared by every one of those paths.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.VibrateAPI;
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.dialog.weather_app_dialog.view_paging_element.DialogViewPagingAdapter;
import pellevel.ha.particulateforecaster.shared_preference.remote_config.do_not_show_again.DoNotShowAgain_SendWeatherAppDialog_SharedPreference;

import java.util.Timer;
import java.util.TimerTask;

public class Dialog_WeatherApp_ViewPaging_PopUp extends DialogFragment {
    /**
     * Static, so it is shared by every instance; newInstance sets it before the fragment is added,
     * and setAnimation reads it later.
     */
    private static boolean fromDrawerListMenu;
    private Unbinder unbinder;
    /**
     * Index of the next page the auto-scroll will show; the runnable increments it after each
     * scroll.
     */
    private int currentPage = 0;
    /**
     * Wait in milliseconds before the first auto-scroll tick, followed by ticks every PERIOD_MS.
     */
    private final long DELAY_MS = 500;
    private final long PERIOD_MS = 1400;
    private Handler autoScrollHandler;
    private Runnable autoScrollRunnable;
    /**
     * Non-null only while auto-scroll runs; stopAutoScroll sets it to null, which makes later stop
     * calls do nothing.
     */
    private Timer autoScrollTimer;

    @BindView(R.id.dialogViewPager) ViewPager viewPager;
    @BindView(R.id.tabLayout) LinearLayout tabLayout;
    @BindView(R.id.openWeatherAppLayout) FrameLayout openWeatherAppLayout;
    @BindView(R.id.popUpPageNextButton) FrameLayout popUpPageNextButton;
    @BindView(R.id.popUpPagePrevButton) FrameLayout popUpPagePrevButton;
    @BindView(R.id.popUpPageNextButtonImage) ImageView popUpPageNextButtonImage;
    @BindView(R.id.popUpPagePrevButtonImage) ImageView popUpPagePrevButtonImage;
    @BindView(R.id.buttonLayout) LinearLayout buttonLayout;
    @BindView(R.id.openWeatherApp) Button openWeatherApp;
    @BindView(R.id.doNotShowAgainDialogButton) TextView doNotShowAgainDialogButton;
    @BindView(R.id.closeButtonInButtonLayout) TextView closeButtonInButtonLayout;

    /**
     * howToOpen must not be null, because equals is called on it; only the value "navigation"
     * turns on the drawer-menu animation.
     */
    public static void newInstance(Activity activity, FragmentManager fragmentManager, String howToOpen) {
        DialogFragment dialog = new Dialog_WeatherApp_ViewPaging_PopUp();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.HOW_TO_OPEN, howToOpen);
        dialog.setArguments(bundle);

        fromDrawerListMenu = howToOpen.equals("navigation");
        if (!activity.isDestroyed()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(dialog, dialog.getTag());
            // commitAllowingStateLoss lets the pop-up be added even after the activity has saved
            // its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_dialog_weather_app_view_paging_pop_up, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The analytics bundle gets the "how_to_open" key only when the argument exists, so a
        // pop-up with no argument logs an empty bundle.
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            String howToOpen = getArguments().getString(Constant.HOW_TO_OPEN);
            if (howToOpen != null) {
                bundle.putString("how_to_open", howToOpen);
            }
        }
        WeatherAnalyticsAPI.Companion.trackEvent(requireContext(), "show_weather_app_install_popup", bundle);

        setPrevNextButtonClickListener();
        setButtons();
        setViewPager(view);
        // Runs after the adapter is attached, so the dot that matches the starting page, normally
        // 0, is the one selected.
        setIndicator(viewPager.getCurrentItem());
        setAnimationAndVibrate();
    }

    private void setAnimationAndVibrate() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            setAnimation(dialog);
            setVibrate(dialog);
        }
    }

    private void setAnimation(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (fromDrawerListMenu) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.FromDrawerListMenuAnimation;
            }
        }
    }

    private void setVibrate(Dialog dialog) {
        // Waits 300 ms on the main looper, then vibrates only if the activity is still alive and
        // the dialog is still showing, so a pop-up dismissed quickly never vibrates.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && dialog.isShowing()) {
                    VibrateAPI.vibrate(getActivity(), 10);
                }
            }
        }, 300);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // By this point the dialog exists, which setCancelAutoScroll relies on, since it calls
        // getDialog without a null check.
        autoScrollPaging();
        setCancelAutoScroll();
    }

    private void autoScrollPaging() {
        // Created on the main thread, so the runnable it receives from the Timer thread runs on
        // the UI thread, where the ViewPager may be changed.
        autoScrollHandler = new Handler();
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // Ticks set items 0, 1, 2 and 3 in turn; on the fifth tick currentPage is 4, so
                // the timer stops and the pager scrolls back to item 0, leaving currentPage at 1.
                if (currentPage == 4) {
                    stopAutoScroll();
                    currentPage = 0;
                }
                viewPager.setCurrentItem(currentPage++, true);
            }
        };
        autoScrollTimer = new Timer(); // This will create a new Thread
        autoScrollTimer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                autoScrollHandler.post(autoScrollRunnable);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    private void setCancelAutoScroll() {
        // Replacing the dismiss listener would skip the fragment's own dismiss handling, so the
        // listener forwards to onDismiss after it stops the timer.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopAutoScroll();
                Dialog_WeatherApp_ViewPaging_PopUp.this.onDismiss(dialog);
            }
        });
        openWeatherAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAutoScroll();
            }
        });
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                stopAutoScroll();
                // Returning false leaves the touch unconsumed, so the pager still swipes after
                // auto-scroll stops.
                return false;
            }
        });
    }

    private void setPrevNextButtonClickListener() {
        popUpPageNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAutoScroll();
                // Manual paging stops auto-scroll first so the timer does not move the pager
                // against the user's choice.
                int position = viewPager.getCurrentItem() + 1;
                if (position <= viewPager.getChildCount()) {
                    viewPager.setCurrentItem(position, true);
                }
            }
        });

        popUpPagePrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAutoScroll();
                int position = viewPager.getCurrentItem() - 1;
                // Stops at the first page; on page 0 the previous step would be -1 and nothing
                // happens.
                if (position >= 0) {
                    viewPager.setCurrentItem(position, true);
                }
            }
        });
    }

    private void setButtons() {
        openWeatherApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Each action button logs its own analytics event with an empty bundle before it
                // acts, and then dismisses with state loss allowed.
                WeatherAnalyticsAPI.Companion.trackEvent(getContext(), "weather_app_open_clicked", bundle);

                WeatherAppAPI.onGoToWeatherAppStore(getActivity());
                dismissAllowingStateLoss();
            }
        });
        doNotShowAgainDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                WeatherAnalyticsAPI.Companion.trackEvent(getActivity(), "weather_app_transfer__close_forever", bundle);

                // Saves the opt-out before dismissing, so the choice is stored even though the
                // pop-up closes right away.
                DoNotShowAgain_SendWeatherAppDialog_SharedPreference.doNotShowSendWeatherAppDialog();
                dismissAllowingStateLoss();
            }
        });
        closeButtonInButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                WeatherAnalyticsAPI.Companion.trackEvent(getActivity(), "weather_app_transfer__close", bundle);
                dismissAllowingStateLoss();
            }
        });
    }

    private void setViewPager(@NonNull View view) {
        // The adapter builds one page for each entry, so this array sets the three pages that
        // setPrevNextButtonImage handles.
        String[] descriptions = new String[3];
        descriptions[0] = getString(R.string.dialog_weather_app_old_ver_description_0);
        descriptions[1] = getString(R.string.dialog_weather_app_old_ver_description_1);
        descriptions[2] = getString(R.string.dialog_weather_app_old_ver_description_2);
        DialogViewPagingAdapter pagerAdapter = new DialogViewPagingAdapter(getChildFragmentManager(), descriptions);
        viewPager.setAdapter(pagerAdapter);

        View backgroundColor = view.findViewById(R.id.backgroundColor);
        viewPagerBackgroundColorChange(viewPager, backgroundColor);
    }

    private void viewPagerBackgroundColorChange(ViewPager viewPager, View backgroundColor) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the move from page 0 to page 1 fades the background; at offset 0.25 its
                // alpha is 0.75, and on later pages it keeps its last value.
                if (position == 0) {
                    backgroundColor.setAlpha(1 - positionOffset);
                }
                // Fades the arrows three times as fast as the swipe: offset 0.2 gives alpha 0.4,
                // and they reach 0 at an offset of one third.
                popUpPagePrevButton.setAlpha(1 - 3 * positionOffset);
                popUpPageNextButton.setAlpha(1 - 3 * positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
                setPrevNextButtonImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setIndicator(int position) {
        // Selects only the child whose index equals position, so a position with no matching child
        // clears every dot.
        for(int i = 0; i < tabLayout.getChildCount(); i++) {
            if (position == i) {
                tabLayout.getChildAt(i).setSelected(true);
            } else {
                tabLayout.getChildAt(i).setSelected(false);
            }
        }
    }

    private void setPrevNextButtonImage(int position) {
        DLog.d(String.valueOf(position));

        // Page 0 hides the previous arrow and shows a white next arrow, page 1 shows both arrows
        // in blue, and page 2 hides the next arrow; any other position falls back to the page 0
        // look.
        switch (position) {
            case 0:
                popUpPagePrevButton.setVisibility(View.GONE);
                popUpPageNextButton.setVisibility(View.VISIBLE);
                popUpPageNextButtonImage.setImageResource(R.drawable.btn_popup_next_white);
                break;
            case 1:
                popUpPagePrevButton.setVisibility(View.VISIBLE);
                popUpPageNextButton.setVisibility(View.VISIBLE);
                popUpPagePrevButtonImage.setImageResource(R.drawable.btn_popup_previous_blue);
                popUpPageNextButtonImage.setImageResource(R.drawable.btn_popup_next_blue);
                break;
            case 2:
                popUpPagePrevButton.setVisibility(View.VISIBLE);
                popUpPageNextButton.setVisibility(View.GONE);
                popUpPagePrevButtonImage.setImageResource(R.drawable.btn_popup_previous_blue);
                break;
            default:
                popUpPagePrevButton.setVisibility(View.GONE);
                popUpPageNextButton.setVisibility(View.VISIBLE);
                popUpPageNextButtonImage.setImageResource(R.drawable.btn_popup_next_white);
                break;
        }
    }

    private void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoScrollTimer = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer and removes any posted scroll before unbinding, because unbind sets
        // viewPager to null and a later tick would then reach a null view.
        stopAutoScroll();
        unbinder.unbind();
    }
}
