/*
 * Builds the app component: the builder must be given the application context module, then wraps
 * it in a ContextHolder alongside new AppModule and NetworkModule instances.
 */
package app.navigation2;

import app.context.ContextHolder;
import app.core.AppModule;
import app.network.NetworkModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the app component: InjectedApplication builds it with the application context module.
 */
public final class DaggerAppComponent {
    /**
     * Private, so instances come only through builder().
     */
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // A null module is rejected here, when it is set.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponent build() {
            // Throws if the module was never set.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // Each build call creates new modules and a new AppComponent.
            return new AppComponent(new ContextHolder(applicationContextModule), new AppModule(), new NetworkModule());
        }
    }
}
