/*
 * Replays a call to OverlayComponents.overlayContent with the modifier, player state and three
 * callbacks captured at construction. The incoming changed value is cast and then dropped. The
 * flags passed on are built from a constant, so every invocation hands overlayContent the same
 * flags.
 */
package app.icons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.player2.PlayerUiState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentSlot implements Function2 {
    public final Modifier modifier;
    public final PlayerUiState state;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;

    /**
     * The changed parameter is accepted but not kept, so it has no effect on invoke.
     */
    public ContentSlot(Modifier a, PlayerUiState s, Function0 f, Function0 f1, Function0 f2, int changed) {
        modifier = a;
        state = s;
        first = f;
        second = f1;
        third = f2;
    }

    @Override
    public Object invoke(Object  composerArg, Object changedArg) {
        // Besides the composer, invoke needs only the fields. A changedArg that is not an Integer
        // still throws at the cast below.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 65 goes through RecomposeScopeImplKt.r on every call.
        int compressed = RecomposeScopeImplKt.updateChangedFlags(65);

        Function0 f = second;
        Function0 f2 = third;

        Modifier modifier = this.modifier;
        PlayerUiState state = this.state;

        // The callbacks keep their constructor order, first then second then third, whether they
        // are passed directly or through locals.
        OverlayComponents.overlayContent(modifier, state, first, f, f2, composer, compressed);
        return Unit.INSTANCE;
    }
}
