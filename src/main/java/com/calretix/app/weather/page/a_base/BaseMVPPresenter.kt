/*
 * Declares a presenter that holds a view, with attach and detach calls.
 */
package com.calretix.app.weather.page.a_base

interface BaseMVPPresenter<V> {
    val view: V
    fun onAttach(view: V)
    fun onDetach()
}
