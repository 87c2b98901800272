/*
 * Composes the app.home screen for a destination with two remembered Function2 handlers. An
 * ActionDispatcher captures the app config manager and the nav controller. An
 * ItemNavigationHandler captures only the controller. Each handler sits in its own replaceable
 * group and is rebuilt only when one of its own inputs reports a change or the slot is empty.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.ads.interstitial.ActionDispatcher;
import app.appconfig.AppConfigManager;
import app.compose.NavComposeChecks;
import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableScreen implements Function4 {
    public final AppConfigManager $state;
    public final NavController $navController;

    public ComposableScreen(AppConfigManager appConfigManager, NavController navController) {
        this.$state = appConfigManager;
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object $this$composable, Object it, Object $composer, Object $changed) {
        AnimatedContentScope composable = (AnimatedContentScope) $this$composable;
        NavBackStackEntry entry = (NavBackStackEntry) it;
        Composer composer = (Composer) $composer;
        NavComposeChecks.check((Number) $changed, composable, "$this$composable", entry, "it");
        composer.startReplaceableGroup(619193790);
        AppConfigManager state = this.$state;
        boolean stateChanged = composer.changed(state);
        NavController navController = this.$navController;
        // Both checks always run through the non-short-circuit or, so the composer sees the same
        // sequence of slots on every pass.
        boolean changed = stateChanged | composer.changed(navController);
        Object first = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || first == empty) {
            // Rebuilt when either the config manager or the controller changes, because it
            // captures both.
            first = new ActionDispatcher(state, navController);
            composer.updateRememberedValue(first);
        }
        Function2 firstHandler = (Function2) first;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(619207969); boolean navChanged = composer.changed(navController);
        Object second = composer.rememberedValue();
        if (navChanged || second == empty) {
            // Depends only on the controller, so config changes reuse the remembered instance.
            second = new ItemNavigationHandler(navController);
            composer.updateRememberedValue(second);
        }
        Function2 secondHandler = (Function2) second;
        composer.endReplaceableGroup();
        // The handlers fill the first two parameters. The nulls and the trailing 0 and 12 are
        // passed as given.
        HomeScreenKt.HomeScreen(firstHandler, secondHandler, null, null, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
