package pellevel.ha.particulateforecaster.network.b_main

import pellevel.ha.particulateforecaster.`object`.d_airquality_map.C_SearchPlace
import pellevel.ha.particulateforecaster.`object`.data.WeatherWeatherData
import pellevel.ha.particulateforecaster.`object`.search_location.SearchLocationResult

import com.google.gson.JsonObject
import com.calretix.app.weather.`object`.request_param.Coordinates

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/***
 * 결과를 RxJava Single로 감싸준다.
 */
interface ApiService {
    /***
     * API의 Method에 대한 메서드 이름을 작성
     * (API-END-point) <- 특정한 API에 대한 특정한 Method를 구분하기 위해 사용되는 URL의 suffix.
     */

    // 1. MainMiseData
    @POST("get-weather-and-fine-dust")
    fun getWeatherData(@Body coordinates: Coordinates):Single<Response<WeatherWeatherData>>

    // 2. Naver Network Test
    @GET(".")
    fun status_naverNetworkTest(): Single<Response<Void>>

    // 3. place search api
    @GET("search-location-with-keyword")
    fun getSearchPlaceData(
        @Query("searchPhrase") locationName: String
    ): Single<C_SearchPlace>

    // 4. Location API
    @GET("search-by-keyword")
    fun getSearchLocationResult(
        @Query("language") language: String,
        @Query("query") locationName: String,
        @Query("appName") appName: String,
    ): Single<SearchLocationResult>

    // 5. Main API
    @GET("data.json")
    fun getForecastDataInfo(): Single<Response<JsonObject>>

    // 6. Map of Air Quality API
    @GET("data.gzip")
    fun getMapOfAirQualityData(): Single<Response<JsonObject>>
}
