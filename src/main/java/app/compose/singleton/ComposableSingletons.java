/*
 * Keeps a single composable lambda, created in the static initializer, that draws an icon from a
 * drawable resource, sized through a dimension resource and tinted with a color resource. Each run
 * of its body either skips or makes that one D0_2.a call.
 */
package app.compose.singleton;

import material.D0_2;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableLambdaImpl content;

    public static final class ContentLambda implements Function2 {
        public static final ContentLambda instance = new ContentLambda();

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // skip when nothing changed and the composer allows skipping
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The content description passed is null, and the modifier is built by f_2.l from
                // Modifier.Companion and the dimension value.
                D0_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231306, composer, 0), null, androidx.compose.foundation.layout.f_2.l(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165786, composer, 0)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099772, composer, 0), composer, 48, 0);
            }
            return Unit.INSTANCE;
        }
    }

    static {
        ContentLambda contentLambda = ContentLambda.instance;
        content = new ComposableLambdaImpl(47900731, false, contentLambda);
    }
}
