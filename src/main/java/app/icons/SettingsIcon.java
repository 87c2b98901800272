/*
 * Compose body that resolves a fixed painter, takes its tint from PlayerScreenKt.textColor for the
 * captured player state, and passes both to D0_2.a. Only the tint depends on the state.
 * SettingsIcon2 follows the same steps with a different painter resource.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class SettingsIcon implements Function2 {
    public final PlayerUiState status;

    public SettingsIcon(PlayerUiState status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If changed & 3 equals 2 and the composer allows skipping, neither the painter nor the
        // tint is resolved.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231056, composer, 0);

            PlayerUiState state = status;
            // textColor takes the composer, so it runs inside this composition after the skip
            // check, never on a skipped pass.
            long tint = PlayerScreenKt.textColor(state, composer);


            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
