/*
 * Shows a pop-up dialog whose view pager pages through three promotional messages, with indicator
 * dots, previous/next buttons and a timed auto-scroll. A java.util.Timer fires on its own thread
 * and posts a Runnable to a Handler, so every page change runs on the thread that made the
 * Handler. That Runnable advances the pager until currentPage reaches 4. Taps on the buttons, on
 * the open-app layout, or on the pager itself stop the scroll. The bottom buttons open the store,
 * save a do-not-show-again preference, or just close. Dismissal also starts animations in the host
 * activity.
 */
package pellevel.ha.particulateforecaster.dialog.corona

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.CoronaAppAPI.CoronaAppAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.VibrateAPI
import pellevel.ha.particulateforecaster.dialog.corona.view_paging_element.CoronaViewPagingAdapter
import pellevel.ha.particulateforecaster.dialog.showCustomView_AfterDismissDialog
import pellevel.ha.particulateforecaster.shared_preference.corona.SendCoronaAppDialog_SharedPreference

import java.util.Timer
import java.util.TimerTask

class Dialog_CoronaApp_ViewPaging_PopUp : DialogFragment() {
    /**
     * A null timer marks auto-scroll as stopped; the Runnable checks this before touching the
     * pager.
     */
    private var autoScrollTimer: Timer? = null
    private var autoScrollHandler: Handler? = null
    private lateinit var autoScrollRunnable: Runnable
    /**
     * Index of the next page the auto-scroll will select; it is bumped after each use.
     */
    private var currentPage = 0
    private val DELAY_MS: Long = 500 //0.5초 후에 시작한다.
    private val PERIOD_MS: Long = 1400 //1.4초마다 한 번씩 동작하라는 명령.

