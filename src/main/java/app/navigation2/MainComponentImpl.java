package app.navigation2;

/**
 * Screen-level component. a() returns from one provider built in the constructor, while b() builds
 * a new AdLoadCallback on every call.
 */
public final class MainComponentImpl extends BaseScreenComponent {
    public final MainComponentImpl self;
    public final AppComponent appComponent;
    public final t9.c_2<l9.a_2> provider;

    public MainComponentImpl(AppComponent appComponent) {
        // self always refers to this instance and is passed as the owner in b().
        this.self = this;
        this.appComponent = appComponent;
        this.provider = t9.a_2.a(new FactoryProvider<>());
    }

    @Override
    public final l9.a_2 a() {
        return this.provider.get();
    }

    @Override
    public final AdLoadCallback b() {
        return new AdLoadCallback(this.appComponent, this.self);
    }

    /**
     * get() builds a new o9.f_2 on every call.
     */
    public static final class FactoryProvider<T> implements t9.c_2<T> {
        @Override
        public final T get() {
            return (T) new o9.f_2();
        }
    }
}
