package app.player;

import N3.Z0_2;
import es.raltalix.project.android.player.service.RadioService;

public abstract class BaseRadioService extends Z0_2 implements s9.b_2 {
    public volatile p9.e_2 component = null;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Get the or generate injector for this component.
     *
     * @return return the injector to inject.
     */
    @Override
    public final Object F() {
        // Double-checked creation: component is volatile, and the second check under lock stops
        // two threads from each creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new p9.e_2(this);
                }
            }
        }
        return component.F();
    }

    @Override
    public void onCreate() {
        // The injected flag limits initialization to the first onCreate. Initialization runs
        // before super.onCreate, and the cast requires this to be a RadioService.
        if (!injected) {
            injected = true;
            ServiceInitializer entryPoint =
                    ((ServiceInitializer) F());
            entryPoint.initialize((RadioService) this);
        }

        super.onCreate();
    }
}
