/*
 * Destination body shared by two routes and chosen by kind: kind 0 draws HomeContent and every
 * other kind draws StationsContent. Each branch checks its arguments, then remembers two callbacks
 * in two replace groups with their own keys and passes them to the screen. The first callback
 * depends on the config manager and the controller, compared by identity; the second depends only
 * on the controller, compared by equality, so it survives a new config manager instance.
 */
package app.navigation2;

import app.appconfig.AppConfigManager;
import app.compose.list.StationsScreen;
import episodedetail.ui.HomeContentKt;

public final class MultiRouteLambda implements kotlin.jvm.functions.Function4 {

    /**
     * Selects the branch; 0 is the home content route and any other value, such as 1, the stations
     * route.
     */
    public final int kind;

    public final AppConfigManager appConfigManager;

    public final androidx.navigation.NavHostController navController;

    public MultiRouteLambda(AppConfigManager appConfigManager, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedContentScope;
        androidx.navigation.NavBackStackEntry navBackStackEntry;
        androidx.navigation.NavBackStackEntry navBackStackEntry2;
        // The switch reads kind on each call, and since kind is final, one instance always draws
        // the same screen.
        switch (this.kind) {
            case 0:
                animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                app.compose.NavComposeChecks.check((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // Every startReplaceGroup must be closed by endReplaceGroup before the next one
                // opens, as in the lines that follow, or the composer's groups are left
                // unbalanced.
                composer.startReplaceGroup(618620734);
                AppConfigManager appConfigManager = this.appConfigManager;
                // Using | rather than || runs both changedInstance calls on every pass, so the
                // composer records both inputs each time.
                boolean changed = composer.changedInstance(appConfigManager) | composer.changedInstance(this.navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Rebuilt when appConfigManager or navController changed, or when the stored
                    // value is the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
                    remembered = new SectionEventFunction(appConfigManager, this.navController);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) remembered;
                androidx.navigation.NavHostController navController = this.navController;
                // changed compares by equality, so an equal but new controller does not rebuild
                // ModuleSetupFunction.
                composer.endReplaceGroup(); composer.startReplaceGroup(618634913); boolean changed2 = composer.changed(navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered2 = new ModuleSetupFunction(navController);
                    composer.updateRememberedValue(remembered2);
                }
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) remembered2;
                composer.endReplaceGroup();
                // 9, binary 1001, has its bits at the first and fourth arguments, the two nulls.
                HomeContentKt.HomeContent(null, function2, function22, null, composer, 0, 9);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0, including negative values, lands here.
            default:
                animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                app.compose.NavComposeChecks.check((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry2, "it");
                composer2.startReplaceGroup(619130526);
                AppConfigManager appConfigManager2 = this.appConfigManager;
                // Same two-input check as the home branch, this time guarding
                // MultiTargetFunction2.
                boolean changed3 = composer2.changedInstance(appConfigManager2) | composer2.changedInstance(this.navController);
                Object remembered3 = composer2.rememberedValue();
                if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered3 = new MultiTargetFunction2(appConfigManager2, this.navController);
                    composer2.updateRememberedValue(remembered3);
                }
                kotlin.jvm.functions.Function2 function23 = (kotlin.jvm.functions.Function2) remembered3;
                androidx.navigation.NavHostController navController2 = this.navController;
                // Only the controller feeds ModuleOrCacheFunction, so it is checked alone.
                composer2.endReplaceGroup(); composer2.startReplaceGroup(619144705); boolean changed4 = composer2.changed(navController2);
                Object remembered4 = composer2.rememberedValue();
                if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered4 = new ModuleOrCacheFunction(navController2);
                    composer2.updateRememberedValue(remembered4);
                }
                kotlin.jvm.functions.Function2 function24 = (kotlin.jvm.functions.Function2) remembered4;
                composer2.endReplaceGroup();
                // Here the two callbacks come first, and 12, binary 1100, marks the two null
                // trailing arguments.
                StationsScreen.StationsContent(function23, function24, null, null, composer2, 0, 12);
                return kotlin.Unit.INSTANCE;
        }
    }
}
