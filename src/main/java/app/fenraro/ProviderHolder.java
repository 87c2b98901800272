/*
 * Pairs a target with an AppDependencies; DispatchingFilter casts target to the data source it
 * calls.
 */
package app.fenraro;

public final class ProviderHolder {
    public final Object target;
    public final app.di.AppDependencies provider;

    public ProviderHolder(Object target, app.di.AppDependencies factory) {
        super();
        this.target = target;
        this.provider = factory;
    }
}
