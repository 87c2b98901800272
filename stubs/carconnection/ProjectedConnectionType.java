package carconnection;

import android.content.Context;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for the car app library's connection-type source on a phone (the library,
 * androidx.car.app, is not served here). The library asks the car host app whether a car projects
 * the phone; this machine has no car host, so it reports 0 (not connected). activeCount says whether
 * an observer is active, as LiveData counts it.
 */
public final class ProjectedConnectionType extends LiveData<Integer> {
    public int activeCount;

    public ProjectedConnectionType(Context context) {
        super(0);
    }

    @Override
    protected void onActive() {
        activeCount = 1;
    }

    @Override
    protected void onInactive() {
        activeCount = 0;
    }
}
