/*
 * Stateless compose body that resolves one fixed painter resource and one fixed colour resource
 * and passes both to D0_2.a. A single shared INSTANCE exists, and IconDefaults wraps it as
 * defaultIcon.
 */
package app.icons;

import material.D0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class DefaultIconPainter implements Function2 {
    /**
     * The class has no fields, so this one instance can back the shared lambda in IconDefaults.
     */
    public static final DefaultIconPainter INSTANCE = new DefaultIconPainter();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int integer = ((Number) changedArg).intValue();
        // Drawing is skipped when the low two bits equal 2 and composer.getSkipping() returns true.
        if ((integer & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both resources are resolved on every run that is not skipped. Because the ids are
            // fixed, the output depends only on the current resources.
            Painter drawable = PainterResources_androidKt.painterResource(2131231098, composer, 0);

            long tint = ColorResources_androidKt.colorResource(2131099858, composer, 0);
            D0_2.a(drawable, null, null, tint, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
