/*
 * Compose content for a destination that renders LoginScreenKt.LoginScreen with two remembered
 * callbacks. The first is SectionPlaybackEffect with variant 0, keyed on the config manager and
 * the navigation controller. The second is ProfileLambda, keyed only on the controller. Each is
 * created inside its own replaceable group and reused on recomposition until one of its keys
 * changes.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import login.LoginScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class LoginRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public LoginRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and the back-stack entry go to NavComposeChecks.check together with their
        // parameter names before composing starts.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618933502);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // The | operator keeps both changed comparisons running every pass, so the composer's slot
        // reads never shift.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        // An input change or an empty slot on first composition causes a new callback to be built;
        // otherwise the stored one is reused.
        if (invalid || obj == Composer.Companion.getEmpty()) {
            // Variant 0 selects the behaviour SectionPlaybackEffect uses for this destination;
            // ProfileRouteContent builds the same class with variant 1.
            obj = new SectionPlaybackEffect(appConfigManager, navController, 0);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        // The first group must end before the second starts; unbalanced group calls would
        // desynchronise later recompositions.
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618947681); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new ProfileLambda(navController);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        // The login screen receives the content callback first and ProfileLambda second.
        LoginScreenKt.LoginScreen(content, (Function2) obj2, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
