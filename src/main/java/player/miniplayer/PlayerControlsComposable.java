/*
 * Compose restart lambda that calls PlayerComposablesKt.PlayerCover again with the captured
 * PlayerUiState and PlayerViewModel.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import app.player.miniplayer.PlayerViewModel;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlayerControlsComposable implements Function2 {

    public final int changedBits;
    public final PlayerViewModel controller;
    public final PlayerUiState playerState;

    public PlayerControlsComposable(
            PlayerUiState playerUiState,
            PlayerViewModel playerViewModel,
            int changedBits) {
        this.playerState = playerUiState;
        this.controller = playerViewModel;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits | 1 always sets the lowest bit. For example, 6 becomes 7 before
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PlayerUiState playerUiState = this.playerState;
        PlayerViewModel playerViewModel = this.controller;
        // The state comes before the view model, the same order as the constructor.
        PlayerComposablesKt.PlayerCover(playerUiState, playerViewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
