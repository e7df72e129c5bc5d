/*
 * Prepares the device state, then points every request at the chosen server by writing the
 * developer-option preferences before any activity is built. It drives the splash until it starts
 * the next activity, reads the page list from that intent, and builds that activity. Screen text
 * is printed with printTexts and an image written with save. If building the second activity
 * fails, the splash is saved instead and the failure is reported.
 */
package pellevel.ha.particulateforecaster;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.on_boarding.OnBoarding_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

/**
 * Starts the app from its launcher under Robolectric (the host's part only: permissions granted, a
 * location fix in Seoul, onboarding already done), with the developer option pointing at the data
 * server on this machine (-Dstart.domain=http://127.0.0.1:8765, else an in-process one), runs until
 * MainActivity is shown, prints what it shows and saves a 360x720 dp screenshot (-Dstart.png, default
 * target/start-app.png). Not a test: run it with
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    /**
     * A single JUnit method, used only so the Robolectric runner sets up the app environment.
     */
    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted ahead of time, so the app finds them already held and asks
        // for none.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // The coordinates are 37.5665 N, 126.9780 E.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5665);
        here.setLongitude(126.9780);
        // Stamped with the current time; a Location's time otherwise stays 0.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Marks onboarding done, so the splash moves on to the main flow instead of the tutorial.
        new OnBoarding_SharedPreference().finishOnBoarding();
        // A null or empty start.domain property falls back to the in-process server.
        pointDeveloperOptionAt(System.getProperty("start.domain"));

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launcher: " + launcher.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        System.out.println("Splash showed:");
        printTexts(welcome.getWindow().getDecorView());
        System.out.println("Started: " + next[0].getComponent().getClassName());
        // Unchecked cast: the cast itself is not checked, so a wrong element type surfaces later
        // as ClassCastException inside the loop.
        @SuppressWarnings("unchecked")
        List<ResponseData> pages = (List<ResponseData>) next[0].getSerializableExtra(Constant.MISEMISE_DATA);
        for (ResponseData page : pages) {
            System.out.println("  page: " + page.locationInformation.displayName
                    + (page.locationInformation.isGpsLocation ? " (GPS)" : ""));
        }

        Activity main;
        try {
            // The target class is taken from the intent, not fixed here. asSubclass throws
            // ClassCastException if it is not an Activity, and the catch below handles that.
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            main = Robolectric.buildActivity(type, next[0]).setup().get();
            TestServer.waitUntil(() -> true);
        } catch (RuntimeException | ReflectiveOperationException | LinkageError e) {
            save(welcome);
            throw new AssertionError("MainActivity could not be shown; screenshot of the splash saved", e);
        }
        System.out.println("Shown: " + main.getClass().getSimpleName());
        printTexts(main.getWindow().getDecorView());
        save(main);
    }

    private static void pointDeveloperOptionAt(String domain) {
        // Example: with no property, domain becomes whatever TestServer.useForRequests returns.
        if (domain == null || domain.isEmpty()) {
            domain = TestServer.useForRequests();
        }
        // URI.create throws IllegalArgumentException on a malformed domain, which stops the run
        // before any activity starts.
        URI uri = URI.create(domain);
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionIsEnabled(true);
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionType("Custom");
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionCustomDomainHttp(uri.getScheme());
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionCustomDomainIp(uri.getHost());
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionCustomDomainPort(uri.getPort() < 0 ? "" : String.valueOf(uri.getPort()));
        // The full domain string is stored alongside its parts.
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionDomain(domain);
        System.out.println("Developer option domain: " + domain);
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps the size at least 1x1, because createBitmap throws
        // IllegalArgumentException on a zero width or height when the decor view was never laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path is resolved against the working directory, which is the project root
        // under Maven.
        String file = System.getProperty("start.png", "target/start-app.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
