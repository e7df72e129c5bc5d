/*
 * Checks the intents that the information page, the recommend screen and the feedback and
 * ad-inquiry mail helpers pass to the system chooser. Each action is expected to start an
 * ACTION_CHOOSER intent. The helper chosen unwraps the target intent from that chooser, so the
 * tests can assert on its action, text and recipients. Started intents are read through the
 * activity's shadow, and each call to chosen consumes one of them from the queue.
 */
package pellevel.ha.particulateforecaster.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.FeedbackByEmailAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex;
import pellevel.ha.particulateforecaster.pages.h_airquality_information.AirQualityInformationActivity;
import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationMenuModel;
import pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend.RecommendActivity;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class ShareAndMailTest {
    /** The intent inside the chooser the activity started last. */
    private static Intent chosen(Activity activity) {
        // Takes the next start from the shadow's queue; if nothing was started this is null and
        // the next line throws.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Fails here if the activity launched its target directly instead of wrapping it in a
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries its target intent as a Parcelable extra.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The information page loads its page and shares the same link. */
    @Test
    public void informationPageLoadsItsPageAndSharesItsLink() {
        AirQualityInformationActivity information = DrawerItems.open(NavigationMenuModel.AIR_QUALITY_INFORMATION);
        // Keeps the URL the page loaded, so the share check below compares against it rather than
        // against a second literal.
        String loaded = shadowOf((WebView) information.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://airinfo.example/data=EN", loaded);

        information.findViewById(R.id.shareButton).performClick();
        Intent share = chosen(information);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must be exactly the loaded URL, with nothing added around it.
        assertEquals(loaded, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The share button sends the app's store link. */
    @Test
    public void recommendSharesTheAppsStoreLink() {
        RecommendActivity recommend = DrawerItems.open(NavigationMenuModel.RECOMMEND_TO_LOVERS);
        recommend.findViewById(R.id.recommendShareButton).performClick();

        Intent share = chosen(recommend);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith rather than equals, because text may come before the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=pellevel.ha.particulateforecaster"));
    }

    /** The feedback item composes the e-mail itself, with the details its code gathers. */
    @Test
    public void feedbackComposesTheMailWithTheDeviceDetails() {
        // Stores a known index type so the body's index line can be checked against it.
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(AirQualityIndex.us_aqi_index);
        Activity host = DrawerItems.host();
        // getIntent returns null for the feedback entry: it starts the chooser itself through the
        // host it is given instead of returning an intent to launch.
        assertNull(new NavigationMenuModel(host).getIntent(host, NavigationMenuModel.FEED_BACK));

        // The chooser is read from the host passed to getIntent, since that activity started it.
        Intent mail = chosen(host);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(host.getString(R.string.feedback_navigation_drawer_menu_send_feedback_subject),
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body.contains("Calling Method: Menu"));
        // The body reports the device's API level as given by Build.VERSION.SDK_INT.
        assertTrue(body.contains("OsVersion: " + Build.VERSION.SDK_INT));
        // Only the label is checked, because the connection state differs between runs.
        assertTrue(body.contains("isConnectedToInternet: "));
        assertTrue(body.contains("airQualityIndex: us_aqi_index"));
    }

    /** The drawer's ad-inquiry link opens a mail form addressed to the ad desk. */
    @Test
    public void adInquiryMailIsAddressedToTheAdDesk() {
        Activity host = DrawerItems.host();
        FeedbackByEmailAPI.Companion.sendAdInquiryEmail(host);

        Intent mail = chosen(host);
        // The ad inquiry uses ACTION_SENDTO with a bare mailto: URI, unlike the ACTION_SEND used
        // for feedback, so only apps that handle mailto: can take it.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"inquiry@ads.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body opens as a numbered list.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("1. "));
    }
}
