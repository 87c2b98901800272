/*
 * Compose content lambda that draws a painter resource with a color resource through D0_2.a, but
 * only when the stored text parses to an integer above 1.
 */
package app.matches.ui;

import material.D0_2;

import utils.TextUtilsKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BadgeComposable implements Function2 {

    public final String countText;

    public BadgeComposable(String str) {
        this.countText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low bits of the changed flags equal 2 and the composer allows skipping, the
        // previous output is kept. For example, flags 6 give 2 and may skip, while flags 7 give 3
        // and always run.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Number intOrNull = TextUtilsKt.parseIntOrNull(this.countText);
            // A null parse result draws nothing, and so does any value of 1 or less. A parsed 3
            // draws the badge.
            if (intOrNull != null && intOrNull.intValue() > 1) {
                D0_2.a(
                        PainterResources_androidKt.painterResource(2131231577, composer, 0),
                        null,
                        null,
                        ColorResources_androidKt.colorResource(2131100064, composer, 0),
                        composer,
                        48,
                        4);
            }
        }
        return Unit.INSTANCE;
    }
}
