/*
 * Sums the size of every entry under the app's data directory, the parent of filesDir, by walking
 * it recursively, and when the total reaches 500 MiB it logs an analytics event and deletes the
 * collected files whose path contains ".pma". The walk fills pmaFileArray as a side effect, so
 * sizing must run before deletion; the list is not cleared between calls.
 */
package pellevel.ha.particulateforecaster.common_api.webview_large_data

import android.content.Context
import android.os.Bundle
import android.util.Log
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import java.io.File

class WebViewLargeDataClearAPI {

    private val pmaFileArray = ArrayList<File>()

    fun clearBrowserMetrics(context: Context) {

        Log.d("Main_Interstitial_ad", "clearBrowserMetrics")

        val tooDataFull = analysisPmaDataSize(context)

        if (tooDataFull) {

            deleteBrowserMetrics()
        }
    }

    //앱 데이터 크기를 분석하여 500mb 이상인지 확인.
    private fun analysisPmaDataSize(context: Context): Boolean {

        val appFilesDir = context.filesDir.parentFile!!

        val appMemoryAllocatedFiles = browseFiles(appFilesDir)
        // 1024 × 1024 × 500 = 524,288,000 bytes; because the check is >=, a total of exactly this
        // size already counts as too full.
        val totalMemoryByte = 1024L * 1024L * 500L //500mb
        val tooDataFullVal = appMemoryAllocatedFiles >= totalMemoryByte

        return if (tooDataFullVal) {

            WeatherAnalyticsAPI.trackEvent(context, "local_data_size_too_large", Bundle())

            true
        } else {
            false
        }
    }

    //파일 전부 찾음(하위 디렉토리도), 파일 사이즈 합산 및 pma 확장자 파일들 따로 모음.
    private fun browseFiles(directory: File): Long {

        var totalFileSize = 0L

        //폴더 내부 순회
        for (file_name in directory.listFiles()!!) {
            // An exception on one entry skips only that entry's remaining steps, and the loop goes
            // on with the next one.
            try {

                totalFileSize += file_name.length()

                //pma 파일 확장자 찾음.
                if ((directory.absolutePath + "/" + file_name.name).contains(".pma")) {

                    // The match is on ".pma" anywhere in the joined path, so a subdirectory whose
                    // name contains it is collected as well as files.
                    pmaFileArray.add(file_name)
                }

                //서브 디렉토리 검색
                if (file_name.isDirectory) {
                    totalFileSize += browseFiles(file_name)
                }

            } catch (e: Exception) {
            }
        }

        return totalFileSize
    }

    private fun deleteBrowserMetrics() {

        for (pmaFileDir in pmaFileArray) {

            if (pmaFileDir.exists()) {
                pmaFileDir.delete()
            }
        }
    }
}
