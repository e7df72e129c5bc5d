/*
 * Supplies a pager with one DialogViewPagingElement page per description string, giving each page
 * its index and matching text; the page count equals the array length.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog.view_paging_element;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DialogViewPagingAdapter extends FragmentStatePagerAdapter {
    private String[] descriptionList;

    public DialogViewPagingAdapter(FragmentManager fragmentManager, String[] descriptionList) {
        super(fragmentManager);
        this.descriptionList = descriptionList;
    }
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so this index stays inside the array.
        return DialogViewPagingElement.newInstance(position, descriptionList[position]);
    }

    @Override
    public int getCount() {
        return descriptionList.length;
    }
}
