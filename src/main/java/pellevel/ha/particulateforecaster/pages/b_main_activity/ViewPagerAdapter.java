/*
 * Supplies one NewMainFragment per ResponseData entry to a ViewPager and keeps a position-keyed
 * record of the fragments that are currently instantiated. The list reference passed to the
 * constructor or to update is the adapter's only source for the page count and the page content.
 * After update calls notifyDataSetChanged, live fragments that implement MainListFragmentUpdater
 * receive the new list in getItemPosition and are not recreated.
 */
package pellevel.ha.particulateforecaster.pages.b_main_activity;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.MainListFragmentUpdater;
import pellevel.ha.particulateforecaster.pages.c_main_fragment.NewMainFragment;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    public static String LOG_TAG = Constant.APP_NAME + "ViewPagerAdapter";
    private ArrayList<ResponseData> mData;

    public ViewPagerAdapter(FragmentManager fm, int behavior, ArrayList<ResponseData> data) {
        super(fm, behavior);
        this.mData = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for this
        // position, so new data reaches live pages through getItemPosition rather than here.
        return NewMainFragment.Companion.newInstance(position,mData.get(position));
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public void update(ArrayList<ResponseData> responseData){
        // Keeps the given list itself rather than a copy, then triggers the pager's
        // getItemPosition pass over live items.
        this.mData = responseData;
        notifyDataSetChanged();
    }

    public ArrayList<ResponseData> getResponseData(){
        return this.mData;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pushes the whole current list into each live fragment that can take it; the inherited
        // result (PagerAdapter's default, POSITION_UNCHANGED) keeps the item where it is.
        if(object instanceof MainListFragmentUpdater){
            ((MainListFragmentUpdater)object).update(mData);
        }
        return super.getItemPosition(object);
    }

    /**
     * Filled in instantiateItem and emptied in destroyItem, so getRegisteredFragment returns null
     * for any position that is not currently instantiated.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();

    // Returns the fragment for the position (if instantiated)
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    /**
     * Returns the live array itself, so callers see later puts and removes.
     */
    public SparseArray<Fragment> getRegisteredFragments() {
        return registeredFragments;
    }

    // Registers the fragment when the item is instantiated
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    // Unregisters the fragment when the item is destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

}
