package carconnection;

import androidx.lifecycle.LiveData;

/**
 * Stand-in base of the car app library's connection-type sources (the library, androidx.car.app,
 * is not served here): a LiveData of the connection type (0 not connected, 1 native, 2 projection)
 * whose activeCount says whether an observer is active, as LiveData counts it.
 */
public abstract class ConnectionTypeSource extends LiveData<Integer> {
    public int activeCount;

    protected ConnectionTypeSource(int type) {
        super(type);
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
