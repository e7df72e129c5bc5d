package com.calretix.app.weather.page.a_base

/**
 * Presenter that holds its view between onAttach and onDetach; view is null outside that span.
 */
open class BasePresenter<V> {
    var view: V? = null
        private set

    open fun onAttach(view: V) {
        this.view = view
    }

    open fun onDetach() {
        view = null
    }
}
