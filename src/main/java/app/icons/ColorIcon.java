/*
 * Compose body that picks one of three tints from the captured player state and passes a fixed
 * painter with that tint to D0_2.a. A fallback tint applies while an ad plays or before playback
 * has started. After playback starts with no ad, the tint depends on whether the audio is
 * downloaded. Each branch opens its own replace group, so the composer keeps the slots of the
 * three paths apart.
 */
package app.icons;

import material.D0_2;

import androidx.compose.ui.graphics.painter.Painter;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class ColorIcon implements Function2 {
    public final PlayerUiState status;

    public ColorIcon(PlayerUiState status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // For example, changed 6 gives 6 & 3 = 2, so the body may be skipped if the composer
        // allows it. Changed 7 gives 3, so the body always runs.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231092, composer, 0);

            // Each startReplaceGroup below is closed by an endReplaceGroup on the same path. An
            // early return placed between them would leave a group open.
            composer.startReplaceGroup(-113404049);
            PlayerUiState state = status;
            long tint;
            if (!state.isAdPlaying() && state.getHasPlaybackStarted()) {
                composer.startReplaceGroup(-68730938);

                if (state.isAudioDownloaded()) {
                    composer.startReplaceGroup(-68696776);

                      tint = ColorResources_androidKt.colorResource(2131099868, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-68537002);

                    tint = ColorResources_androidKt.colorResource(2131099867, composer, 0);

                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-68870252);

                // This colour resource is the same one used by DisabledIconPainter,
                // SelectedIconPainter and the fallback in StatusIcon.
                tint = ColorResources_androidKt.colorResource(2131099857, composer, 0);

                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
