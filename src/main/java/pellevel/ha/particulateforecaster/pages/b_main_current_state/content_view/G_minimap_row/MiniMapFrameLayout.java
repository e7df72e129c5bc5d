/*
 * Wraps a frame of views and tells one registered listener each time a finger lifts anywhere
 * inside it, before the views inside get that event.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MiniMapFrameLayout extends FrameLayout {

    public interface OnTouchUpListener {
        void onTouchUp();
    }

    private OnTouchUpListener touchUpListener;

    public MiniMapFrameLayout(Context context) {
        super(context);
    }

    public MiniMapFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniMapFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchUpListener(OnTouchUpListener listener) {
        touchUpListener = listener;
    }

    /**
     * The event is always passed on to super, so the views inside still get the touch after the
     * listener has run.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_UP){
            this.touchUpListener.onTouchUp();
        }
        return super.dispatchTouchEvent(ev);
    }
}
