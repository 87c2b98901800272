package app.navigation2;

/**
 * Undoes a registration: a() removes the same listener instance given to the constructor.
 * navController must also be a T3.k or the cast throws.
 */
public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {

    public final T3.J_2 navController;

    public final DestinationChangeListener listener;

    public ListenerDisposable(T3.J_2 navController, DestinationChangeListener listener) {
        this.navController = navController;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        ((T3.k) this.navController).q.remove(this.listener);
    }
}
