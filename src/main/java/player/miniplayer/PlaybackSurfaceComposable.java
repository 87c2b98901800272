/*
 * Compose restart lambda that calls PlayerComposablesKt.PlayerTrackBanner again with the modifier
 * and PlayerViewModel it captured. The second argument to invoke is only cast to Integer.
 */
package player.miniplayer;

import androidx.compose.ui.Modifier;

import app.player.miniplayer.PlayerViewModel;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlaybackSurfaceComposable implements Function2 {

    public final Modifier modifier;
    public final PlayerViewModel controller;

    public PlaybackSurfaceComposable(Modifier modifier, PlayerViewModel playerViewModel,
                                     int changed) {
        this.modifier = modifier;
        this.controller = playerViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are derived from the fixed value 65 on every call, because the constructor keeps
        // only the modifier and the view model.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
        Modifier modifier = this.modifier;
        PlayerViewModel playerViewModel = this.controller;
        PlayerComposablesKt.PlayerTrackBanner(modifier, playerViewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
