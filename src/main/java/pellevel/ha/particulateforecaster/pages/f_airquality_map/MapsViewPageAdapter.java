/*
 * Supplies the map pager's pages from a title array. The array's length sets the page count, and a
 * single title switches the pager to one D_NullSchoolFragment page instead of the three-page
 * layout.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment.A_MainMapsFragment;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment.B_AnyangFragment;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.maps_frgment.D_NullSchoolFragment;

public class MapsViewPageAdapter extends FragmentStatePagerAdapter {
    private String[] tabTitles;
    /**
     * Caller-supplied instance handed back for page 0 every time, instead of a new fragment.
     */
    private A_MainMapsFragment mapsFragment;

    public MapsViewPageAdapter(FragmentManager fm, A_MainMapsFragment fragment, String[] titles) {
        super(fm);
        tabTitles = titles;
        mapsFragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // With one title, every position yields a new D_NullSchoolFragment.
        if (tabTitles.length == 1) {
            return new D_NullSchoolFragment();
        }

        switch (position) {
            case 0:
                return mapsFragment;
            case 1:
                return new B_AnyangFragment();
            case 2:
                return new D_NullSchoolFragment();
            // Positions past 2 return null, so a title array longer than three gives pages with no
            // fragment.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
