/*
 * Holds one navigation drawer entry: the type key that selects its action, the icon resource, and
 * the display title.
 */
package pellevel.ha.particulateforecaster.pages.n_navigation_drawer

data class NavigationMenu (
  val type  : String,
  val icon  : Int,
  val title : String
)
