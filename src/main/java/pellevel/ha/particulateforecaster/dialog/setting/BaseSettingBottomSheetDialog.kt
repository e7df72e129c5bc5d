/*
 * Shared abstract supertype for the setting bottom sheets; adds no members.
 */
package pellevel.ha.particulateforecaster.dialog.setting

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseSettingBottomSheetDialog : BottomSheetDialogFragment()
