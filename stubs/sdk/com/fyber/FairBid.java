// Stand-in for the FairBid SDK's com.fyber.FairBid (+ its Settings): only the mute setting is kept.
package com.fyber;

public class FairBid {

    private FairBid() {
    }

    public static final class Settings {

        private static boolean muted;

        private Settings() {
        }

        public static void setMuted(boolean muted) {
            Settings.muted = muted;
        }
    }
}
