/*
 * Single-method callback; onFinished takes no arguments and returns nothing.
 */
package pellevel.ha.particulateforecaster.pages.d_populator

interface MainAnimationFinishListener {
    fun onFinished()
}
