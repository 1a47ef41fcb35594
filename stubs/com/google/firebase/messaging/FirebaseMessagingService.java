/*
 * Stand-in for Firebase Messaging's FirebaseMessagingService: the service that receives messages.
 * A message is handed to a(message) as FCM would; a() tells that messages were deleted.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message was received. */
    public void a(c.g.c.k.b_2 message) {
    }

    /** Pending messages were deleted on the server. */
    public void a() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
