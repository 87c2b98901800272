/*
 * Compose content lambda that draws a painter resource with a color resource through D0_2.a, only
 * when two stored strings parse to equal integers.
 */
package app.matches.ui;

import kotlin.jvm.internal.Intrinsics;

import material.D0_2;

import utils.TextUtilsKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComparedBadgeComposable implements Function2 {

    public final String firstValue;
    public final String secondValue;

    public ComparedBadgeComposable(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as other content lambdas: the low two changed bits equal 2 and the
        // composer reports it may skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (Intrinsics.areEqual(
                TextUtilsKt.parseIntOrNull(this.firstValue),
                TextUtilsKt.parseIntOrNull(this.secondValue))) {
            // Reached only when both parse results are equal under Intrinsics.areEqual, which also
            // counts two null results as equal, so that case draws too. For example, parsed 4 and
            // 4 draw, while 4 and 5 do not.
            D0_2.a(
                    PainterResources_androidKt.painterResource(2131231578, composer, 0),
                    null,
                    null,
                    ColorResources_androidKt.colorResource(2131100064, composer, 0),
                    composer,
                    48,
                    4);
        }
        return Unit.INSTANCE;
    }
}
