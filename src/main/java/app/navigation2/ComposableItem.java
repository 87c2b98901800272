/*
 * Composes the sections home screen for a destination and supplies two remembered Function2
 * handlers. One handler captures the app config manager and the nav controller, the other only the
 * controller. Each handler lives in its own replaceable group and is recreated only when one of
 * its inputs reports a change or nothing is remembered yet.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.appconfig.AppConfigManager;
import app.compose.NavComposeChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableItem implements Function4 {
    public final AppConfigManager $state;
    public final NavController $navController;

    public ComposableItem(AppConfigManager appConfigManager, NavController navController) {
        this.$state = appConfigManager;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", entry, "it");
        composer.startReplaceableGroup(619225534);
        AppConfigManager state = this.$state;
        boolean stateChanged = composer.changed(state);
        NavController navController = this.$navController;
        // The config check runs before the controller check, and both always execute. This keeps
        // the composer's recorded slots in a fixed order.
        boolean changed = stateChanged | composer.changed(navController);
        Object first = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || first == empty) {
            first = new SectionNavigationHandler(state, navController);
            composer.updateRememberedValue(first);
        }
        Function2 firstHandler = (Function2) first;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(619239713); boolean navChanged = composer.changed(navController);
        Object second = composer.rememberedValue();
        // Only a change of controller rebuilds this handler. Config manager changes leave it as it
        // is.
        if (navChanged || second == empty) {
            second = new ModuleRegistrationHandler(navController);
            composer.updateRememberedValue(second);
        }
        Function2 secondHandler = (Function2) second;
        composer.endReplaceableGroup();
        // The two handlers fill HomeScreen's second and third parameters. The first and fourth are
        // null.
        app.sections.HomeScreenKt.HomeScreen(null, firstHandler, secondHandler, null, composer, 0);
        return Unit.INSTANCE;
    }
}
