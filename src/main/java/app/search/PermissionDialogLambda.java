/*
 * Draws a Scaffold whose third argument is the PermissionStyles composable and whose background
 * color comes from a color resource. Its content is a remembered composable lambda wrapping
 * CloseDialogContent with the dismiss callback.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.ColorResources_androidKt;

import material.ScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PermissionDialogLambda implements Function2 {
    public final Function0<Unit> onDismiss;

    public PermissionDialogLambda(Function0<Unit> function0) {
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            long backgroundColor = ColorResources_androidKt.colorResource(2131100089, composer, 0);
            // rememberComposableLambda with key -320267738 keeps one lambda instance across passes
            // and updates its block. A new onDismiss therefore reaches the content without a new
            // lambda being created.
            ScaffoldKt.Scaffold(null, null, PermissionStyles.textStyle, null, null, 0, backgroundColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-320267738, true, new CloseDialogContent(this.onDismiss), composer, 54), composer, 805306752, 443);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
