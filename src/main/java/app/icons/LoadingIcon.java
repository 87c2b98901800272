/*
 * Compose body that chooses its output from the captured player state. While isLoading is true, it
 * passes only a tint to c1_2.a. Otherwise it picks one of two painters by isPlaying and passes it
 * with a fixed tint to D0_2.a. Loading is tested first, so a state that is both loading and
 * playing takes the loading path.
 */
package app.icons;

import material.D0_2;
import material.c1_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

// Shows a progress indicator while loading, otherwise the play or pause icon.
public final class LoadingIcon implements Function2 {
    public final PlayerUiState status;

    public LoadingIcon(PlayerUiState status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();

        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerUiState state = status;
            // For example, isLoading true with isPlaying true still takes this branch, and no
            // painter is resolved at all.
            if (state.isLoading()) {
                // The loading and non-loading paths use different outer group keys, and the
                // painter choice sits in nested groups. This keeps the slots of each path separate
                // when the state flips between them.
                composer.startReplaceGroup(978356495);
                long tint = ColorResources_androidKt.colorResource(2131099756, composer, 0);

                c1_2.a(null, tint, 0F, 0L, 0, composer, 0, 29);

                composer.endReplaceGroup();

            } else {

                composer.startReplaceGroup(978603844);
                Painter drawable;

                if (state.isPlaying()) {
                    composer.startReplaceGroup(978664976);
                    drawable =  PainterResources_androidKt.painterResource(2131231302, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(978834918);
                    drawable = PainterResources_androidKt.painterResource(2131231160, composer, 0);

                    composer.endReplaceGroup();
                }
                // The tint is resolved after the nested painter group closes but inside the outer
                // group, so the playing and paused painters share one tint.
                long tint = ColorResources_androidKt.colorResource(2131099774, composer, 0);
                D0_2.a(drawable, null, null, tint, composer, 48, 4);
                composer.endReplaceGroup();

            }
        }
        return Unit.INSTANCE;
    }
}
