package app.fullplayer.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.player.miniplayer.PlayerViewModel;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Restart block for FullPlayerScaffoldBottomSheet. It keeps every argument of the first call so
 * the sheet can be recomposed on its own.
 */
public final class SheetActionLambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final Function0 onDismiss;
    public final Function2 onExpand;
    public final Function1 onCollapse;
    public final Modifier.Companion sheetState;
    public final ComposableLambda sheetScope;
    public final int flags;

    public SheetActionLambda(PlayerViewModel viewModel, Function0 onDismiss, Function2 onExpand, Function1 onCollapse, Modifier.Companion sheetState, ComposableLambda sheetScope, int flags) {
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
        // Bit 1 is ORed into the captured flags before they are normalized. All seven captured
        // values are then passed through unchanged, in declaration order.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FullPlayerScaffoldBottomSheetKt.FullPlayerScaffoldBottomSheet(viewModel, onDismiss, onExpand, onCollapse, sheetState, sheetScope, composer, i);
        return Unit.INSTANCE;
    }
}
