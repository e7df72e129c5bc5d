/*
 * Builds the request URLs for the data, location, place search, network test, map and forecast
 * endpoints. When the developer option preference is enabled, the scheme and host are swapped for
 * a developer-chosen domain and the path is kept. Preferences are read on each call, so a change
 * applies to the next URL requested.
 */
package pellevel.ha.particulateforecaster.network

import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference

/*
*
* 개발자 옵션 활성화 여부와 Domain 설정에 따라
* 적합한 URL을 리턴한다.
*
*/
class RequestURL {
    companion object{
        // Android Device와의 네트워크 상황 테스트
        const val URL__GET_NAVER_NETWORK_TEST = "https://www.naver.com"

        const val URL__GET_SEARCH_PLACE_API = "http://api.place-search.example/v2/"

        const val IP_FOR_DEVELOPMENT = "test-api.forecast.example"
        const val IP_FOR_RELEASE = "api.forecast.example"
        const val IP_FOR_LOCAL = "https://local-tunnel.example"

        // Download
        const val MAP_OF_AIRQUARLITY_DATA_URL = "https://storage.example/air-quality-data/current-data/map-data/"
        const val FORECAST_DATA_URL = "https://cdn.example/forecast-image/air-korea/"

        // Final --- 이제 API-end-point에 따른 baseURL만 지정해서 사용하면 된다.
        fun mainMiseDataURL() = getRequestUrlAccordingToDomain("https://${baseUrl()}") + "/v4/data/"
        fun searchLocationURL() = getRequestUrlAccordingToDomain("https://${baseUrl()}") + "/v4/location/"

        // The other hosts keep their paths; the developer option moves them to its domain too.
        fun networkTestURL() = onRequestDomain(URL__GET_NAVER_NETWORK_TEST)
        fun searchPlaceURL() = onRequestDomain(URL__GET_SEARCH_PLACE_API)
        fun mapOfAirQualityDataURL() = onRequestDomain(MAP_OF_AIRQUARLITY_DATA_URL)
        fun forecastDataURL() = onRequestDomain(FORECAST_DATA_URL)

        private fun onRequestDomain(url: String): String {
            // The search starts just past the scheme's // and finds the first path slash. The map
            // URL splits into scheme plus host and a path starting at /air-quality-data/. The
            // network test URL has no such slash, so -1 becomes the full length and the path is
            // empty.
            val pathStart = url.indexOf('/', url.indexOf("//") + 2).let { if (it < 0) url.length else it }
            return getRequestUrlAccordingToDomain(url.substring(0, pathStart)) + url.substring(pathStart)
        }

        /**
         * getRequestUrlAccordingToDomain()
         *
         * Domain에 따라서 적합한 URL을 리턴한다.
         */
        private fun getRequestUrlAccordingToDomain(baseDomain: String) : String{
            return if (DeveloperOption_SharedPreference.developerOptionIsEnabled){
                developerOptionDomain(baseDomain)
            }else{
                baseDomain
            }
        }

        /**
         * developerOptionDomain()
         *
         * 개발자 옵션에 따른 최종 URL 반환
         */
        private fun developerOptionDomain(defaultDomain: String) : String{
            val developerOptionType = DeveloperOption_SharedPreference.developerOptionType
            val developerOptionDomain = DeveloperOption_SharedPreference.developerOptionDomain
            // The default domain is kept for type Default, or for type Custom when the custom
            // domain IP is an empty string. Any other case returns the stored developer option
            // domain.
            return if (developerOptionType == "Default" || (developerOptionType == "Custom" && DeveloperOption_SharedPreference.developerOptionCustomDomainIp == "")){
                defaultDomain
            }else{
                return developerOptionDomain
            }
        }

        /**
         * This is always the release host, so the development and local hosts are not chosen here.
         */
        private fun baseUrl() :String = IP_FOR_RELEASE
    }
}
