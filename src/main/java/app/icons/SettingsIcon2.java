/*
 * Compose body that resolves a fixed painter and passes it to D0_2.a with a tint from
 * PlayerScreenKt.textColor for the captured state. It matches SettingsIcon except for the painter
 * resource.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class SettingsIcon2 implements Function2 {
    public final PlayerUiState status;

    public SettingsIcon2(PlayerUiState status) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, changed 2 with skipping allowed jumps to the group end. Changed 1 resolves
        // the painter and tint.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231057, composer, 0);

            // The tint is computed inline as an argument, after the painter has been resolved, so
            // the order of resource and colour lookups matches SettingsIcon.
            D0_2.a(drawable, null, null, PlayerScreenKt.textColor(this.status, composer), composer, 48, 4);
        }

        return Unit.INSTANCE;
    }
}
