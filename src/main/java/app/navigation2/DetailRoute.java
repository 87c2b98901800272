/*
 * Destination body for the matches list: it remembers a back callback and an item callback over
 * the navigation controller, each in its own replace group, and passes them to MatchesScreen.
 */
package app.navigation2;

import app.matches2.MatchesScreenKt;

public final class DetailRoute implements kotlin.jvm.functions.Function4 {

    public final androidx.navigation.NavHostController navController;

    public DetailRoute(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.startReplaceGroup(619024143);
        androidx.navigation.NavHostController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 makes CallbackAction treat its target as a NavHostController and pop the back
            // stack when the screen calls back.
            remembered = new CallbackAction(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
        // The second group again compares the controller by identity, so both callbacks are
        // replaced together when the controller instance changes.
        composer.endReplaceGroup(); composer.startReplaceGroup(619028890); boolean changed2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Kind 0 sends a Long id to the match detail route; for example 7 navigates there with
            // "id" set to 7.
            remembered2 = new IdNavigationAction(navController, 0);
            composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) remembered2;
        composer.endReplaceGroup();
        // 12 is binary 1100, matching the two null trailing arguments.
        MatchesScreenKt.MatchesScreen(onBack, onItem, null, null, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
