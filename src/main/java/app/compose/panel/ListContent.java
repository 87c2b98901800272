/*
 * Turns stored arguments into a composable call: invoking it with a Composer renders
 * TournamentScreen.tournamentScreen with the held state, content callback, two actions and
 * modifier.
 */
package app.compose.panel;

import app.competition.TelriTraUiState;

import ui.modifier.Modifier;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.Composer;

import util.Unit;

public final class ListContent implements Function2 {
    public final TelriTraUiState columnState;
    public final Function1 itemContent;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The two Function0 arguments are stored as onRefresh and onDismiss, in that order.
     */
    public ListContent(TelriTraUiState state, Function1 content, Function0 action, Function0 function0, Modifier modifier, int i) {
        this.columnState = state;
        this.itemContent = content;
        this.onRefresh = action;
        this.onDismiss = function0;
        this.modifier = modifier;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TournamentScreen.tournamentScreen(this.columnState, this.itemContent, this.onRefresh, this.onDismiss, this.modifier, composer, D.d_2.r(1));
        return Unit.INSTANCE;
    }
}
