/*
 * Activity-retained Hilt component that keeps one retained lifecycle behind a memoizing provider
 * and makes a new activity component builder, tied to itself and the app component, on each
 * request.
 */
package app.navigation2;

/**
 * Screen-level component. a() returns from one provider built in the constructor, while b() builds
 * a new ActivityComponentBuilderImpl on every call.
 */
public final class MainComponentImpl extends BaseScreenComponent {
    public final MainComponentImpl self;
    public final AppComponent appComponent;
    public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider;

    public MainComponentImpl(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // DoubleCheck.provider caches the first RetainedLifecycleImpl that FactoryProvider
        // creates, so every getActivityRetainedLifecycle call returns that one object.
        this.provider = dagger.internal.DoubleCheck.provider(new FactoryProvider<>());
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.appComponent, this.self);
    }

    public static final class FactoryProvider<T> implements dagger.internal.Provider<T> {
        @Override
        public final T get() {
            // Creates a new RetainedLifecycleImpl on every call; the DoubleCheck wrapper is what
            // makes it single.
            return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }
}
