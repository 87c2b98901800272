/*
 * Adds an event listener to the wrapped service at most once. Each listener is paired with an L0_2
 * wrapper in the service's shared list c, which is guarded by synchronizing on the list itself.
 * The service's f object is called only after that lock is released. When f is null or the call
 * throws one of the caught exceptions, the wrapper is instead handed to the service's c method
 * inside an I0_2.
 */
package analytics.listener;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import events.MeasurementEventListener;

import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.V0_2;

import java.util.ArrayList;

public final class MeasurementListenerRegistry {

    public final V0_2 service;

    public MeasurementListenerRegistry(V0_2 service) {
        this.service = service;
    }

    public final void addListener(OnEventListener listener) {
        V0_2 sdk = this.service;
        // Throws NullPointerException at this point if the registry was built with a null service.
        sdk.getClass();
        ArrayList listeners = sdk.c;
        L0_2 wrapper;
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                // Listeners are matched with equals against each pair's first element. Adding an
                // equal listener again returns here, without a second wrapper or a second
                // registration.
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    return;
                }
            }
            wrapper = new L0_2(listener);
            // The pair is stored before any registration is tried, so a later duplicate check sees
            // it even if registration fails.
            listeners.add(new Pair(listener, wrapper));
        }
        if (sdk.f != null) {
            try {
                // A successful direct registration returns at once and skips the queued path
                // below.
                sdk.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        // Registration is deferred until the service is available.
        sdk.c(new I0_2(sdk, wrapper));
    }

    public interface OnEventListener extends MeasurementEventListener {}
}
