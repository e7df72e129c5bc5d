/*
 * A ConstraintLayout that ignores every touch: dispatchTouchEvent returns false without calling
 * super, so neither this container nor its children get the event.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class NewMiniMapContainer : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Returning false reports the touch as unhandled to the parent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = false
}
