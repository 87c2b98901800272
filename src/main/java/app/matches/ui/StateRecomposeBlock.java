/*
 * Compose restart lambda that calls MatchListItems.drawAwayTeam again with the captured MatchBo
 * and modifier.
 */
package app.matches.ui;

import app.bo.MatchBo;

import recompose.ComposerKt;

import runtime.Composer;

import ui.modifier.Modifier;

import util.Unit;

import functions.Function2;

public final class StateRecomposeBlock implements Function2 {

    public final int changedBits;
    public final MatchBo state;
    public final Modifier modifier;

    public StateRecomposeBlock(MatchBo matchBo, Modifier modifier, int changedBits) {
        this.state = matchBo;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, changedBits 2 becomes 3.
        int flags = ComposerKt.updateChangedFlags(this.changedBits | 1);
        MatchListItems.drawAwayTeam(this.state, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
