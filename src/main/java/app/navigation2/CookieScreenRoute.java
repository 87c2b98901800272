/*
 * Destination body for the competition screen: after checking its arguments it keeps one
 * TelriTraNavigateAction over the navigation controller in the composer's slot table and passes it
 * as the first argument of CompetitionScreen. The start and end of the replace group must stay
 * paired around the remember step so the slot sits at the same position on each composition.
 */
package app.navigation2;

import competition.ui.CompetitionScreenKt;

public final class CookieScreenRoute implements kotlin.jvm.functions.Function4 {

    public final androidx.navigation.NavHostController navController;

    public CookieScreenRoute(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.startReplaceGroup(618996774);
        androidx.navigation.NavHostController navController = this.navController;
        // changedInstance compares the controller by identity with the value recorded on the
        // previous pass.
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // The callback is rebuilt only when navController changed or the stored value is the
        // androidx.compose.runtime.Composer.Companion.getEmpty() marker.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new TelriTraNavigateAction(navController);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        // The trailing 6 is binary 110, its bits matching the second and third arguments, both
        // null.
        CompetitionScreenKt.CompetitionScreen((kotlin.jvm.functions.Function1) remembered, null, null, composer, 0, 6);
        return kotlin.Unit.INSTANCE;
    }
}
