package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import androidx.fragment.app.Fragment

object FragmentLifeCycleAPI {
    /** True while activity is alive and fragment is still attached to it, so map views may be touched. */
    @JvmStatic
    fun isAliveMapFragment(activity: Activity?, fragment: Fragment): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed &&
                fragment.isAdded && !fragment.isDetached && !fragment.isRemoving && fragment.view != null
    }
}
