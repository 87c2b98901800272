package app.fenraro;

/**
 * Pairs a target, later cast by DispatchingFilter, with its factory.
 */
public final class ProviderHolder {
    public final Object target;
    public final Ff.a_2 factory;

    public ProviderHolder(Object target, Ff.a_2 factory) {
        super();
        this.target = target;
        this.factory = factory;
    }
}
