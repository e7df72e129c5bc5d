/*
 * One shared instance carries any object from post to each subscriber of filteredObservable whose
 * requested class matches it.
 */
package pellevel.ha.particulateforecaster.common_api

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Process-wide event bus. Subscribers see only events posted after they subscribe.
 */
class RxEventBus private constructor() {
    /**
     * toSerialized lets post be called from several threads at once while the subject still gets
     * one onNext at a time.
     */
    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T : Any> filteredObservable(eventClass: Class<T>): Observable<T> {
        // ofType passes instances of eventClass, so subscribing to a supertype also receives
        // events of its subclasses.
        return bus.ofType(eventClass)
    }

    companion object {
        private val instance = RxEventBus()

        @JvmStatic
        fun getInstance(): RxEventBus = instance
    }
}
