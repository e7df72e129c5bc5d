package pellevel.ha.particulateforecaster.common_api.GlideAPI

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

class GlideAPI {
    companion object {
        /** Loads drawableRes into imageView; a view that was not found (null) gets nothing. */
        fun setImageResourceUsingGlide(context: Context, @DrawableRes drawableRes: Int, imageView: ImageView?) {
            if (imageView != null) Glide.with(context).load(drawableRes).into(imageView)
        }

        /**
         * Glide.with throws for an activity that is finishing or destroyed, so such a context,
         * like a null one, is not valid.
         */
        fun isValidContextForGlide(context: Context?): Boolean {
            if (context == null) return false
            if (context is Activity) return !context.isDestroyed && !context.isFinishing
            return true
        }
    }
}
