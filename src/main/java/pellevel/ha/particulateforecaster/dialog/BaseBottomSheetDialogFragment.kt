package pellevel.ha.particulateforecaster.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets. Subclasses build their BottomSheetDialog in onCreateDialog and
 * pass it to setStatusBarTransparent before returning it.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Lets the sheet's window draw under a transparent status bar. Does nothing when the dialog has
     * no window.
     */
    fun setStatusBarTransparent(dialog: Dialog) {
        dialog.window?.let {
            // statusBarColor takes effect only when system bar backgrounds are drawn and translucent
            // status is cleared.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.statusBarColor = Color.TRANSPARENT
        }
    }
}
