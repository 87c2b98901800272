/*
 * Stateless destination body, reached through INSTANCE, that checks its scope and back stack entry
 * and then draws the Content composable from ProfileScreenKt, with no remembered state.
 */
package app.navigation2;

import app.ui.screen.ProfileScreenKt;

public final class DefaultScreenLambda implements kotlin.jvm.functions.Function4 {

    public static final DefaultScreenLambda INSTANCE = new DefaultScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        // The 3, binary 11, has its bits at the two null leading arguments.
        ProfileScreenKt.Content(null, null, composer, 0, 3);
        return kotlin.Unit.INSTANCE;
    }
}
