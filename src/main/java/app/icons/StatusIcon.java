/*
 * Compose body that picks one of three tints from the player's cast and playback state and passes
 * a fixed painter with that tint to D0_2.a. A fallback tint applies while a cast connection is
 * being made, or when there is neither a cast connection nor started playback free of an ad.
 * Otherwise, whether casting is connected picks between the other two tints.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import app.media.ValueMappers;

import app.cast.CastState;

// Draws the cast icon, tinted by the cast connection and playback state.
public final class StatusIcon implements Function2 {
    public final PlayerUiState status;

    public StatusIcon(PlayerUiState status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231072, composer, 0);

            PlayerUiState state = status;
            // This is computed once before the groups, and the inner branch reuses it. The
            // condition below reads getCastState a second time.
            boolean cast = ValueMappers.isConnected(state.getCastState());

            composer.startReplaceGroup(553798488);
            CastState value = state.getCastState();
            long tint;
            // Worked cases: connecting always gives the fallback. Connected and not connecting
            // gives the connected tint, even during an ad or before playback. Not connected, with
            // no ad and playback started, gives the not-connected tint. Not connected before
            // playback starts, or while an ad plays, gives the fallback.
            if (!ValueMappers.isConnecting(value) && (!state.isAdPlaying() && state.getHasPlaybackStarted() || ValueMappers.isConnected(value))) {
                composer.startReplaceGroup(-654608360);

                if (cast) {
                    composer.startReplaceGroup(-654593108);
                    tint = ColorResources_androidKt.colorResource(2131099866, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-654438449);
                    tint = ColorResources_androidKt.colorResource(2131099865, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-654746589);
                // This fallback colour resource is the same one ColorIcon uses when an ad plays or
                // playback has not started.
                tint = ColorResources_androidKt.colorResource(2131099857, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
