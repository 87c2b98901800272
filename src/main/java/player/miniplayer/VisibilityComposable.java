/*
 * Compose restart lambda that calls PlayerComposablesKt.PlayerBanner again with the captured
 * PlayerViewModel and visibility flag.
 */
package player.miniplayer;

import app.player.miniplayer.PlayerViewModel;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VisibilityComposable implements Function2 {

    public final boolean visible;
    public final int changedBits;
    public final PlayerViewModel controller;

    public VisibilityComposable(
            PlayerViewModel playerViewModel,
            boolean visible,
            int changedBits) {
        this.controller = playerViewModel;
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, changedBits 0 becomes 1.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PlayerViewModel playerViewModel = this.controller;
        boolean visible = this.visible;
        // The visibility flag is fixed when the lambda is built, so a new value needs a new
        // instance.
        PlayerComposablesKt.PlayerBanner(playerViewModel, visible, composer, flags);
        return Unit.INSTANCE;
    }
}
