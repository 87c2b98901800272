/*
 * Compose restart lambda that calls PlayerComposablesKt.MiniPlayerButton again with the captured
 * PlayerUiState, click action and modifier, passing on the caller's changed bits.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerBarComposable implements Function2 {

    public final int changedBits;
    public final PlayerUiState playerState;
    public final Function0 onClick;
    public final Modifier modifier;

    public PlayerBarComposable(
            PlayerUiState playerUiState,
            Function0 function0,
            Modifier modifier,
            int changedBits) {
        this.playerState = playerUiState;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed in before updateChangedFlags. For example, changedBits 4 becomes 5, and 1
        // stays 1.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PlayerUiState playerUiState = this.playerState;
        Function0 function0 = this.onClick;
        Modifier modifier = this.modifier;
        // The argument order is state, action, modifier, then composer and flags, the same order
        // as the constructor.
        PlayerComposablesKt.MiniPlayerButton(playerUiState, function0, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
