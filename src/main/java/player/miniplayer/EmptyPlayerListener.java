/*
 * DisposableEffectResult whose dispose does no work, for effects with nothing to release.
 */
package player.miniplayer;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyPlayerListener implements DisposableEffectResult {
    @Override // callbacks.Listener
    public final void dispose() {
        // Intentionally does nothing.
    }
}