    companion object {
        /**
         * Shared by all instances; when true, setAnimation gives the window the drawer-menu
         * animation.
         */
        private var fromDrawerListMenu: Boolean = false

        /**
         * The dialog object is built at once, but it is added only after delay milliseconds, on
         * the main thread. It is added only if the activity still exists, is not finishing, and
         * (on API 17+, where isDestroyed exists) is not destroyed. commitAllowingStateLoss keeps a
         * commit that lands after the activity saved its state from throwing.
         */
        fun newInstanceWithDelay(activity: Activity?, fragmentManager: FragmentManager, tag: String, delay: Int) {
            val up = Dialog_CoronaApp_ViewPaging_PopUp()
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity != null && !activity.isFinishing &&
                    !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                            activity.isDestroyed)) {
                    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                    transaction.add(up, tag)
                    transaction.commitAllowingStateLoss()
                }
            }, delay.toLong())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.d_dialog_send_corona_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPrevNextButtonClickListener()
        setButtons()
        setViewPager()
        // The first page's onPageSelected does not fire when the adapter is set, so the dots are
        // set by hand for the starting item.
        setIndicator(requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).currentItem)
        setAnimationAndVibrate()
    }

    private fun setAnimationAndVibrate() {
        dialog?.let {
            setAnimation(it)
        }
    }
    private fun setAnimation(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            // A transparent window background keeps the default dialog frame from showing around
            // the inflated layout.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (fromDrawerListMenu) {
                window.attributes.windowAnimations = R.style.FromDrawerListMenuAnimation
            }
        }
    }
    /**
     * Vibrates for 10 after 300 ms, but only if the activity is still alive and the dialog is
     * still showing by then.
     */
    private fun setVibrate(dialog: Dialog) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity != null && !requireActivity().isFinishing && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && requireActivity().isDestroyed) && dialog.isShowing) {
                VibrateAPI.vibrate(requireActivity(), 10)
            }
        }, 300)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, since both calls look up views through requireView.
        autoScrollPaging()
        setCancelAutoScroll()
    }
    /**
     * Trace with DELAY_MS 500 and PERIOD_MS 1400. Ticks at 500, 1900, 3300 and 4700 ms select
     * items 0, 1, 2 and 3; ViewPager clamps an index past the last page. The next tick sees
     * currentPage 4, stops the timer, resets to 0 and scrolls back to the first page.
     */
    private fun autoScrollPaging() {
        autoScrollHandler = Handler()
        autoScrollRunnable = Runnable {
            // Timer.cancel does not stop a task that is already running, so one post can still
            // land after stopAutoScroll; this guard drops it.
            if (autoScrollTimer == null) return@Runnable
            if (currentPage == 4) {
                stopAutoScroll()
                currentPage = 0
            }
            requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).setCurrentItem(currentPage++, true)
        }
        autoScrollTimer = Timer()
        autoScrollTimer?.schedule(object : TimerTask() {
            override fun run() {
                autoScrollHandler?.post(autoScrollRunnable)
            }
        }, DELAY_MS, PERIOD_MS)
    }
    private fun setCancelAutoScroll() {
        requireView().findViewById<FrameLayout>(R.id.coronaDialog_openCoronaAppLayout)?.setOnClickListener { stopAutoScroll() }
        // Returning false lets the pager still handle the swipe after scrolling is stopped.
        requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).setOnTouchListener { _, _ ->  stopAutoScroll(); false }
    }

    private fun setPrevNextButtonClickListener() {
        requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).setOnClickListener {
            stopAutoScroll()
            val i: Int = requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).currentItem + 1
            // setCurrentItem clamps an index beyond the last page, so an out-of-range i only
            // leaves the pager in place.
            if(i <= requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).childCount)
                requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).setCurrentItem(i,true)
        }
        requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).setOnClickListener {
            stopAutoScroll()
            val i: Int = requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).currentItem - 1
            // Stops at the first page; there is no wrap-around.
            if(i >= 0)
                requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).setCurrentItem(i,true)
        }
    }

    private fun setButtons() {
        requireView().findViewById<Button>(R.id.openCoronaApp).setOnClickListener {
            val coronaAppAPI = CoronaAppAPI()
            coronaAppAPI.onGoToCoronaAppStore_fromMainDialog(requireActivity())
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.coronaDialog_doNotShowAgainDialogButton).setOnClickListener {
            // The preference is written before dismissing, so it is saved even though onDismiss
            // then runs the follow-up animations.
            SendCoronaAppDialog_SharedPreference.doNotShowSendCoronaAppDialog()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.coronaDialog_closeButtonInButtonLayout).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setViewPager() {
        var textMessage: Array<String> = arrayOf("미세미세가 후원합니다.", "확진자 방문 지도!", "최신 코로나 현황!")
        // The adapter receives the three messages and the value 1 as given.
        var pagerAdapter: PagerAdapter = CoronaViewPagingAdapter(childFragmentManager, 1, textMessage)
        requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).adapter = pagerAdapter
        viewPagerBackgroundColorChange()
    }
    private fun viewPagerBackgroundColorChange() {
        requireView().findViewById<ViewPager>(R.id.coronaDialog_dialogViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Both buttons fade during the first third of a swipe. For example, an offset of
                // 0.2 gives an alpha of 0.4. They return to 1 when the pager settles at offset 0.
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).alpha = 1-positionOffset*3
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).alpha = 1-positionOffset*3
            }
            override fun onPageSelected(position: Int) {
                // Keeps the dots and the button images in step with every page change, including
                // those made by the auto-scroll.
                setIndicator(position)
                setPrevNextButtonImage(position)

            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    private fun setIndicator(currentItem: Int) {
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.coronaDialog_tabLayout).childCount)
            // Exactly the dot whose index equals currentItem is selected; an index past the dot
            // count leaves none selected.
            requireView().findViewById<LinearLayout>(R.id.coronaDialog_tabLayout).getChildAt(i).isSelected = (currentItem == i)
    }

    private fun setPrevNextButtonImage(position: Int) {
        DLog.d(position.toString())
        // Page 0 hides Previous, page 2 hides Next, and page 1 shows both. Any other position
        // falls back to the page-0 layout.
        when (position) {
            0 -> {
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).setVisibility(View.GONE)
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.coronaDialog_popUpPageNextButtonImage).setImageResource(R.drawable.btn_popup_next_blue)
            }
            1 -> {
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).setVisibility(View.VISIBLE)
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.coronaDialog_popUpPagePrevButtonImage).setImageResource(R.drawable.btn_popup_previous_blue)
                requireView().findViewById<ImageView>(R.id.coronaDialog_popUpPageNextButtonImage).setImageResource(R.drawable.btn_popup_next_blue)
            }
            2 -> {
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).setVisibility(View.VISIBLE)
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).setVisibility(View.GONE)
                requireView().findViewById<ImageView>(R.id.coronaDialog_popUpPagePrevButtonImage).setImageResource(R.drawable.btn_popup_previous_blue)
            }
            else -> {
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPagePrevButton).setVisibility(View.GONE)
                requireView().findViewById<FrameLayout>(R.id.coronaDialog_popUpPageNextButton).setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.coronaDialog_popUpPageNextButtonImage).setImageResource(R.drawable.btn_popup_next_blue)
            }
        }
    }

    private fun stopAutoScroll() {
        // The timer is cancelled first so no new ticks are scheduled. Queued runnables are then
        // removed, and the null reference makes any late one return early. Repeated calls do
        // nothing further.
        autoScrollTimer?.cancel()
        autoScrollHandler?.removeCallbacks(autoScrollRunnable)
        autoScrollTimer = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Scrolling stops before super.onDismiss, so no tick changes the pager while the dialog is
        // going away.
        stopAutoScroll()
        super.onDismiss(dialog)
        // Receives the activity as it is; it may be null if the fragment has already detached.
        showCustomView_AfterDismissDialog.showAndAnimate_LocationServiceDeniedPopUp(activity)
        showCustomView_AfterDismissDialog.restartAnimationCurrentMainPageBigIconAndUpdateTimeAndRealTimeIcon(activity)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks whose Runnable would otherwise call requireView after the view has been
        // destroyed.
        stopAutoScroll()
    }
}
