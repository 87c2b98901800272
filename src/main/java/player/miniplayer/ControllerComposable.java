/*
 * Compose restart lambda with two modes, set by the constructor used. A modifier with a
 * PlayerUiState makes kind 0, which redraws PlayerComposablesKt.BroadcastStatusLabel. A
 * TodayMatchBo makes kind 1, which redraws MatchComposablesKt.MatchStatus. Both modes share the
 * target and modifier fields and pass on the caller's changed bits.
 */
package player.miniplayer;

import app.bo.TodayMatchBo;

import app.matches.MatchComposablesKt;

import app.player2.PlayerUiState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ControllerComposable implements Function2 {

    public final int kind;
    public final int changedBits;
    public final Object target;
    public final Modifier modifier;

    public ControllerComposable(TodayMatchBo todayMatchBo, Modifier modifier, int changedBits) {
        this.kind = 1;
        this.target = todayMatchBo;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    public ControllerComposable(Modifier modifier, PlayerUiState playerUiState, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.target = playerUiState;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // changedBits | 1 sets the lowest bit before updateChangedFlags. For example, 2
                // becomes 3.
                int flags = ComposerKt.updateChangedFlags(this.changedBits | 1);
                Modifier modifier = this.modifier;
                PlayerUiState playerUiState = (PlayerUiState) this.target;
                PlayerComposablesKt.BroadcastStatusLabel(modifier, playerUiState, composer, flags);
                break;
            default:
                // Every kind other than 0 takes this branch, so target must then hold a
                // TodayMatchBo or the cast throws.
                int flags2 = ComposerKt.updateChangedFlags(this.changedBits | 1);
                TodayMatchBo todayMatchBo = (TodayMatchBo) this.target;
                Modifier modifier2 = this.modifier;
                MatchComposablesKt.MatchStatus(todayMatchBo, modifier2, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
