/*
 * Compose content for a destination that renders MediaPickerScreenKt.MediaPickerScreen with two
 * remembered callbacks. SectionEventFunction is keyed on the config manager and the navigation
 * controller, and needs the controller as a NavHostController. NavigatorPopAction with variant 2
 * is keyed only on the controller and serves as the screen's no-argument callback. Both are
 * created inside replaceable groups and reused on recomposition until their keys change.
 */
package app.navigation2;

import app.compose.NavComposeChecks;
import app.appconfig.AppConfigManager;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.navigation2.NavigatorPopAction;
import app.picker.MediaPickerScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class SearchRouteContent implements Function4 {
    public final NavController navController;
    public final AppConfigManager appConfigManager;

    public SearchRouteContent(AppConfigManager appConfigManager, NavController navController) {
        this.appConfigManager = appConfigManager;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object receiver, Object backStackEntry, Object composerObj, Object changedFlags) {
        AnimatedContentScope scrollSpec = (AnimatedContentScope) receiver;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerObj;
        // The receiver and back-stack entry are checked with NavComposeChecks.check, together with
        // their parameter names, before anything is composed.
        NavComposeChecks.check((Number) changedFlags, scrollSpec, "$this$composable", navBackStackEntry, "it");
        composer.startReplaceableGroup(618507742);
        AppConfigManager appConfigManager = this.appConfigManager;
        NavController navController = this.navController;
        // The non-short-circuit | makes both changed calls run, so each input's comparison slot is
        // consumed every pass.
        boolean invalid = composer.changed(appConfigManager) | composer.changed(navController);
        Object obj = composer.rememberedValue();
        if (invalid || obj == Composer.Companion.getEmpty()) {
            // The controller is cast to NavHostController here, so a controller of another type
            // fails with a ClassCastException when the callback is first built.
            obj = new SectionEventFunction(appConfigManager, (androidx.navigation.NavHostController) navController);
            composer.updateRememberedValue(obj);
        }
        Function2 content = (Function2) obj;
        composer.endReplaceableGroup(); composer.startReplaceableGroup(618521487); boolean invalid2 = composer.changed(navController);
        Object obj2 = composer.rememberedValue();
        if (invalid2 || obj2 == Composer.Companion.getEmpty()) {
            // Variant 2 of NavigatorPopAction is chosen; the screen receives it as a plain
            // Function0.
            obj2 = new NavigatorPopAction(navController, 2);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        // The picker screen takes the content callback and then the no-argument action.
        MediaPickerScreenKt.MediaPickerScreen(content, (Function0) obj2, null, null, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
