/*
 * Destination body for the section list: it checks its arguments, remembers a
 * SectionTimestampFunction over the config manager and controller and a ModuleSetupFunction2 over
 * the controller, each in its own replace group, and passes both to SectionListScreen.Content.
 */
package app.navigation2;

import app.appconfig.AppConfigManager;
import app.sections.SectionListScreen;

public final class ViewModelRoute implements kotlin.jvm.functions.Function4 {

    public final AppConfigManager appConfigManager;

    public final androidx.navigation.NavHostController navController;

    public ViewModelRoute(AppConfigManager appConfigManager, androidx.navigation.NavHostController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry noName_0 = (androidx.navigation.NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        app.compose.NavComposeChecks.check((Number) obj4, composable, "$this$composable", noName_0, "it");
        // Each startReplaceGroup key identifies its group and must be closed by the matching
        // endReplaceGroup before the screen is drawn.
        composer.startReplaceGroup(619098398);
        AppConfigManager appConfigManager = this.appConfigManager;
        // | instead of || makes both changedInstance calls run, keeping the recorded inputs the
        // same on every pass; both compare by identity.
        boolean changed = composer.changedInstance(appConfigManager) | composer.changedInstance(this.navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Rebuilt when either dependency changed or the stored value is the androidx.compose.runtime.Composer.Companion.getEmpty()
            // marker.
            remembered = new SectionTimestampFunction(appConfigManager, this.navController);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) remembered;
        androidx.navigation.NavHostController navController = this.navController;
        // The second group uses changed, an equality check, and depends only on the controller.
        composer.endReplaceGroup(); composer.startReplaceGroup(619112577); boolean changed2 = composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered2 = new ModuleSetupFunction2(navController);
            composer.updateRememberedValue(remembered2);
        }
        kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) remembered2;
        composer.endReplaceGroup();
        // Unlike the other routes, Content takes a single flag argument after the composer, here
        // 0, with the callbacks in second and third place.
        SectionListScreen.Content(null, function2, function22, null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
