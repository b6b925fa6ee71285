// Stand-in for Firebase Messaging's RemoteMessage (the real one needs a configured FirebaseApp); stubs/
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** Built from a push's extras as the real one: "gcm.n.title" / "gcm.n.body" make the notification, other keys the data. */
public class RemoteMessage {
    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (!key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, String.valueOf(bundle.get(key)));
        }
        String title = bundle.getString("gcm.n.title"), body = bundle.getString("gcm.n.body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() { return data; }
    public Notification getNotification() { return notification; }
}
