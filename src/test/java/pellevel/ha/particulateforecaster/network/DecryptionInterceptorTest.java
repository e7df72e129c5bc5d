/*
 * Runs DecryptionInterceptor inside a real OkHttpClient whose second interceptor returns a canned
 * response without touching the network. The decryption interceptor therefore sees that response
 * on its way back to the caller. One case feeds gzipped JSON with its byte order reversed and
 * expects the exact JSON back. The other feeds a 404 with a plain-text body and expects the code
 * and body unchanged.
 */
package pellevel.ha.particulateforecaster.network;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import pellevel.ha.particulateforecaster.network.b_main.DecryptionInterceptor;

public class DecryptionInterceptorTest {
    /** The map data arrives gzipped and byte-reversed; the interceptor hands on the plain JSON. */
    @Test
    public void reversedGzipBodyBecomesPlainJson() throws Exception {
        String json = "{\"data_info\":{\"updateTime\":\"2026-12-16 10:00\"},\"data\":{}}";
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The gzip bytes are reversed in place by swapping from both ends until the indices meet.
        // A 20-byte array swaps 0 with 19, 1 with 18, and so on up to 9 with 10.
        byte[] wire = gz.toByteArray();
        for (int i = 0, j = wire.length - 1; i < j; i++, j--) {
            byte b = wire[i]; wire[i] = wire[j]; wire[j] = b;
        }
        // The interceptor added first is outermost, so the stub's response passes through
        // DecryptionInterceptor before execute() returns it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DecryptionInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(wire, MediaType.get("application/octet-stream")))
                        .build())
                .build();
        // try-with-resources closes the response, and string() consumes the body, so it can be
        // read only once here.
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/data.gzip").build()).execute()) {
            assertEquals(json, response.body().string());
        }
    }

    /** An error answer with a plain body reaches the caller as that HTTP error, not as a failed unzip. */
    @Test
    public void plainErrorBodyPassesThrough() throws Exception {
        // Same chain, but the stub answers with an error status and a body that is not gzip data.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DecryptionInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                        .body(ResponseBody.create("no such endpoint", MediaType.get("text/plain")))
                        .build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url("http://localhost/data.gzip").build()).execute()) {
            assertEquals(404, response.code());
            assertEquals("no such endpoint", response.body().string());
        }
    }
}
