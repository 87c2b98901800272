// Stand-in for a Cast session on one stand-in device: its media client, and the custom messages
// the app sends (kept in a plain list; each is delivered, so the result is a success status).
package com.google.android.gms.cast.framework;

import android.util.Pair;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class CastSession {
    public final String deviceId;
    public final String deviceName;
    public final List<Pair<String, String>> sentMessages = new ArrayList<>();
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private boolean connected = true;

    CastSession(String deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public PendingResult<Status> sendMessage(String namespace, String message) {
        sentMessages.add(new Pair<>(namespace, message));
        return new PendingResult<>(new Status(0));
    }

    void end() {
        connected = false;
        remoteMediaClient.stop();
    }
}
