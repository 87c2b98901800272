/*
 * Stateless destination body, shared through INSTANCE, that is invoked with an animated scope, a
 * back stack entry, a composer and changed flags, and draws the profile screen from the
 * app.profile package.
 */
package app.navigation2;

import app.profile.ProfileScreen;

public final class AltScreenLambda implements kotlin.jvm.functions.Function4 {

    public static final AltScreenLambda INSTANCE = new AltScreenLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        // Both leading arguments are null, and the 3 (binary 11) has its two bits at those two
        // positions.
        ProfileScreen.INSTANCE.Content(null, null, composer, 0, 3);
        return kotlin.Unit.INSTANCE;
    }
}
