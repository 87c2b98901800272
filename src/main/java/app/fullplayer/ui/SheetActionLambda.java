/*
 * Restart callback that recomposes FullPlayerScaffoldBottomSheet on the Composer the runtime
 * passes to invoke. It reuses the captured view model, the three callbacks, the modifier
 * companion, the composable lambda and the flags.
 */
package app.fullplayer.ui;

import composeutil.ComposerKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import lambdas.ComposableLambda;

import app.player.miniplayer.PlayerViewModel;

import ui.modifier.Modifier;

import runtime.Composer;

import util.Unit;

public final class SheetActionLambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final Function0 onDismiss;
    public final Function2 onExpand;
    public final Function1 onCollapse;
    public final Modifier.ModifierCompanion sheetState;
    public final ComposableLambda sheetScope;
    /**
     * Changed-flag bits from the original call, reused on every restart.
     */
    public final int flags;

    public SheetActionLambda(PlayerViewModel viewModel, Function0 onDismiss, Function2 onExpand, Function1 onCollapse, Modifier.ModifierCompanion sheetState, ComposableLambda sheetScope, int flags) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.sheetState = sheetState;
        this.sheetScope = sheetScope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object output, Object judge) {
        Composer composer = (Composer) output;
        // Bit 0 is ORed in before ComposerKt.updateChangedFlags, and the result becomes the call's
        // flags argument; the second invoke argument is ignored.
        int i = ComposerKt.updateChangedFlags(this.flags | 1);
        FullPlayerScaffoldBottomSheetKt.FullPlayerScaffoldBottomSheet(viewModel, onDismiss, onExpand, onCollapse, sheetState, sheetScope, composer, i);
        return Unit.INSTANCE;
    }
}
