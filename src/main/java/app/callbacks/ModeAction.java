/*
 * Replays a TrackInfo call with a stored state and modifier, taking the Composer from invoke's
 * first argument and ignoring the second.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.state.IsPlayingModuleState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ModeAction implements Function2 {
    public final IsPlayingModuleState state;
    public final Modifier mode;
    public final int flags;

    public ModeAction(IsPlayingModuleState state, Modifier mode, int flags) {
        this.state = state;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags go through D.d_2.r with the lowest bit forced on.
        PlayerControlsKt.TrackInfo(this.state, this.mode, (Composer) obj, D.d_2.r(this.flags | 1));
        return Unit.INSTANCE;
    }
}
