/*
 * Acts as an OkHttp interceptor that lets the call proceed and then replaces the response body
 * with its bytes reversed and then gunzipped. The whole body is read into memory first, which
 * consumes the original, so every path that has a body rebuilds it.
 */
package pellevel.ha.particulateforecaster.network.b_main

import java.io.ByteArrayInputStream

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealResponseBody

import okio.GzipSource
import okio.buffer
import okio.source

class DecryptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return decryption(response)
    }

    // 응답 바이트를 뒤집은 뒤 gzip 해제한 body로 교체한다.
    private fun decryption(response: Response): Response {
        if (response.body == null)
            return response

        val bytes = response.body!!.bytes().reversedArray()
        // A body that is not gzip data after reversal passes through as received.
        if (bytes.size < 2 || bytes[0] != 0x1f.toByte() || bytes[1] != 0x8b.toByte())
            // Reversing again restores the received bytes, because bytes() has already consumed
            // the original body.
            return response.newBuilder()
                .body(bytes.reversedArray().toResponseBody(response.body!!.contentType())).build()
        val bais = ByteArrayInputStream(bytes)
        // GzipSource decompresses lazily as the new body is read, so decoding errors surface to
        // whoever reads the body, not here.
        val decompressed = GzipSource(bais.source())

        return response.newBuilder()
            .headers(response.headers.newBuilder().build())
            .body(
                RealResponseBody(
                response.body!!.contentType().toString(),
                response.body!!.contentLength(),
                decompressed.buffer())).build()
    }
}
