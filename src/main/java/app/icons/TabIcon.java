/*
 * Compose body for one tab's icon. The tab index picks the painter, and whether the index equals
 * the state's display-mode index picks the tint. It passes the painter, a modifier built through
 * f_2.l from a dimension resource, and the tint to D0_2.a.
 */
package app.icons;

import material.D0_2;

import app.player2.PlayerUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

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

            // Index 0 gets one painter, and every other index, negative ones included, gets the
            // other, so at most two icons appear.
            if (index == 0) {
                index1 = 2131231334;
            } else {
                index1 = 2131231307;
            }
            Painter drawable = PainterResources_androidKt.painterResource(index1, composer, 0);

            PlayerUiState PlayerUiStateselected = this.selected;
            // For example, with display-mode index 1, TabIcon(1, s) gets the first tint and
            // TabIcon(0, s) the second. TabLabel makes the same comparison, so an icon and its
            // label switch together.
            if (PlayerUiStateselected.getDisplayModeIndex() == index) {
                i1 = 2131099850;
            } else {
                i1 = 2131099861;
            }

            long tint = ColorResources_androidKt.colorResource(i1, composer, 0);

            Modifier.Companion companion = Modifier.Companion;

            // The dimension is resolved on each run that is not skipped and used only to build the
            // modifier below.
            float iconWidth = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165683, composer, 0);

            Modifier modi = androidx.compose.foundation.layout.f_2.l(companion, iconWidth);
            // Unlike the other icon bodies in this package, this passes a modifier and 0 as the
            // last argument instead of null and 4.
            D0_2.a(drawable, null, modi, tint, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
