/*
 * Media library service base that creates its injection component lazily and injects the service
 * once, before MediaLibraryService.onCreate runs.
 */
package app.player;

import androidx.media3.session.MediaLibraryService;
import es.raltalix.project.android.player.service.RadioService;

public abstract class BaseRadioService extends MediaLibraryService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager component = null;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Get the or generate injector for this component.
     *
     * @return return the injector to inject.
     */
    @Override
    public final Object generatedComponent() {
        // The volatile field is tested before and after taking lock, so threads racing here create
        // only one ServiceComponentManager.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs only on the first onCreate and before super.onCreate, so dependencies
        // exist when the base service starts; both casts throw if the component or instance has
        // another type.
        if (!injected) {
            injected = true;
            ServiceInitializer entryPoint =
                    ((ServiceInitializer) generatedComponent());
            entryPoint.initialize((RadioService) this);
        }

        super.onCreate();
    }
}
