// Stand-in for the Firebase messaging service base class. The system hands a push message to the
// service as an Intent with action "com.google.android.c2dm.intent.RECEIVE" whose extras are the
// message ("gcm.notification.title", "gcm.notification.body" and the data keys); a new token comes
// as action "com.google.firebase.messaging.NEW_TOKEN" with extra "token". A host delivers one by
// starting the service with such an Intent (under Robolectric:
// Robolectric.buildService(TheService.class, intent).create().startCommand(0, 1)), and the
// message reaches onMessageReceived / onNewToken on the calling thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void handleIntent(Intent intent) {
        if (ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
