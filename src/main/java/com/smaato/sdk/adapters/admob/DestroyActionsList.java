package com.smaato.sdk.adapters.admob;

import java.util.ArrayList;
import java.util.List;

/**
 * Destroy actions of the Smaato AdMob adapter, run all at once by SMAAdMobAdapter.onDestroy().
 * No code in the tree registers an action, so the list stays empty.
 */
public final class DestroyActionsList {

    private static final List<Runnable> ACTIONS = new ArrayList<>();

    private DestroyActionsList() {
    }

    /**
     * Runs every action in the order registered, then empties the list, so a second call runs
     * nothing.
     */
    public static void destroy() {
        for (Runnable action : ACTIONS) {
            action.run();
        }
        ACTIONS.clear();
    }
}
