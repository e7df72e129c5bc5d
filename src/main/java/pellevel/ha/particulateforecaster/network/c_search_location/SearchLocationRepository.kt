/*
 * Builds the station-search request. It takes a language code from LocalizationAPI and a service
 * from ApiServiceFactory, which gets the first-request flag and the context. It returns the call
 * as a Single that subscribes on the RxJava IO scheduler and delivers on the Android main thread.
 */
package pellevel.ha.particulateforecaster.network.c_search_location

import android.content.Context
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.network.b_main.ApiServiceFactory
import pellevel.ha.particulateforecaster.`object`.search_location.SearchLocationResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Keeps no fields, so each call builds its own service.
 */
class SearchLocationRepository {
    /**
     * 측정소 검색 결과를 구해 옵니다.
     *
     * @param isFirstRequest : 최초 리퀘스트인가?
     * @param context : context
     * @param locationName : 검색할 지명
     * @return [SearchLocationResult]
     */
    fun getSearchLocationResult(
        isFirstRequest: Boolean,
        context: Context,
        locationName: String
    ): Single<SearchLocationResult> {

        // 언어 코드
        val languageCode: String = LocalizationAPI.formatOfSearchLocationLanguageCode()

        // service
        val service =
            ApiServiceFactory.createSearchLocationResultApiService(isFirstRequest, context)

        // subscribeOn(Schedulers.io()) runs the subscription, and so the call, on IO threads.
        // observeOn(mainThread) delivers the result or error on the UI thread, so subscribers can
        // update views directly.
        return service.getSearchLocationResult(languageCode, locationName, "YOUR_SEARCH_LOCATION_API_KEY")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
