/*
 * Compose restart lambda that calls MatchListItems.drawMatchRow again with the captured MatchBo,
 * callback and modifier, passing on the caller's changed bits.
 */
package app.matches.ui;

import app.bo.MatchBo;

import ui.modifier.Modifier;

import recompose.ComposerKt;

import runtime.Composer;

import util.Unit;

import functions.Function1;
import functions.Function2;

public final class StateCallbackRecomposeBlock implements Function2 {

    public final int changedBits;
    public final MatchBo state;
    public final Function1 callback;
    public final Modifier modifier;

    public StateCallbackRecomposeBlock(MatchBo matchBo, Function1 function1, Modifier modifier, int changedBits) {
        this.state = matchBo;
        this.callback = function1;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits is ORed with 1 before updateChangedFlags, so bit 0 is always set. For
        // example, 4 becomes 5, and 5 stays 5.
        int flags = ComposerKt.updateChangedFlags(this.changedBits | 1);
        MatchListItems.drawMatchRow(this.state, this.callback, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
