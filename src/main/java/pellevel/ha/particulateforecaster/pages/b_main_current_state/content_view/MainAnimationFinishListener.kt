/*
 * Callback interface through which a main-screen animation reports that it has finished.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view

interface MainAnimationFinishListener {
    fun onFinished()
}
