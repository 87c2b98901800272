/*
 * Compose body for one tab's label. It passes the text to z3_2.b with a style from
 * AppThemeKt.tinyStyle. The colour resource given to tinyStyle depends on whether this tab's index
 * equals the state's display-mode index, the same test TabIcon uses.
 */
package app.icons;

import material.z3_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import app.theme.AppThemeKt;

// Labels for the player screen.
public final class TabLabel implements Function2 {
    public final String text;
    public final PlayerUiState selected;
    public final int index;

    /**
     * The constructor order is index, state, text, while the fields are declared text first.
     * Callers must follow the constructor order.
     */
    public TabLabel(int index, PlayerUiState selected, String text) {
        this.text = text;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = this.text;

            int color;
            // For example, if the state's display-mode index is 0, TabLabel(0, s, text) gets the
            // first colour and TabLabel(1, s, text) the second.
            if (this.selected.getDisplayModeIndex() == this.index) {
                color = 2131099849;
            } else {
                color = 2131099860;
            }

            // The style lookup sits in its own replace group, which is entered on every run that
            // is not skipped.
            composer.startReplaceGroup(1176322733);
            TextStyle tinyStyle = AppThemeKt.tinyStyle(color, composer, 0, 0);
            composer.endReplaceGroup();
            z3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, tinyStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
