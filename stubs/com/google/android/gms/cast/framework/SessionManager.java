// Stand-in for the Cast session manager: holds the session on the selected stand-in device.
package com.google.android.gms.cast.framework;

public class SessionManager {
    private final CastContext castContext;
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    // Ends the session; the receiver stops playing (stopCasting is always honoured here).
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        currentSession = null;
        session.end();
        castContext.setCastState(CastState.NOT_CONNECTED);
    }

    void startSession(String deviceId, String deviceName) {
        endCurrentSession(true);
        currentSession = new CastSession(deviceId, deviceName);
        castContext.setCastState(CastState.CONNECTED);
    }
}
