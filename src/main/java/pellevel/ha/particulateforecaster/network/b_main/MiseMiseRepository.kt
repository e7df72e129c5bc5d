/*
 * Sends the weather and fine dust request and the network test through Retrofit services from
 * ApiServiceFactory. Each returns an RxJava Single that runs on the IO scheduler and delivers on
 * the Android main thread. For the weather call, the favorites are first turned into a request
 * body. Each favorite gets a display name and shortened forms of that name, and is kept or dropped
 * depending on widget use and location permission. The other request fields are fixed values plus
 * flags taken from the widget argument and the eight-level preference.
 */
package pellevel.ha.particulateforecaster.network.b_main

import android.content.Context

import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.AndroidVersionAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.data.WeatherWeatherData
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference

import com.calretix.app.weather.`object`.request_param.Coordinate
import com.calretix.app.weather.`object`.request_param.Coordinates

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

import retrofit2.Response

class MiseMiseRepository {

    /**
     * The request body, including any closest-station lookups, is built on the caller's thread
     * when this is called, before anything subscribes.
     */
    fun getWeatherData(context: Context, coordinates: ArrayList<Favorite>, isWidget: Boolean)
    : Single<Response<WeatherWeatherData>> {

        val param = getWeatherDataParam(context, coordinates, isWidget)

        return ApiServiceFactory.createMainApiService(context)
            .getWeatherData(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getWeatherDataParam(context: Context, coordinates: ArrayList<Favorite>, isWidget: Boolean): Coordinates {
        val versionCode = AndroidVersionAPI.getVersionCode()
        val locationNameList = arrayListOf<Coordinate>()
        coordinates.forEach {
            val name = if (it.displayName != null){
                it.displayName!!
            }else{
                // A favorite without a display name takes the name of the station closest to its
                // coordinates.
                StationAPI.getClosestStationName(context, it.latitude, it.longitude).displayName
            }
            // 마지막 두 단어
            val name2 = name.split(" ").asReversed().let { itReversed ->
                var str = ""
                // Walking the reversed words and prepending each one keeps the last two words in
                // their original order. For A B C, index 0 gives C and index 1 gives B C, and a
                // single word stays as it is.
                itReversed.forEachIndexed { index, part ->
                    if (index == 0 || index == 1){
                        str = "$part $str"
                    }
                }
                str.trim()
            }

            // 마지막 한 단어
            val name3 = name.split(" ").asReversed().let { itReversed ->
                var str = ""
                // Only index 0 is kept, so A B C gives C.
                itReversed.forEachIndexed { index, part ->
                    if (index == 0){
                        str = "$part $str"
                    }
                }
                str.trim()
            }

            // Widget requests keep every favorite regardless of location permission.
            if (isWidget){
                locationNameList.add(
                    Coordinate(
                        locationNameFromGps = it.isGpsLocation,
                        locationName = name2,
                        toLocationName = name3,
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                )
            }else{
                // Permission is checked once per favorite, and with it granted every favorite is
                // sent. Without it, only non-GPS favorites whose latitude differs from
                // Constant.LATITUDE_WHEN_GPS_IS_OFF are sent, so GPS entries are dropped. Empty
                // input yields an empty coordinate list.
                if (hasGpsPermissionGranted(context)){
                    locationNameList.add(
                        Coordinate(
                            locationNameFromGps = it.isGpsLocation,
                            locationName = name2,
                            toLocationName = name3,
                            latitude = it.latitude,
                            longitude = it.longitude)
                    )
                }else if(!it.isGpsLocation && it.latitude != Constant.LATITUDE_WHEN_GPS_IS_OFF){
                    locationNameList.add(
                        Coordinate(
                            locationNameFromGps = it.isGpsLocation,
                            locationName = name2,
                            toLocationName = name3,
                            latitude = it.latitude,
                            longitude = it.longitude)
                    )
                }
            }
        }
        // useShortenedLocationName and useHexColor follow isWidget, while eightLevel and
        // modifiedOneDayInterval both follow the eight-level preference.
        return Coordinates(
            site = "mise_app",
            lang = "ko-KR",
            unit = "c",
            hourType = "ms",
            windUnit = "mm",
            osType = "android",
            versionCode = versionCode,
            useShortenedLocationName = isWidget,
            useHexColor = isWidget,
            eightLevel = EightLevel_SharedPreference.isEnabled(),
            modifiedOneDayInterval = EightLevel_SharedPreference.isEnabled(),
            coordinates = locationNameList)
    }

    /**
     * Uses a separate network test service that takes no context, with the same IO-to-main-thread
     * scheduling.
     */
    fun getStatus_naverNetworkTest(): Single<Response<Void>>{
        return ApiServiceFactory.createNetworkTestApiService().status_naverNetworkTest()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
