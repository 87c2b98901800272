package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import W0.c_2;
import W0.a_2;

public final class TabIcon implements Function2 {
    public final int index;
    public final PlayerUiState selected;

    public TabIcon(int index, PlayerUiState selected) {
        this.index = index;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index = this.index;
            int index1;
            int i1;

            // Index 0 gets one drawable, and every other index shares the second one.
            if (index == 0) {
                index1 = 2131231334;
            } else {
                index1 = 2131231307;
            }
            Painter drawable = c_2.a(index1, composer, 0);

            PlayerUiState PlayerUiStateselected = this.selected;
            // A tab counts as selected when displayModeIndex equals its index. With
            // displayModeIndex 1, for example, tab 1 gets the selected tint and tab 0 the other.
            if (PlayerUiStateselected.displayModeIndex == index) {
                i1 = 2131099850;
            } else {
                i1 = 2131099861;
            }

            long tint = a_2.a(i1, composer);

            Modifier.Companion companion = Modifier.Companion.a;

            float iconWidth = H6.c_2.d(2131165683, composer);

            // Unlike the other icons, this one passes a modifier built from a dimension resource,
            // and 0 rather than 4 as the last argument.
            Modifier modi = androidx.compose.foundation.layout.f_2.l(companion, iconWidth);
            D0_2.a(drawable, null, modi, tint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
