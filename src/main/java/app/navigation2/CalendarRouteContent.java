/*
 * Compose content for a navigation destination that renders ModuleListScreenKt.ModuleList with two
 * callbacks bound to the navigation controller. Each callback is created inside its own
 * replaceable group and cached in the composer. Recompositions therefore hand the same objects to
 * the screen until an input they depend on changes. ModuleNavigateEffect2 depends on both the
 * config manager and the controller, while ModuleNavigateEffect depends only on the controller.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.home.modules.ModuleListScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class CalendarRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public CalendarRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and back-stack entry are passed with their parameter names to
        // NavComposeChecks.check before anything is composed.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618965054);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // Using | instead of || makes both changed calls run on every pass, so the composer
        // compares each remembered input in the same order every time.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        // A new callback is built only when an input differs from the last composition or when
        // nothing is stored yet, as on the first pass; otherwise the cached instance is reused.
        if (invalid || obj == Composer.Companion.getEmpty()) {
            obj = new ModuleNavigateEffect2(appConfigManager, navController);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        // The first group is closed before the second opens; start and end calls must stay paired,
        // or the composer's group structure no longer lines up across recompositions.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618979233); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new ModuleNavigateEffect(navController);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        // Both cached callbacks are handed to the list screen; the screen itself decides when each
        // one fires.
        ModuleListScreenKt.ModuleList(content, (Function2) obj2, null, null, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
