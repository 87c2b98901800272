/*
 * Restart callback that recomposes MatchComposablesKt.MatchTeams on the Composer handed to invoke,
 * using the captured match and modifier.
 */
package app.matches;

import app.bo.TodayMatchBo;

import composeutil.ComposerKt;

import functions.Function2;

import ui.modifier.Modifier;

import runtime.Composer;

import util.Unit;

public final class ScaffoldContentLambda implements Function2 {
    public final TodayMatchBo scaffoldState;
    public final Modifier sheetState;
    public final int flags;

    /**
     * Whatever the parameter names say, the first argument is the match, the second the modifier
     * and the third the changed flags.
     */
    public ScaffoldContentLambda(TodayMatchBo date, Modifier matchLiveUrl, int layoutDirection) {
        this.scaffoldState = date;
        this.sheetState = matchLiveUrl;
        this.flags = layoutDirection;
    }

    @Override
    public final Object invoke(Object output, Object judge) {
        Composer composer = (Composer) output;
        int i = ComposerKt.updateChangedFlags(this.flags | 1);
        MatchComposablesKt.MatchTeams(scaffoldState, sheetState, composer, i);
        return Unit.INSTANCE;
    }
}
