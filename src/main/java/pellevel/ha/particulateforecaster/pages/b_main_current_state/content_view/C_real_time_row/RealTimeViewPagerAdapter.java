/*
 * Supplies pages to the real-time pager. getCount reports Integer.MAX_VALUE, and every page is a
 * fresh inflation of the same layout filled by one shared RealTimeElementPopulator. Each live page
 * view is kept in a SparseArray by position, which RealTimeRow reads to animate the visible page,
 * and destroyItem removes the entry again.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.CurrentPageAPI;
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI;
import pellevel.ha.particulateforecaster.object.data.ResponseData;

public class RealTimeViewPagerAdapter extends PagerAdapter {

    //variables
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mMainPagePosition;

    private ResponseData mData;
    private RealTimeElementPopulator realTimeElementPopulator = new RealTimeElementPopulator();
    /**
     * Package-visible so RealTimeRow.animateIcon can fetch the page at the pager's current
     * position. It holds only pages between their instantiateItem and destroyItem calls.
     */
    SparseArray<View> realTimeRowElementView = new SparseArray<>();

    public RealTimeViewPagerAdapter(Context context, FragmentManager fragmentManager, ResponseData data, int mainPagePosition) {
        mContext = context;
        mData = data;
        mMainPagePosition = mainPagePosition;
        mFragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pagePosition) {
        // attachToRoot is false because the view is added to the container explicitly below, after
        // populating starts.
        View realTimeViewPageElementView = LayoutInflater.from(mContext).inflate(R.layout.c_c_real_time_view_page_element, container, false);

        // When this main page is not the one on screen, filling is handed to ThreadAPI as a
        // Runnable and may finish after the view is already in the container.
        populateRealTimeElementIfCurrentPageRunOnUiThreadElseBackgroundThread(realTimeViewPageElementView, pagePosition);

        container.addView(realTimeViewPageElementView);
        realTimeRowElementView.put(pagePosition, realTimeViewPageElementView);
        return realTimeViewPageElementView;
    }

    private boolean isCurrentPage() {
        return CurrentPageAPI.getUserIsCurrentlySeeingThisPage(mContext, mMainPagePosition);
    }

    private void populateRealTimeElementIfCurrentPageRunOnUiThreadElseBackgroundThread(View realTimeViewPageElementView, int pagePosition) {
        if(isCurrentPage()) {
            realTimeElementPopulator.populate(mContext, realTimeViewPageElementView, mFragmentManager, mData, mMainPagePosition, pagePosition);
        } else {
            Runnable populate = () -> realTimeElementPopulator.populate(mContext, realTimeViewPageElementView, mFragmentManager, mData, mMainPagePosition, pagePosition);

            ThreadAPI.INSTANCE.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext, populate);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Keyed by position, so this removes exactly the entry that instantiateItem stored for
        // that page.
        realTimeRowElementView.remove(position);
    }

    @Override
    public int getCount() {
        // The populator uses only the position's parity, so page contents repeat every two
        // positions however far the user swipes.
        return Integer.MAX_VALUE;
    }
}
