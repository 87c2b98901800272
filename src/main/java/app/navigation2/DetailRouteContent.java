/*
 * Compose content for a navigation destination that renders DetailScreenKt.DetailScreen with two
 * callbacks tied to the navigation controller. Each callback is created at most once per set of
 * inputs and stored in the composer inside its own replaceable group, so recomposition reuses it.
 * SectionPlaybackEffectAlt needs both the config manager and the controller, while
 * DetailNavigationLambda needs only the controller.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import detail.DetailScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class DetailRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public DetailRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and the back-stack entry are checked through NavComposeChecks.check along
        // with their parameter names before composing begins.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618588926);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // The non-short-circuit | keeps both changed calls running each pass, so the composer's
        // comparisons of the two inputs stay in a fixed order.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        // The callback is rebuilt when the config manager or controller differs from the previous
        // composition, or when the slot is still empty on first composition.
        if (invalid || obj == Composer.Companion.getEmpty()) {
            obj = new SectionPlaybackEffectAlt(appConfigManager, navController);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        // Closes the first group and opens the second; every start must be matched by an end
        // before the screen call.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618603105); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new DetailNavigationLambda(navController);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        // The detail screen gets the content callback first and the navigation callback second.
        DetailScreenKt.DetailScreen(content, (Function2) obj2, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
