/*
 * Contract for pushing a refreshed list of ResponseData to a page.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment

import pellevel.ha.particulateforecaster.`object`.data.ResponseData

interface NewMainFragmentUpdater {
    fun update(data: ArrayList<ResponseData>)
}
