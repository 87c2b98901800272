package player.miniplayer;

import callbacks.Listener;

/**
 * Stateless Listener with no effect, so one instance may be shared.
 */
public final class EmptyPlayerListener implements Listener {
    @Override // callbacks.Listener
    public final void onEvent() {
        // Intentionally does nothing.
    }
}
