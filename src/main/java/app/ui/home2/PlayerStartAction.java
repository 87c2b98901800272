package app.ui.home2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import screen.ScreenUiState;

/**
 * Each call re-runs HomeScreen with the same captured arguments.
 */
public final class PlayerStartAction implements Function2 {
    public final Modifier.Companion mediaBuilder;
    public final Function2 dispatcher;
    public final Function2 scope;
    public final Function1 stateHolder;
    public final ScreenUiState mediaSource;
    /**
     * The int argument is not stored.
     */
    public PlayerStartAction(Modifier.Companion mediaBuilder, Function2 dispatcher, Function2 scope, Function1 stateHolder, ScreenUiState mediaSource, int changed) {
        this.mediaBuilder = mediaBuilder;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.mediaSource = mediaSource;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException unless composer is an androidx.compose.runtime.Composer.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // The changed argument passed to invoke is ignored. The flag always comes from RecomposeScopeImplKt.updateChangedFlags(1).
        int dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.HomeScreen(this.mediaBuilder, this.dispatcher, this.scope, this.stateHolder, this.mediaSource, currentComposer, dirty);
        return Unit.INSTANCE;
    }
}
