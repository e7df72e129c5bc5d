package pellevel.ha.particulateforecaster.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference;

/**
 * The stand-in data server (stubs/server/DataServer.java, on the test class path) started once per
 * test JVM, and the developer option that sends the app's requests to it.
 */
public final class TestServer {
    private static String domain;

    private TestServer() {
    }

    /** Starts the server once and points the developer option's custom domain at it. */
    public static synchronized String useForRequests() {
        if (domain == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                int port = free.getLocalPort();
                free.close();
                Class.forName("DataServer").getMethod("main", String[].class)
                        .invoke(null, (Object) new String[]{String.valueOf(port), "stubs/server/stations.json"});
                domain = "http://127.0.0.1:" + port;
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("data server did not start", e);
            }
        }
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionIsEnabled(true);
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionType("Custom");
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionCustomDomainHttp("http://");
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionCustomDomainIp("127.0.0.1");
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionDomain(domain);
        return domain;
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
