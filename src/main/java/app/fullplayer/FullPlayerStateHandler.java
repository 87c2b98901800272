/*
 * Holds a composable lambda that renders FullPlayerScreen with the callbacks, settings, view model
 * and flag captured at construction, passing through the Composer it receives.
 */
package app.fullplayer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.player.miniplayer.PlayerViewModel;

public final class FullPlayerStateHandler implements Function2 {
    public final Function0 $callback;
    public final Function2 $onBackClick;
    public final Function0 $onPlaylistClick;
    public final r0.i_2.a_2 $settings;
    public final PlayerViewModel $viewModel;
    public final boolean $onPlayLaterClick;

    public FullPlayerStateHandler(Function0 callback, Function2 onBackClick, Function0 onPlaylistClick, r0.i_2.a_2 settings, PlayerViewModel viewModel, boolean onPlayLaterClick, int changed) {
        this.$callback = callback;
        this.$onBackClick = onBackClick;
        this.$onPlaylistClick = onPlaylistClick;
        this.$settings = settings;
        this.$viewModel = viewModel;
        this.$onPlayLaterClick = onPlayLaterClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Each invocation renders the screen with the same captured values; only the Composer
        // differs between calls.
        FullPlayerScreenKt.FullPlayerScreen(this.$callback, this.$onBackClick, this.$onPlaylistClick, this.$settings, this.$viewModel, this.$onPlayLaterClick, composer, D.d_2.r(32769));
        return Unit.INSTANCE;
    }
}
