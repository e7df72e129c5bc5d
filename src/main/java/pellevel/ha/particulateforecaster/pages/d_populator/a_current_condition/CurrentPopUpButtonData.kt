/*
 * Value holder for one pop-up button: type, icon, title and status.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition

data class CurrentPopUpButtonData(val type: String, val icon: Int, val title: String, val status: String)
