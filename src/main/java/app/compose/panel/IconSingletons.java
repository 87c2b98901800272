/*
 * Holds one composable lambda, built once when the class loads, that draws a tinted icon from a
 * drawable resource with an empty content description by calling D0_2.a.
 */
package app.compose.panel;

import material.D0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

public final class IconSingletons {
    public static final ComposableLambdaImpl icon;

    public static final class IconLambda implements Function2 {
        public static final IconLambda instance = new IconLambda();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                D0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231577, composer, 0), "", null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099786, composer, 0), composer, 48, 4);
            }
            return Unit.INSTANCE;
        }
    }

    static {
        IconLambda iconLambda = IconLambda.instance;
        // Tracking is false, and this lambda always wraps the single shared IconLambda instance.
        icon = new ComposableLambdaImpl(-617760658, false, iconLambda);
    }
}
