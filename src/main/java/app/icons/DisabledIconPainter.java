/*
 * Stateless compose body that resolves a fixed painter and a fixed colour and passes them to
 * D0_2.a. Its shared INSTANCE is wrapped as disabledIcon in IconDefaults.
 */
package app.icons;

import material.D0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class DisabledIconPainter implements Function2 {
    /**
     * There is no per-instance state, so callers share this single instance.
     */
    public static final DisabledIconPainter INSTANCE = new DisabledIconPainter();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter drawable = PainterResources_androidKt.painterResource(2131231096, composer, 0);
            // This is the same colour resource that SelectedIconPainter uses and that ColorIcon
            // and StatusIcon use as their fallback tint, so only the painter sets these apart.
            long tint = ColorResources_androidKt.colorResource(2131099857, composer, 0);
            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
