/*
 * Retrofit declaration of the Adrop ad request: a GET to the request path with unit, user,
 * platform and locale query values, and the app key sent as the Authorization header.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.network

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdropAdApiService {
    @GET("request")
    suspend fun loadAd(
        @Query("unit") unitId: String,
        @Query("userId") userId: String, // 유저 식별자
        @Query("pf") platform: String,
        @Query("locale") locale: String,
        @Header("Authorization") appKey: String // 네트워크 요청 Header에 APP_KEY
    ): AdropAdResponse
}
