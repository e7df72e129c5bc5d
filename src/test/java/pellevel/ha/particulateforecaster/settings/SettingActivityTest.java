/*
 * Drives the settings screen under Robolectric and checks what its controls store in preferences
 * and which activities they start. Each test gets the screen from DrawerItems.open and reads
 * started intents through the activity's shadow. Reading an intent there removes it from the
 * shadow's queue, so each getNextStartedActivity call inspects a different start. setUp resets the
 * index type to the misemise index and turns the developer option off before every test, because
 * both values live in preferences and the tests depend on starting from that state.
 */
package pellevel.ha.particulateforecaster.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationMenuModel;
import pellevel.ha.particulateforecaster.pages.o_other.i_settings.SettingActivity;
import pellevel.ha.particulateforecaster.pages.o_other.i_settings.ShowWebViewActivity;
import pellevel.ha.particulateforecaster.pages.x_debug_page.DeveloperOptionActivity;
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() {
        // Fixes the starting index so the first two tests can expect the misemise radio button to
        // be checked, whatever an earlier test stored.
        AirQualityIndexType_SharedPreference.INSTANCE.setIndexType(AirQualityIndex.misemise_index);
        // The title-tap test counts taps from a disabled option, so an enabled start would break
        // its first two assertions.
        DeveloperOption_SharedPreference.Companion.setDeveloperOptionIsEnabled(false);
    }

    /** The Korea index is stored on leaving and the app restarts at its splash screen. */
    @Test
    public void choosingTheKoreaIndexStoresItAndRestartsTheApp() {
        SettingActivity settings = DrawerItems.open(NavigationMenuModel.APP_SETTING);
        RadioButton misemise = settings.findViewById(R.id.misemiseIndexRadioButton);
        // Holds only because setUp stored the misemise index.
        assertTrue(misemise.isChecked());

        // Clicks the row container, not the radio button, so the container's handler must both
        // select the Korea index and uncheck the misemise choice.
        settings.findViewById(R.id.koreaIndexRadioButtonContainer).performClick();
        assertFalse(misemise.isChecked());
        // The stored index and the restart are checked only after the back button, because the
        // choice is saved on leaving the screen.
        settings.findViewById(R.id.settingBackButton).performClick();

        // The getter yields the stored value as a string, so it is compared with the literal name.
        assertEquals("korea_index", AirQualityIndexType_SharedPreference.INSTANCE.getIndexType());
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        // Tested with a bit mask because other flags may be set with it. The flag shows that the
        // restart clears the existing task instead of stacking the splash screen on top of it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Leaving with the index unchanged only closes the screen. */
    @Test
    public void backWithoutAChangeDoesNotRestart() {
        SettingActivity settings = DrawerItems.open(NavigationMenuModel.APP_SETTING);
        // Clicks the choice that is already selected, so the stored index stays the same and no
        // restart should follow.
        settings.findViewById(R.id.misemiseIndexRadioButtonContainer).performClick();
        // Leaves through the system back path rather than the screen's back button, so this test
        // and the previous one cover both ways out.
        settings.onBackPressed();

        // null means no activity was started at all, not even the welcome screen.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(settings.isFinishing());
        // The index read back equals the value setUp stored.
        assertEquals("misemise_index", AirQualityIndexType_SharedPreference.INSTANCE.getIndexType());
    }

    /** "Learn more" opens the web page screen, which shows the title it was given and loads the page. */
    @Test
    public void learnMoreOpensTheWebPageWithItsTitle() {
        SettingActivity settings = DrawerItems.open(NavigationMenuModel.APP_SETTING);
        settings.findViewById(R.id.usAQIIndexLearnMoreButton).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), intent.getComponent().getClassName());

        // Replays the captured intent into a new ShowWebViewActivity, so the title and URL the
        // page shows come from the extras the settings screen put in it.
        ShowWebViewActivity page = Robolectric.buildActivity(ShowWebViewActivity.class, intent).setup().get();
        assertEquals(settings.getString(R.string.app_settings_us_index_webview_title),
                ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        // getLastLoadedUrl reports the URL handed to loadUrl; Robolectric's WebView does not fetch
        // it.
        assertEquals("https://www.airnow.gov/aqi/aqi-basics/", shadowOf(webView).getLastLoadedUrl());
    }

    /** The eleventh tap on the title switches the developer option on and shows its icon. */
    @Test
    public void tapsOnTheTitleToggleTheDeveloperOption() {
        SettingActivity settings = DrawerItems.open(NavigationMenuModel.APP_SETTING);
        View title = settings.findViewById(R.id.title);
        View icon = settings.findViewById(R.id.developerOptionIcon);
        // Ten taps must leave the option off: the switch happens exactly on the eleventh.
        for (int i = 0; i < 10; i++) {
            title.performClick();
        }
        // The preference and the icon's visibility are both checked, so they must change on the
        // same tap.
        assertFalse(DeveloperOption_SharedPreference.Companion.getDeveloperOptionIsEnabled());
        assertEquals(View.GONE, icon.getVisibility());

        title.performClick();
        assertTrue(DeveloperOption_SharedPreference.Companion.getDeveloperOptionIsEnabled());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Clicking the icon once it is visible must start the developer option screen.
        icon.performClick();
        assertEquals(DeveloperOptionActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
