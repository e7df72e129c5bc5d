// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage: a data message. There is no
// push server, so the app or a test makes one from its data map and hands it to the service.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
