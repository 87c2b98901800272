/*
 * Callback that sets the shared canUseFallback state to true on every call and returns Unit; it
 * reads nothing else and has no other effect.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class FlagSetAction implements Function0 {
    public final MutableState<Boolean> $canUseFallback$delegate;

    public FlagSetAction(MutableState<Boolean> canUseFallback) {
        this.$canUseFallback$delegate = canUseFallback;
    }

    @Override
    public final Object invoke() {
        this.$canUseFallback$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
