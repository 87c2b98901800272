/*
 * Stores the arguments of a PlayPauseControls call so it can run later as a two-argument function.
 * Invoke takes the Composer from its first argument and ignores the second. The constructor's
 * changed value is not kept, because invoke always passes D.d_2.r(1).
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.IsPlayingModuleState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ColorAction implements Function2 {
    public final Function1 callback;
    public final IsPlayingModuleState state;
    public final Modifier mode;

    public ColorAction(Function1 callback, IsPlayingModuleState state, Modifier mode, int changed) {
        this.callback = callback;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerControlsKt.PlayPauseControls(this.callback, this.state, this.mode, (Composer) obj, D.d_2.r(1));
        return Unit.INSTANCE;
    }
}
