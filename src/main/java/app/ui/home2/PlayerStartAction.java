/*
 * A two-argument function that renders the home screen. It casts its first argument to the
 * composer type and calls HomeScreenKt.HomeScreen with the five values captured by the
 * constructor.
 */
package app.ui.home2;

import D.d_2;

import Sg.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.modifier.i_2;

import screen.ScreenUiState;

public final class PlayerStartAction implements Function2 {
    public final i_2.a_2 mediaBuilder;
    public final Function2 dispatcher;
    public final Function2 scope;
    public final l_2 stateHolder;
    public final ScreenUiState mediaSource;
    public PlayerStartAction(i_2.a_2 mediaBuilder, Function2 dispatcher, Function2 scope, l_2 stateHolder, ScreenUiState mediaSource, int changed) {
        this.mediaBuilder = mediaBuilder;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.mediaSource = mediaSource;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        f0.i_2 currentComposer = (f0.i_2) composer;
        // The int handed to HomeScreen is computed from the constant 1 through d_2.r, not taken
        // from the second invoke argument.
        int dirty = d_2.r(1);
        HomeScreenKt.HomeScreen(this.mediaBuilder, this.dispatcher, this.scope, this.stateHolder, this.mediaSource, currentComposer, dirty);
        // Function2 must return an Object, so the call ends with Unit.
        return Unit.INSTANCE;
    }
}
