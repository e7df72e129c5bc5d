// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService: the service that
// is told of a new token and of received messages. No push server reaches it here; the app or a
// test calls onMessageReceived with a RemoteMessage it made.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
