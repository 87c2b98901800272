// Stand-in for the Cast framework entry point (Play services' Cast is not available here).
// getSharedInstance(Context) makes it and adds a media route provider to the app's MediaRouter.
// When the app starts route discovery (any selector), the provider publishes the stand-in's
// devices as enabled remote-playback routes: "Living Room TV" (descriptor id "living-room-tv")
// and "Kitchen Speaker" ("kitchen-speaker"). Selecting one of these routes through MediaRouter
// (MediaRouter.selectRoute, or RouteInfo.select()) starts a CastSession on the SessionManager;
// unselecting it ends the session. The CastState listeners hear each change.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.List;

public class CastContext {
    private static CastContext instance;

    private static final String[][] DEVICES = {
            {"living-room-tv", "Living Room TV"},
            {"kitchen-speaker", "Kitchen Speaker"},
    };

    private final SessionManager sessionManager;
    private final List<CastStateListener> stateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    private CastContext(Context context) {
        sessionManager = new SessionManager(this);
        MediaRouter.getInstance(context).addProvider(new DeviceProvider(context));
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext(context.getApplicationContext());
        return instance;
    }

    // Null until getSharedInstance(Context) has made the instance, as in the SDK.
    public static synchronized CastContext getSharedInstance() {
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        stateListeners.remove(listener);
    }

    void setCastState(int state) {
        if (state == castState) return;
        castState = state;
        for (CastStateListener listener : new ArrayList<>(stateListeners)) listener.onCastStateChanged(state);
    }

    // Publishes the device list once discovery is first asked for, and keeps it published.
    private final class DeviceProvider extends MediaRouteProvider {
        DeviceProvider(Context context) {
            super(context);
        }

        @Override
        public void onDiscoveryRequestChanged(MediaRouteDiscoveryRequest request) {
            if (request == null || getDescriptor() != null) return;
            IntentFilter filter = new IntentFilter();
            filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            MediaRouteProviderDescriptor.Builder builder = new MediaRouteProviderDescriptor.Builder();
            for (String[] device : DEVICES) {
                builder.addRoute(new MediaRouteDescriptor.Builder(device[0], device[1])
                        .setDescription("Cast device")
                        .addControlFilter(filter)
                        .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                        .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                        .setEnabled(true)
                        .build());
            }
            setDescriptor(builder.build());
            setCastState(CastState.NOT_CONNECTED);
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            for (String[] device : DEVICES) {
                if (device[0].equals(routeId)) return new DeviceController(device[0], device[1]);
            }
            return null;
        }
    }

    private final class DeviceController extends MediaRouteProvider.RouteController {
        private final String deviceId;
        private final String deviceName;

        DeviceController(String deviceId, String deviceName) {
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }

        @Override
        public void onSelect() {
            setCastState(CastState.CONNECTING);
            sessionManager.startSession(deviceId, deviceName);
        }

        @Override
        public void onUnselect(int reason) {
            CastSession session = sessionManager.getCurrentCastSession();
            if (session != null && session.deviceId.equals(deviceId)) sessionManager.endCurrentSession(true);
        }
    }
}
