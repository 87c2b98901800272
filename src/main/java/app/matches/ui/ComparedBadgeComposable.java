package app.matches.ui;

import compare.Equality;

import material.IconKt;

import utils.TextUtilsKt;

import androidx.compose.runtime.Composer;

import resources.ColorResources;
import resources.PainterResources;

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
        // Skips only when the low two bits equal 2 and the composer is skipping. Otherwise the
        // comparison runs again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (Equality.areEqual(
                TextUtilsKt.parseIntOrNull(this.firstValue),
                TextUtilsKt.parseIntOrNull(this.secondValue))) {
            IconKt.Icon(
                    PainterResources.painterResource(2131231578, composer, 0),
                    null,
                    null,
                    ColorResources.colorResource(2131100064, composer),
                    composer,
                    48,
                    4);
        }
        return Unit.INSTANCE;
    }
}
