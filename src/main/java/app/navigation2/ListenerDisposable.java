/*
 * Disposal result for a Compose disposable effect that detaches the held DestinationChangeListener
 * from the navigation controller.
 */
package app.navigation2;

public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {

    public final androidx.navigation.NavHostController navController;

    public final DestinationChangeListener listener;

    public ListenerDisposable(androidx.navigation.NavHostController navController, DestinationChangeListener listener) {
        this.navController = navController;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Passes the stored instance, so only that listener is removed and the controller stops
        // notifying it.
        this.navController.removeOnDestinationChangedListener(this.listener);
    }
}
