/*
 * Builds one page fragment for each entry of descriptionList and passes that page its index and
 * the matching text.
 */
package pellevel.ha.particulateforecaster.dialog.corona.view_paging_element

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

//コロナ用 ViewPagingAdapter
class CoronaViewPagingAdapter(manager: FragmentManager, behavior: Int, private val descriptionList: Array<String>) :
  FragmentStatePagerAdapter( manager, behavior ) {

  override fun getItem(position: Int): Fragment {
    // The pager asks only for positions below getCount(), which is the array size, so the index
    // stays in range.
    return CoronaViewPagingElement.newInstance(position, descriptionList[position] )
  }

  override fun getCount(): Int {
    return descriptionList.size
  }
}
