/*
 * Holds one back-popup message: a title line and a description.
 */
package pellevel.ha.particulateforecaster.dialog.back_popup_ad

data class BackPopUpAdContent (
    val title: String,
    val description: String
)
