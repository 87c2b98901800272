/*
 * Base Application that owns a lazily built Dagger application component and injects the app once.
 * onCreate runs initialize through the component before the platform's onCreate. The injected flag
 * keeps a repeated onCreate from injecting twice.
 */
package app.navigation2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import es.raltalix.project.android.App;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The component manager calls this supplier to build the component. It binds
                    // this application as the context module.
                    return DaggerAppComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(InjectedApplication.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppInitializer) componentManager.generatedComponent()).initialize((App) this);
        }
        super.onCreate();
    }
}
