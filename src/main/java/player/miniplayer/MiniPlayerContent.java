/*
 * Compose content for a player control that reads one PlayerUiState. While loading, it calls
 * c1_2.a with a color resource. Otherwise it picks one of two painter resources by playing state
 * and passes it to D0_2.a with a color and a sized modifier. Each branch sits in its own
 * replaceable group.
 */
package player.miniplayer;

import app.player2.PlayerUiState;

import material.D0_2;
import material.c1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MiniPlayerContent implements Function2 {

    public final PlayerUiState state;

    public MiniPlayerContent(PlayerUiState playerUiState) {
        this.state = playerUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the whole body when the two low changed bits equal 2 and the composer may skip.
        // For example, flags 6 skip, while flags 7 run.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerUiState playerUiState = this.state;
            if (playerUiState.isLoading()) {
                // Each branch opens a replaceable group with its own key and closes it before
                // leaving. This makes a switch between loading and loaded replace the old slots
                // instead of misreading them, so every start call must keep its matching end.
                composer.startReplaceableGroup(17567511);
                c1_2.a(
                        null,
                        ColorResources_androidKt.colorResource(2131099756, composer, 0),
                        0.0f,
                        0L,
                        0,
                        composer,
                        0,
                        29);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(17801344);
                Painter painter;
                // Playing and paused use separate nested groups, so the two painterResource calls
                // never share a group position.
                if (playerUiState.isPlaying()) {
                    composer.startReplaceableGroup(17875000);
                    painter = PainterResources_androidKt.painterResource(2131231302, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(18024110);
                    painter = PainterResources_androidKt.painterResource(2131231160, composer, 0);
                    composer.endReplaceableGroup();
                }
                // The color and the size are resolved from resources on every composition. The
                // size goes through f_2.l on a new Modifier.Companion.
                long tint = ColorResources_androidKt.colorResource(2131099774, composer, 0);
                D0_2.a(
                        painter,
                        null,
                        androidx.compose.foundation.layout.f_2.l(
                                Modifier.Companion,
                                PrimitiveResources_androidKt.dimensionResource(2131166366, composer, 0)),
                        tint,
                        composer,
                        48,
                        0);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
