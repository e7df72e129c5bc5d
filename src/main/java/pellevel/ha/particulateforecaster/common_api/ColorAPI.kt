/*
 * Resolves a color resource by its string name in the app's own package into a color int.
 */
package pellevel.ha.particulateforecaster.common_api

import android.content.Context

import androidx.core.content.ContextCompat

object ColorAPI {
    fun getColorUsingStringName(context: Context, colorName: String): Int {
        return ContextCompat.getColor(context, context.resources.getIdentifier(colorName, "color", context.packageName))
    }
}
