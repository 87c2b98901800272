/*
 * Holds one static composable lambda, built at class load around the singleton DefaultIconLambda;
 * PermissionDialogLambda passes it to Scaffold. The lambda draws a string resource with a themed
 * line style and a modifier made from dimension resources.
 */
package app.search;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.theme.AppThemeKt;

import androidx.compose.ui.text.TextStyle;

import material.z3_2;

public final class PermissionStyles {
    /**
     * Despite its name, this field holds a ComposableLambda, not a TextStyle.
     */
    public static final ComposableLambda textStyle;

    static {
        DefaultIconLambda defaultIconLambda = DefaultIconLambda.instance;
        // false marks the lambda as untracked. Its block is a singleton that captures nothing, so
        // it never has to be replaced.
        textStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(2141248220, false, defaultIconLambda);
    }

    public static final class DefaultIconLambda implements Function2 {
        public static final DefaultIconLambda instance = new DefaultIconLambda();

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                // The same dimension resource is read for the first and third values, 0.0f is
                // passed for the second, and the trailing 2 goes to the helper unchanged.
                Modifier paddedModifier = androidx.compose.foundation.layout.e_2.i(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131166786, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131166786, composer, 0), PrimitiveResources_androidKt.dimensionResource(2131166796, composer, 0), 2);
                String title = StringResources_androidKt.stringResource(2131886947, composer, 0);
                composer.startReplaceGroup(1339081732);
                // The line style is looked up inside its own replace group on every pass that runs
                // the body.
                TextStyle settingsTabTitle = AppThemeKt.lineStyle(2131100090, composer, 0);
                composer.endReplaceGroup();
                // Only the text, the modifier and the style carry values; the other arguments are
                // zero, null or false, with the mask 65532.
                z3_2.b(title, paddedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, settingsTabTitle, composer, 0, 0, 65532);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
