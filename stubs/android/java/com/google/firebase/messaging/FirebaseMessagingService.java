// Stand-in for Firebase Messaging's FirebaseMessagingService (the real one needs a configured FirebaseApp); stubs/
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Nothing pushes here; a test calls onNewToken / onMessageReceived on the created service. */
public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
