package carconnection;

import androidx.lifecycle.LiveData;

/**
 * Stand-in for the car app library's connection-type source on an automotive build (the library,
 * androidx.car.app, is not served here). On such a device the app always runs natively in the car,
 * so it reports 2 (native); activeCount says whether an observer is active, as LiveData counts it.
 */
public final class AutomotiveConnectionType extends LiveData<Integer> {
    public int activeCount;

    public AutomotiveConnectionType() {
        super(2);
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
