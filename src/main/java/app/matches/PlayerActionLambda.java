/*
 * Restart callback that recomposes MatchComposablesKt.TeamRow on the Composer given to invoke,
 * using the captured match, expanded flag and modifier.
 */
package app.matches;

import app.bo.TodayMatchBo;

import composeutil.ComposerKt;

import functions.Function2;

import ui.modifier.Modifier;

import runtime.Composer;

import util.Unit;

public final class PlayerActionLambda implements Function2 {
    public final TodayMatchBo scaffoldState;
    public final boolean expanded;
    public final Modifier sheetState;
    /**
     * The changed argument, kept so flags can be rebuilt on each restart.
     */
    public final int flags;

    public PlayerActionLambda(TodayMatchBo match, boolean expanded, Modifier modifier, int changed) {
        this.scaffoldState = match;
        this.expanded = expanded;
        this.sheetState = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object output, Object grabbed) {
        Composer composer = (Composer) output;
        // Bit 0 is ORed into the stored flags before ComposerKt.updateChangedFlags; the second
        // invoke argument is not read.
        int i = ComposerKt.updateChangedFlags(this.flags | 1);
        boolean match4 = this.expanded;
        Modifier sheetModifier = this.sheetState;
        MatchComposablesKt.TeamRow(scaffoldState, match4, sheetModifier, composer, i);
        return Unit.INSTANCE;
    }
}
