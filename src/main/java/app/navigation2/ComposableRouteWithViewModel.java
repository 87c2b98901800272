/*
 * Destination body for the home screen route: on each composition it checks its arguments, then
 * fetches two callbacks from the composer's slot table, each in its own replace group, and passes
 * them to HomeScreen. The first, a SectionRenderFunction over the config manager and controller,
 * and the second, a DelimitedRangeSearch of kind 0 over the controller, are rebuilt only when
 * their inputs change, so HomeScreen keeps the same instances across recompositions.
 */
package app.navigation2;

import app.appconfig.AppConfigManager;
import app.home2.HomeScreenKt;

public final class ComposableRouteWithViewModel implements kotlin.jvm.functions.Function4 {

    public final AppConfigManager appConfigManager;

    public final androidx.navigation.NavHostController navController;

    public ComposableRouteWithViewModel(AppConfigManager appConfigManager, androidx.navigation.NavHostController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        composer.startReplaceGroup(619066366);
        AppConfigManager appConfigManager = this.appConfigManager;
        // The non-short-circuit | makes both changedInstance calls run every time, so the composer
        // reads and records the same number of slots on each pass.
        boolean changed = composer.changedInstance(appConfigManager) | composer.changedInstance(this.navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SectionRenderFunction(appConfigManager, this.navController);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) remembered;
        androidx.navigation.NavHostController navController = this.navController;
        // This group compares the controller with changed, by equality, where the first group used
        // changedInstance, by identity.
        composer.endReplaceGroup(); composer.startReplaceGroup(619080545); boolean changed2 = composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered2 = new DelimitedRangeSearch(navController, 0);
            composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) remembered2;
        composer.endReplaceGroup();
        // The trailing 9 is binary 1001, its set bits matching the first and fourth arguments,
        // which are passed as null.
        HomeScreenKt.HomeScreen(null, function2, function22, null, composer, 0, 9);
        return kotlin.Unit.INSTANCE;
    }
}
