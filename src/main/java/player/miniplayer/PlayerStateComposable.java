/*
 * Compose restart lambda that calls PlayerComposablesKt.StationLogo again with the captured
 * modifier and PlayerUiState.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlayerStateComposable implements Function2 {

    public final int changedBits;
    public final Modifier modifier;
    public final PlayerUiState playerState;

    public PlayerStateComposable(
            Modifier modifier,
            PlayerUiState playerUiState,
            int changedBits) {
        this.modifier = modifier;
        this.playerState = playerUiState;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's bits get bit 0 set before updateChangedFlags. For example, 2 becomes 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        PlayerUiState playerUiState = this.playerState;
        // StationLogo takes the modifier first, as the constructor does.
        PlayerComposablesKt.StationLogo(modifier, playerUiState, composer, flags);
        return Unit.INSTANCE;
    }
}
