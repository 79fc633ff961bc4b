// A plain stand-in for firebase-messaging's FirebaseMessagingService: FCM's servers can't be had
// here, so nothing delivers by itself. A host delivers a message as FCM would, by building the
// service the manifest declares and calling onMessageReceived (under Robolectric:
// Robolectric.buildService(...).create().get().onMessageReceived(message)).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message for this device arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The device was given a new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
