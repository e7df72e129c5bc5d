/*
 * Builds a bare host activity, asks NavigationMenuModel for a drawer item's intent, and starts
 * whichever activity class that intent names, driven to resumed. The class is loaded by name, so
 * the caller's expected type is checked only when the result is assigned.
 */
package pellevel.ha.particulateforecaster.settings;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationMenuModel;

/** Starts a screen the way its drawer item does: with the intent NavigationMenuModel builds. */
final class DrawerItems {
    private DrawerItems() {
    }

    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String menuType) {
        Activity host = host();
        Intent intent = new NavigationMenuModel(host).getIntent(host, menuType);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion error instead of a checked exception.
            throw new AssertionError(e);
        }
    }
}
