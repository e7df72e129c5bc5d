package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.res.Resources

object DrawableAPI {
    /**
     * Drawable id for a resource name. An unknown name throws Resources.NotFoundException, which
     * callers catch to fall back to another icon.
     */
    @JvmStatic
    fun getDrawableUsingStringName(context: Context, drawableName: String): Int {
        val id = context.resources.getIdentifier(drawableName, "drawable", context.packageName)
        if (id == 0) throw Resources.NotFoundException("No drawable named $drawableName")
        return id
    }
}
