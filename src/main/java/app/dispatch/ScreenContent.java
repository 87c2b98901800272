/*
 * Composable lambda that calls HomeItemCard.HomeItemContent with its captured item state, callback
 * and index, plus the composer it is given.
 */
package app.dispatch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.state.HomeItemState;

import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
    public final HomeItemState viewModel;
    public final Function1 onContent;
    public final int flags;
    public final int index;

    public ScreenContent(HomeItemState vm, Function1 callback, int flags, int index) {
        this.viewModel = vm;
        this.onContent = callback;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object code) {
        Composer it = (Composer) composer;
        ((Integer) code).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored flags of 6 go
        // in as 7.
        int r = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        HomeItemCard.HomeItemContent(viewModel, onContent, it, r, index);
        return Unit.INSTANCE;
    }
}
