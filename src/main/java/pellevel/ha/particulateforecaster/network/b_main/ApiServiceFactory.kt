package pellevel.ha.particulateforecaster.network.b_main

import android.content.Context

import pellevel.ha.particulateforecaster.network.RequestURL

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/***
 * API-end-point 별 baseURL로 ApiService를 만든다.
 * baseURL은 RequestURL이 정하므로, 개발자 옵션의 도메인이 켜져 있으면 모든 서비스가 그 도메인으로 간다.
 */
class ApiServiceFactory {
    companion object {
        private const val TIMEOUT_SECONDS = 15L
        // A first search request gives up sooner; a repeated one waits the full time.
        private const val FIRST_REQUEST_TIMEOUT_SECONDS = 5L

        // 1. MainMiseData
        fun createMainApiService(context: Context): ApiService =
            create(RequestURL.mainMiseDataURL(), client(TIMEOUT_SECONDS))

        // 2. Naver Network Test
        fun createNetworkTestApiService(): ApiService =
            create(RequestURL.networkTestURL(), client(TIMEOUT_SECONDS))

        // 6. Map of Air Quality: the body arrives byte-reversed gzip, DecryptionInterceptor restores the JSON.
        fun createMapOfAirQualityApiService(): ApiService =
            create(
                RequestURL.mapOfAirQualityDataURL(),
                client(TIMEOUT_SECONDS).newBuilder().addInterceptor(DecryptionInterceptor()).build()
            )

        // 5. Forecast image info (data.json)
        fun createForecastDataApiService(): ApiService =
            create(RequestURL.forecastDataURL(), client(TIMEOUT_SECONDS))

        // 3. place search api
        fun createSearchLocationApiService(): ApiService =
            create(RequestURL.searchPlaceURL(), client(TIMEOUT_SECONDS))

        // 4. Location API
        fun createSearchLocationResultApiService(isFirstRequest: Boolean, context: Context): ApiService =
            create(
                RequestURL.searchLocationURL(),
                client(if (isFirstRequest) FIRST_REQUEST_TIMEOUT_SECONDS else TIMEOUT_SECONDS)
            )

        private fun client(timeoutSeconds: Long): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()

        private fun create(baseUrl: String, client: OkHttpClient): ApiService =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
    }
}
