package carconnection;

import android.content.Context;

/**
 * Stand-in for the car app library's connection-type source on a phone (the library,
 * androidx.car.app, is not served here). The library asks the car host app whether a car projects
 * the phone; this machine has no car host, so it reports 0 (not connected).
 */
public final class ProjectedConnectionType extends ConnectionTypeSource {
    public ProjectedConnectionType(Context context) {
        super(0);
    }
}
