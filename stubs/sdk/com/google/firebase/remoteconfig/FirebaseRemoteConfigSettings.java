// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (+ Builder):
// Remote Config settings; the defaults are kept, as nothing is fetched here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
