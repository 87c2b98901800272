/*
 * Compose body that resolves a fixed painter and passes it to D0_2.a with a tint from
 * PlayerScreenKt.backgroundColor for the captured state and enabled flag. It matches ToggleIcon
 * except for the painter resource.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class ToggleIcon2 implements Function2 {
    public final PlayerUiState status;
    /**
     * This is forwarded to backgroundColor together with the state. Both come from the constructor
     * and never change afterwards.
     */
    public final boolean enabled;

    public ToggleIcon2(PlayerUiState status, boolean enabled) {
        this.status = status;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // For example, changed 6 with skipping allowed resolves nothing. Changed 7 runs the lookup
        // and the D0_2.a call.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231084, composer, 0);

            PlayerUiState state = status;
            boolean enabled = this.enabled;
            // The tint is resolved after the painter, matching the order in ToggleIcon.
            long tint = PlayerScreenKt.backgroundColor(state, enabled, composer);

            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
