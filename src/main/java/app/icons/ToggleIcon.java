/*
 * Compose body that resolves a fixed painter and passes it to D0_2.a with a tint from
 * PlayerScreenKt.backgroundColor. The tint depends on the captured player state and the enabled
 * flag. ToggleIcon2 follows the same steps with a different painter resource.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class ToggleIcon implements Function2 {
    public final PlayerUiState status;
    /**
     * This is passed straight to backgroundColor. This class does not use it for anything else.
     */
    public final boolean enabled;

    public ToggleIcon(PlayerUiState status, boolean enabled) {
        this.status = status;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // When the body is skipped, backgroundColor is not called, so the tint is only recomputed
        // on runs that are not skipped.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231162, composer, 0);

            PlayerUiState state = status;
            boolean enabled = this.enabled;
            // The state and the enabled flag both come from the constructor, so a new tint needs a
            // new instance or a new state object.
            long tint = PlayerScreenKt.backgroundColor(state, enabled, composer);

            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
